package com.lorlatec.flow;

/** Where a flow's session moves to. */
public enum FlowTarget {
    /** The step after this one in the session's chain. */
    NEXT
}
