package com.braroren.core;

/** A contactless kernel that kernel configurations are applied to. */
public class Kernel {
}
