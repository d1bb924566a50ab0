/*
 * Card schemes a transaction builder can select, including a CUSTOM option.
 */
package com.s.types;

public enum CardScheme {

    MASTERCARD,

    MAESTRO,

    US_MAESTRO,

    CUSTOM
}
