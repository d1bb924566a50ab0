package com.s.cache;

/**
 * Three byte blocks kept together until they are released.
 */
public class CachedBlocks {

    public byte[] first;
    public byte[] second;
    public byte[] third;

    public CachedBlocks(byte[] first, byte[] second, byte[] third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
