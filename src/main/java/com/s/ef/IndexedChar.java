/*
 * Pairs a char value with an int index.
 */
package com.s.ef;

public class IndexedChar {
    public int index;
    public char value;
}
