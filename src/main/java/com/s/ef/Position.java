package com.s.ef;

public class Position {
    public int currentPosition;
    // the decoders' loop index (com.s.hm.ToneEmitter)
    public int index;
}
