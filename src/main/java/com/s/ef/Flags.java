/*
 * Mutable holder for a single public int value.
 */
package com.s.ef;

public class Flags {
   public int value;
}
