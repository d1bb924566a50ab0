package com.s.payloads;

/** Names a CA public key by its RID and key index. */
public final class KeyReferencePayload {

    public final byte[] rid;
    public final byte[] index;

    public KeyReferencePayload(byte[] rid, byte[] index) {
        this.rid = rid;
        this.index = index;
    }
}
