package com.talrolio.mpos.sdk.transaction.outcome;

/** Why the card has to be presented again. */
public enum TryAgainOutcomeType {
    PRESENT_CARD_AGAIN, SEE_PHONE, REGULAR
}
