package com.payment.support;

/** Which card features the reader supports: the data-storage write and the feature flags L and M. */
public final class FeatureSupport {
    public final boolean dataStorageSupported;
    public final boolean flagLSupported;
    public final boolean flagMSupported;

    public FeatureSupport(boolean dataStorageSupported, boolean flagLSupported, boolean flagMSupported) {
        this.dataStorageSupported = dataStorageSupported;
        this.flagLSupported = flagLSupported;
        this.flagMSupported = flagMSupported;
    }
}
