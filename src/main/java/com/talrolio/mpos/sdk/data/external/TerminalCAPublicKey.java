package com.talrolio.mpos.sdk.data.external;

/** A certification authority public key held by the terminal: RID, index, modulus, exponent. */
public final class TerminalCAPublicKey {

    private final String rid;
    private final String index;
    private final byte[] modulus;
    private final byte[] exponent;

    public TerminalCAPublicKey(String rid, String index, byte[] modulus, byte[] exponent) {
        this.rid = rid;
        this.index = index;
        this.modulus = modulus;
        this.exponent = exponent;
    }

    public String getRid() {
        return rid;
    }

    public String getIndex() {
        return index;
    }

    public byte[] getModulus() {
        return modulus;
    }

    public byte[] getExponent() {
        return exponent;
    }
}
