package com.talrolio.mpos.sdk.transaction.outcome;

import com.shared.amount.Amount;

/**
 * A user interface request of the kernel (UI Request Data, EMV Book A 7.1): a message to show, the
 * reader status, how long to hold them, the language, and an amount or balance to show with its
 * currency.
 */
public final class UiRequest {

    /** Standard contactless messages (EMV Book A). */
    public enum MessageIdentifier {
        APPROVED, NOT_AUTHORISED, PLEASE_ENTER_PIN, PROCESSING_ERROR, REMOVE_CARD, PRESENT_CARD,
        PROCESSING, CARD_READ_OK, INSERT_SWIPE_OR_TRY_ANOTHER_CARD, APPROVED_PLEASE_SIGN,
        AUTHORISING, TRY_ANOTHER_CARD, SEE_PHONE, PRESENT_CARD_AGAIN, NONE, CARD_READ_OK_REMOVE_CARD
    }

    /** Reader status shown with the message. */
    public enum Status {
        NOT_READY, IDLE, READY_TO_READ, PROCESSING, CARD_READ_SUCCESSFULLY, PROCESSING_ERROR
    }

    /** What the value shown with the message is. */
    public enum ValueQualifier {
        AMOUNT, BALANCE
    }

    private final MessageIdentifier message;
    private final Status status;
    private final Integer holdTime;
    private final String languagePreference;
    private final ValueQualifier valueQualifier;
    private final Amount value;
    private final String currencyCode;

    public UiRequest(MessageIdentifier message, Status status) {
        this(message, status, null, null, null, null, null, 0, null);
    }

    /**
     * The steps' form: each set bit of defaults (bit n for argument n) leaves that argument to
     * its default (status NOT_READY, the others none); marker is not used.
     */
    public UiRequest(MessageIdentifier message, Status status, Integer holdTime, String languagePreference,
            ValueQualifier valueQualifier, Amount value, String currencyCode, int defaults, Object marker) {
        this.message = (defaults & 1) != 0 ? MessageIdentifier.NONE : message;
        this.status = (defaults & 2) != 0 ? Status.NOT_READY : status;
        this.holdTime = (defaults & 4) != 0 ? null : holdTime;
        this.languagePreference = (defaults & 8) != 0 ? null : languagePreference;
        this.valueQualifier = (defaults & 16) != 0 ? null : valueQualifier;
        this.value = (defaults & 32) != 0 ? null : value;
        this.currencyCode = (defaults & 64) != 0 ? null : currencyCode;
    }

    public MessageIdentifier getMessage() {
        return message;
    }

    public Status getStatus() {
        return status;
    }

    /** How long the message is held, in units of 100 ms (EMV Book A 7.1); null when none is given. */
    public Integer getHoldTime() {
        return holdTime;
    }
}
