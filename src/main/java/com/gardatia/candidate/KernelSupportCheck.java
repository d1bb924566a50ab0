package com.gardatia.candidate;

import com.gardatia.chain.ChainCallback;
import com.gardatia.chain.ChainHandler;
import com.gardatia.context.CandidateContext;
import com.gardatia.util.HexParser;

/**
 * Goes on only when the resolved kernel identifier is the configured one. For an international
 * kernel (b8 and b7 of the first byte clear) only the first byte counts (EMV Book B, 3.3.2.5).
 */
public final class KernelSupportCheck implements ChainHandler {

    @Override
    public final void accept(ChainCallback interrupt, Object result) {
        CandidateContext context = (CandidateContext) result;
        String configured = context.configuration.getKernelId();
        String resolved = context.getKernelId();
        if (resolved == null || resolved.isEmpty() || configured.isEmpty()
                || !sameKernel(HexParser.parse(configured), HexParser.parse(resolved))) {
            interrupt.stop();
            return;
        }
        interrupt.proceed(context);
    }

    private static boolean sameKernel(byte[] configured, byte[] resolved) {
        if ((resolved[0] & 0xC0) == 0) {
            return configured[0] == resolved[0];
        }
        return java.util.Arrays.equals(configured, resolved);
    }
}
