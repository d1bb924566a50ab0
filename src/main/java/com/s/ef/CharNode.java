/*
 * Plain holder for two chars and five public ints.
 */
package com.s.ef;

public class CharNode {

    public char one, two;
    public int top, left, right, bottom, middle;
}
