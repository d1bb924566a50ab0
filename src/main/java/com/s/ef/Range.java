package com.s.ef;

public class Range {
    public int order, reverseOrder;
    public int start;
    // the decoders' position and seed (TlvParser.resolveName)
    public int seed, index;
}
