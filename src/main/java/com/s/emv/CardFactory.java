package com.s.emv;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Tags of the kernel's own proprietary range that a caller may not supply. */
public final class CardFactory {

    private static final List<Integer> RESERVED = Collections.unmodifiableList(Arrays.asList(
            0xFF000015, 0xFF000016, 0xFF000019, 0xFF00001A));

    private CardFactory() {
    }

    /**
     * The reserved tags: the kernel's internal data objects (tags 0xFF0000xx: send buffer, records
     * to read, SFI, record number).
     */
    public static List<Integer> getReservedTags() {
        return RESERVED;
    }

    /** A probe for the data object with this tag and value, named from the tag dictionary. */
    public static BaseProbe createFromBytes(int tag, byte[] value) {
        // The GENERATE AC response's data objects come typed, as the card-read steps read them.
        switch (tag) {
            case 0x9F26:
                return new ApduSession(value);
            case 0x9F27:
                return new com.s.tags.ProcessingRules(value);
            case 0x9F36:
                return new com.s.tags.ResponseData(value);
            default:
                break;
        }
        return new GenericProbe(ProbeIdLookup.lookup(tag), com.s.data.DataBlock.fromBytes(value));
    }

    /** A probe for the data object with this tag and value, under the parent. */
    public static BaseProbe createWithParent(int tag, byte[] value, BaseProbe parent) {
        return new GenericProbe(ProbeIdLookup.lookup(tag), com.s.data.DataBlock.fromBytes(value), parent);
    }

    /** A probe for the data object with this tag and value, typed as createFromBytes gives it when it has no parent. */
    public static BaseProbe createFromFrame(int tag, byte[] value, BaseProbe parent) {
        return parent == null ? createFromBytes(tag, value) : createWithParent(tag, value, parent);
    }

    /** A probe for a check result: the one-byte value 01 when it passed, 00 when it did not. */
    public static BaseProbe createFromResult(int tag, boolean result) {
        return createFromBytes(tag, new byte[] {(byte) (result ? 1 : 0)});
    }

    /**
     * A new, empty data object of the tag, of the class the kernel reads it as (CVM capabilities,
     * kernel configuration, security capability, the AIP); other tags give a plain probe.
     */
    public static BaseProbe create(int tag) {
        switch (tag) {
            case 0x82:
                return new com.s.tlv.ApplicationProfile(null);
            case 0xDF8114:
                return new FlagRegister(null);
            case 0xDF8116:
                return new com.s.tags.ResponseBuilder(null);
            case 0xDF8118:
                return new com.s.tags.CvmFlagRequest(null);
            case 0xDF8119:
                return new ChannelS(null);
            case 0xDF811B:
                return new FlagTransaction(null);
            case 0xDF811E:
                return new VarBindRequest(null);
            case 0xDF811F:
                return new FlagFourSetter(null);
            case 0xDF812C:
                return new com.s.tags.NfcCvmRequest(null);
            default:
                return new GenericProbe(ProbeIdLookup.lookup(tag), com.s.data.DataBlock.allocate(0));
        }
    }
}
