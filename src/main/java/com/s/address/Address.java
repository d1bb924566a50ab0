package com.s.address;

/**
 * Address of a message endpoint: a name in an address space. Compared by identity, so two
 * endpoints with the same name stay apart.
 */
public final class Address {

    private final AddressSpace space;
    private final String name;

    public Address(AddressSpace space, String name) {
        this.space = space;
        this.name = name;
    }

    public AddressSpace getSpace() {
        return space;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return space + "/" + name;
    }
}
