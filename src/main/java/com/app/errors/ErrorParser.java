package com.app.errors;

import com.gardatia.common.Replicator;
import com.gardatia.common.ResponseHandler;
import com.s.s.ApduStatus;

/**
 * Tells a card answer that is content (status word 9000) from one that is an error; the command's
 * parser then maps it as the one or the other.
 */
public final class ErrorParser implements ResponseHandler<byte[]>, Replicator<byte[]> {
    @Override
    public boolean isValid(Object response) {
        return ApduStatus.SUCCESS.matches((byte[]) response);
    }
}
