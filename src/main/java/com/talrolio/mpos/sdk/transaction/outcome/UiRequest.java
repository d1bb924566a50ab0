package com.talrolio.mpos.sdk.transaction.outcome;

/** A user interface request of the kernel: a message to show and the reader status. */
public final class UiRequest {

    /** Standard contactless messages (EMV Book A). */
    public enum MessageIdentifier {
        APPROVED, NOT_AUTHORISED, PLEASE_ENTER_PIN, PROCESSING_ERROR, REMOVE_CARD, PRESENT_CARD,
        PROCESSING, CARD_READ_OK, INSERT_SWIPE_OR_TRY_ANOTHER_CARD, APPROVED_PLEASE_SIGN,
        AUTHORISING, TRY_ANOTHER_CARD, SEE_PHONE, PRESENT_CARD_AGAIN, NONE
    }

    /** Reader status shown with the message. */
    public enum Status {
        NOT_READY, IDLE, READY_TO_READ, PROCESSING, CARD_READ_SUCCESSFULLY, PROCESSING_ERROR
    }

    private final MessageIdentifier message;
    private final Status status;

    public UiRequest(MessageIdentifier message, Status status) {
        this.message = message;
        this.status = status;
    }

    public MessageIdentifier getMessage() {
        return message;
    }

    public Status getStatus() {
        return status;
    }
}
