package com.s.trace;

/**
 * A named trace channel of the reader SDK: component, channel name and SDK version.
 */
public final class Tracer {

    private final String component;
    private final String name;
    private final String version;

    private Tracer(String component, String name, String version) {
        this.component = component;
        this.name = name;
        this.version = version;
    }

    public static Tracer create(String component, String name, String version) {
        return new Tracer(component, name, version);
    }

    @Override
    public String toString() {
        return component + "/" + name + " " + version;
    }
}
