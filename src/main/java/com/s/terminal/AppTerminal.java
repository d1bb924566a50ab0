package com.s.terminal;

/** A receiver on the app side that the kernel's process and result messages are built for. */
public final class AppTerminal {

    private final String name;

    public AppTerminal(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AppTerminal && ((AppTerminal) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
