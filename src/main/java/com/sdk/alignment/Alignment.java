package com.sdk.alignment;

/** Where a block is padded or cut: LEFT pads in front and keeps the tail, RIGHT_FF pads with 0xFF behind, RIGHT pads with zeros behind. */
public enum Alignment {
    LEFT,
    RIGHT_FF,
    RIGHT
}
