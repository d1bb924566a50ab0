package com.s.cs;

import com.talrolio.mpos.sdk.transaction.TransactionType;

/**
 * What the usage checks compare (EMV Book 3, 10.4.2 and 10.4.3): the card's application usage
 * control, its issuer country code, the terminal's country, the transaction type, and the card's
 * and terminal's application version numbers.
 */
public final class UsageContext {
    public final ApplicationFlags applicationFlags;
    public final byte[] extraData;
    public final String countryCode;
    public final TransactionType transactionType;
    public final String cardVersion;
    public final String terminalVersion;

    public UsageContext(ApplicationFlags applicationFlags, byte[] extraData, String countryCode,
            TransactionType transactionType, String cardVersion, String terminalVersion) {
        this.applicationFlags = applicationFlags;
        this.extraData = extraData;
        this.countryCode = countryCode;
        this.transactionType = transactionType;
        this.cardVersion = cardVersion;
        this.terminalVersion = terminalVersion;
    }
}
