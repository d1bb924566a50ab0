package com.s.payment;

/** Card brands a transaction profile is set up for. */
public enum PaymentBrand {
    MASTERCARD,
    MAESTRO,
    US_MAESTRO,
    CUSTOM
}
