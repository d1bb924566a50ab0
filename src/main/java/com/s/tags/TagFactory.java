package com.s.tags;

/** Makes the data object for a tag: the typed tag where the kernel reads its bits, else a plain one. */
public final class TagFactory {

    private TagFactory() {
    }

    public static Tag create(int tag, byte[] value) {
        switch (tag) {
            case 0x82:
                return new ApplicationInterchangeProfile(value);
            case 0xDF811B:
                return new KernelConfiguration(value);
            default:
                return new Tag(tag, value);
        }
    }
}
