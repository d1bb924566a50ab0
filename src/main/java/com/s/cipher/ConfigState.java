/*
 * Holds static char and int settings, with a lock object for callers to synchronize on; the class
 * has no behavior.
 */
package com.s.cipher;

public final class ConfigState {

    public static final Object lock = new Object();
    public static char configC = 0;
    public static char configB = 0;
    public static int configD = 0;
    public static int configE = 0;
    public static int configG = 0;
    public static int configA = 0;
    public static int configF = 0;
}
