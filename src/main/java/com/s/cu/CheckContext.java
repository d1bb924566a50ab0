package com.s.cu;

import com.s.cs.ApplicationFlags;

/**
 * What the usage-control checks of one transaction type compare (EMV Book 3, 10.4.2): the card's
 * application usage control and whether the card was issued in the terminal's country.
 */
public final class CheckContext {
    public final ApplicationFlags applicationFlags;
    public final boolean domestic;

    public CheckContext(ApplicationFlags applicationFlags, boolean domestic) {
        this.applicationFlags = applicationFlags;
        this.domestic = domestic;
    }

    /** Goods and services are allowed in this country (AUC byte 1: b6/b4 domestic, b5/b3 international). */
    public boolean purchaseAllowed() {
        return domestic ? applicationFlags.sixthFlag || applicationFlags.fourthFlag
                : applicationFlags.fifthFlag || applicationFlags.thirdFlag;
    }

    /** Cashback is allowed in this country (AUC byte 2: b8 domestic, b7 international). */
    public boolean cashbackAllowed() {
        return domestic ? applicationFlags.flagAtIndexOne : applicationFlags.terminalFlag;
    }
}
