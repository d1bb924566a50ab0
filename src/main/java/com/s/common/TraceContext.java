package com.s.common;

/** A named node of the kernel's trace tree (the root has no parent; a context without a name takes its parent's). */
public class TraceContext {

    private final TraceContext parent;
    private final String name;

    public TraceContext(TraceContext parent, String name) {
        this.parent = parent;
        this.name = name;
    }

    public TraceContext(TraceContext parent) {
        this(parent, parent == null ? "" : parent.getName());
    }

    public TraceContext getParent() {
        return parent;
    }

    public String getName() {
        return name;
    }

    /** The names from the root down, joined by '/'. */
    @Override
    public String toString() {
        return parent == null || parent.getParent() == null && parent.getName().isEmpty()
                ? name : parent + "/" + name;
    }
}
