package com.s.ef;

public class Position {
    public int currentPosition;
}
