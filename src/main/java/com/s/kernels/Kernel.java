package com.s.kernels;

import com.s.address.Address;

/** A kernel reachable at an address (the scheme kernels extend it). */
public class Kernel {

    private final Address address;

    public Kernel(Address address) {
        this.address = address;
    }

    public Address getAddress() {
        return address;
    }
}
