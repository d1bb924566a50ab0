/*
 * Mutable holder for a key count and a position.
 */
package com.s.ef;

public class Counter {
    public int keyCount;
    public int position;
}
