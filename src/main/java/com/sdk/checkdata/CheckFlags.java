package com.sdk.checkdata;

/**
 * The flags of a terminal check: which disable the outcome settings when the value matches
 * (matchFirst, matchSecond; flagAtIndexOne for single-flag checks) and when it does not
 * (mismatchFirst, mismatchSecond; mismatchFlag).
 */
public final class CheckFlags {
    public final boolean matchFirst;
    public final boolean matchSecond;
    public final boolean mismatchFirst;
    public final boolean mismatchSecond;
    public final boolean flagAtIndexOne;
    public final boolean mismatchFlag;

    public CheckFlags(boolean matchFirst, boolean matchSecond, boolean mismatchFirst, boolean mismatchSecond,
            boolean flagAtIndexOne, boolean mismatchFlag) {
        this.matchFirst = matchFirst;
        this.matchSecond = matchSecond;
        this.mismatchFirst = mismatchFirst;
        this.mismatchSecond = mismatchSecond;
        this.flagAtIndexOne = flagAtIndexOne;
        this.mismatchFlag = mismatchFlag;
    }
}
