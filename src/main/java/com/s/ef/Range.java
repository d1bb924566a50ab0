package com.s.ef;

public class Range {
    public int order, reverseOrder;
    public int start;
    public int index;
}
