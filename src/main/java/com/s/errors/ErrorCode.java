package com.s.errors;

import com.s.outcome.L2Error;

/** Errors a kernel step may end with, each with its level 2 error of the error indication. */
public enum ErrorCode {
    MAGSTRIPE_NOT_SUPPORTED(L2Error.MAGSTRIPE_NOT_SUPPORTED);

    public final L2Error l2Error;

    ErrorCode(L2Error l2Error) {
        this.l2Error = l2Error;
    }
}
