package com.s.address;

/** A space that addresses are unique in. */
public final class AddressSpace {

    private static final AddressSpace LOCAL = new AddressSpace("local");

    private final String name;

    public AddressSpace(String name) {
        this.name = name;
    }

    /** The space of this process. */
    public static AddressSpace local() {
        return LOCAL;
    }

    @Override
    public String toString() {
        return name;
    }
}
