/*
 * Holds static char and int settings and working registers, all globals with one lock object for
 * callers to synchronize on.
 */
package com.s.cipher;

public final class Settings2 {

    public static final Object lock = new Object();
    public static char settingB = 0;
    public static char settingD = 0;
    public static int settingC = 0;
    public static int settingA = 0;
    // the registers com.s.readrecord.ContactlessStrings works in
    public static int index, position;
    public static char current, previous;
}
