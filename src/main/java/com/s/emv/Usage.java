package com.s.emv;

/** What a probe's data is: its format kind (from the format letters), or USER when it has none. */
public enum Usage {
    USER, A, AN, ANS, B, CN, N
}
