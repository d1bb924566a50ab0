/*
 * Holds three public int fields, with no methods or checks.
 */
package com.s.ef;

public class IntTriple {
    public int first, second, third;
}
