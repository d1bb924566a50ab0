package com.s.ef;

public class Range {
    public int order, reverseOrder;
}
