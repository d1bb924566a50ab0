package com.s.selection;

/** Asks for SELECT of one application. */
public final class SelectRequest {

    private final com.s.kernels.ApplicationId aid;

    public SelectRequest(com.s.kernels.ApplicationId aid) {
        this.aid = aid;
    }

    public com.s.kernels.ApplicationId getAid() {
        return aid;
    }
}
