package com.s.payloads;

/** Asks whether an issuer certificate is revoked: its serial/signature part, the digest and the AID it belongs to. */
public final class CertificateCheckPayload {

    public final byte[] signature;
    public final byte[] digest;
    public final byte[] aid;

    public CertificateCheckPayload(byte[] signature, byte[] digest, byte[] aid) {
        this.signature = signature;
        this.digest = digest;
        this.aid = aid;
    }
}
