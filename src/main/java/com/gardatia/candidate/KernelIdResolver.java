/*
 * Chain step that decides which kernel identifier a candidate gets and stores it on the context as
 * a hex string before passing it on. The entry's own identifier is kept when it is high-bit
 * flagged and three to eight bytes long. Otherwise the configured kernel id is used when the entry
 * has none, or one is looked up by AID. When the result is empty, the chain stops and the
 * candidate is dropped.
 */
package com.gardatia.candidate;

import com.gardatia.chain.ChainCallback;
import com.gardatia.chain.ChainHandler;
import com.gardatia.context.CandidateContext;
import com.gardatia.util.HexFormatter;
import com.gardatia.util.HexParser;

import kotlin.collections.ArraysKt;

public final class KernelIdResolver implements ChainHandler {

    private final int maxLength;
    /**
     * Byte.MIN_VALUE is 0x80, the high bit of the first byte, which hasFlag tests.
     */
    private final byte flagMask;
    /**
     * (byte) ~128 is 0x7F, used to compare the first byte with its high bit removed.
     */
    private final byte lowBitsMask;
    private final int minLength;
    private final int fixedLength;

    /**
     * Not assigned in this class, so it keeps the default 0, and the first-byte comparisons below
     * test against zero.
     */
    private byte expectedFirstByte;

    private final boolean hasFlag(byte b) {
        return (byte) (b & this.flagMask) == this.flagMask;
    }

    // Takes the kernel identifier from the directory entry, the configured kernel id or the AID lookup.
    @Override
    public final void accept(ChainCallback interrupt, Object result) {
        CandidateContext context = (CandidateContext) result;
        byte[] content = context.directoryEntry.getKernelIdentifier().getContent();
        if (content == null) {
            content = new byte[0];
        }
        Byte b = ArraysKt.firstOrNull(content);
        // A missing first byte counts as 0, which has no high bit.
        byte currentMask = (b != null) ? b.byteValue() : 0;
        // Only a null entry identifier, not an empty array, selects the configured kernel id,
        // which is hex-decoded as given.
        if (context.directoryEntry.getKernelIdentifier().getContent() == null && context.configuration.getKernelId().length() > 0) {
            String kernelIdHex = context.configuration.getKernelId();
            context.configuration.getApplicationIdentifier();
            content = HexParser.parse(kernelIdHex);
        } else if (content.length == 0 || content.length == this.fixedLength || content.length > this.maxLength
                || ArraysKt.first(content) == this.expectedFirstByte) {
            // An empty identifier, a two-byte one, one longer than eight bytes or one starting
            // with zero is replaced by the kernel id looked up for the configured application
            // identifier.
            content = KernelLookup.Companion.forAid(context.configuration.getApplicationIdentifier()).kernelId;
        } else if (!hasFlag(currentMask)) {
            String aid = context.getAid();
            byte expectedFirstByteMasked = (byte) (ArraysKt.first(content) & this.lowBitsMask);
            if (expectedFirstByteMasked == this.expectedFirstByte) {
                content = KernelLookup.Companion.forAid(aid).kernelId;
            }
        } else if (hasFlag(currentMask)) {
            // High bit set: a first byte of 0x80 gives an empty result, and identifiers shorter
            // than three bytes are dropped. For example, {0x81, 0x01, 0x02} is kept unchanged,
            // because 0x81 & 0x7F is 1 and the length is 3.
            byte expectedFirstByteMasked = (byte) (ArraysKt.first(content) & this.lowBitsMask);
            byte[] masked = expectedFirstByteMasked == this.expectedFirstByte ? new byte[0] : content;
            if (content.length >= this.minLength) {
                content = masked;
            } else {
                content = new byte[0];
            }
        } else {
            content = new byte[0];
        }


        // An empty result from any branch means there is no usable kernel, so stopping drops this
        // entry and configuration pair.
        if (content.length == 0) {
            interrupt.stop();
            return;
        }

        context.kernelId = HexFormatter.format(content);
        interrupt.proceed(context);
    }

    public KernelIdResolver() {
        this.maxLength = 8;
        this.flagMask = Byte.MIN_VALUE;
        this.lowBitsMask = (byte) ~128;
        this.minLength = 3;
        this.fixedLength = 2;
    }
}
