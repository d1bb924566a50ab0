/*
 * Mutable holder for a left count and a right count.
 */
package com.s.ef;

public class CountPair {

    public int leftCount, rightCount;
}
