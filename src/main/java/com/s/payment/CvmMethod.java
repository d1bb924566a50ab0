package com.s.payment;

/** The cardholder verification a transaction profile asks for. */
public enum CvmMethod {
    ONLINE_PIN,
    SIGNATURE,
    ONLINE_PIN_AND_SIGNATURE,
    CDCVM_ONLY,
    NO_CVM
}
