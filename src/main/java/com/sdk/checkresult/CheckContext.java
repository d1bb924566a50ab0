package com.sdk.checkresult;

import com.sdk.checkdata.CheckFlags;

/** What a terminal check found: whether the value matched what was expected, and the flags that decide on each branch. */
public final class CheckContext {
    public final boolean matches;
    public final CheckFlags flags;

    public CheckContext(boolean matches, CheckFlags flags) {
        this.matches = matches;
        this.flags = flags;
    }
}
