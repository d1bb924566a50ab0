package com.s.ef;

public class Position {
    public int currentPosition;
    public int index;
}
