package com.s.types;

/**
 * Cardholder Verification Method types
 */
public enum CvmMethod {

    /**
     * Values match the CVM options listed on CardTransactionBuilder.withCvmMethod.
     */
    ONLINE_PIN,

    SIGNATURE,

    ONLINE_PIN_AND_SIGNATURE,

    CDCVM_ONLY,

    NO_CVM

}
