/*
 * Holds two chars and an int order for each.
 */
package com.s.ef;

public class KeyPair {
    public char left, right;
    public int leftOrder, rightOrder;
}
