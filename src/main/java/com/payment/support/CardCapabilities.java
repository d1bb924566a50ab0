package com.payment.support;

/**
 * The card's answer about its features (its card feature descriptor bytes) and what it allows:
 * the data-storage write, the feature flags L and M and the value check.
 */
public final class CardCapabilities {
    private final byte[] bytes;
    public final boolean dataStorageAllowed;
    public final boolean flagLAllowed;
    public final boolean flagMAllowed;
    public final boolean valueCheckAllowed;

    public CardCapabilities(byte[] bytes, boolean dataStorageAllowed, boolean flagLAllowed, boolean flagMAllowed,
            boolean valueCheckAllowed) {
        this.bytes = bytes.clone();
        this.dataStorageAllowed = dataStorageAllowed;
        this.flagLAllowed = flagLAllowed;
        this.flagMAllowed = flagMAllowed;
        this.valueCheckAllowed = valueCheckAllowed;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
