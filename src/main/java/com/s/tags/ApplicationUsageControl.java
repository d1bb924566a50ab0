package com.s.tags;

/** Application Usage Control (9F07): where and for what the issuer lets the application be used. */
public class ApplicationUsageControl extends Tag {

    public ApplicationUsageControl(byte[] value) {
        super(0x9F07, value);
    }

    public boolean validForDomesticCash() {
        return bit(0, 8);
    }

    public boolean validForInternationalCash() {
        return bit(0, 7);
    }

    public boolean validForDomesticGoods() {
        return bit(0, 6);
    }

    public boolean validForInternationalGoods() {
        return bit(0, 5);
    }

    public boolean validForDomesticServices() {
        return bit(0, 4);
    }

    public boolean validForInternationalServices() {
        return bit(0, 3);
    }

    public boolean validAtAtms() {
        return bit(0, 2);
    }

    public boolean validAtNonAtmTerminals() {
        return bit(0, 1);
    }

    public boolean allowsDomesticCashback() {
        return bit(1, 8);
    }

    public boolean allowsInternationalCashback() {
        return bit(1, 7);
    }
}
