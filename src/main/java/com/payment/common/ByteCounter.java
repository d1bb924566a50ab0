/*
 * Holds a mutable current count alongside a fixed limit of 255.
 */
package com.payment.common;

public final class ByteCounter {

    int current;

    final int limit = 255;
}
