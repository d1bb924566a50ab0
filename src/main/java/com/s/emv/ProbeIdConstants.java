package com.s.emv;

/**
 * ProbeIdConstants.
 */
public class ProbeIdConstants {
    private ProbeIdConstants() {
    }


    /**
     * Boxed Integer constants; compare with equals, not ==, outside the small cached range.
     */
    public static final Integer probeIdA = 14647557;

    public static final Integer probeIdB = 14647556;

    public static final Integer probeIdC = 14647566;

    public static final Integer probeIdD = 14647567;

}
