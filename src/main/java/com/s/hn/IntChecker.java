/*
 * Integer test that format rules use to accept or reject data lengths.
 */
package com.s.hn;

public interface IntChecker {
    boolean check(int value);
}
