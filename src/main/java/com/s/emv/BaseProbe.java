package com.s.emv;

import com.s.data.DataBlock;
import com.s.util.Releasable;
import com.s.util.ResourceUtil;
import com.s.parse.FrameParser;
import com.s.hn.RangeParser;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Root of all probe classes.
 */
public class BaseProbe implements Releasable {

    /**
     *
     * Parent. May be NULL.
     */
    private BaseProbe parent;
    /**
     *
     * Underlying data block .
     */
    protected DataBlock dataBlock;
    /**
     * There should always be an information associated with every probe.
     */
    private final ProbeInfo info;

    public BaseProbe(ProbeInfo info, DataBlock dataBlock) {
        this.info = info;
        this.dataBlock = dataBlock;
    }

    public BaseProbe(ProbeInfo info, DataBlock dataBlock, BaseProbe parent) {
        this.info = info;
        this.dataBlock = dataBlock;
        this.parent = parent;
    }

    /**
     * Creates a probe with placeholder info for the given id.
     *
     * @param id        id
     * @param dataBlock data block
     */
    public BaseProbe(int id, DataBlock dataBlock) {
        // Placeholder info named UNKNOWN with a null range, so getUsage returns USER for these
        // probes.
        this.info = new ProbeInfo(id,
                "UNKNOWN",
                null,
                Collections.EMPTY_LIST,
                ProbeInfo.Kind.UNKNOWN,
                Arrays.asList(ProbeInfo.Category.UNKNOWN));
        this.dataBlock = dataBlock;
    }

    /**
     * Creates a probe with placeholder info for the given id.
     *
     * @param id        id
     * @param dataBlock data block
     * @param parent    base probe
     */
    public BaseProbe(int id, DataBlock dataBlock, BaseProbe parent) {
        this.info = new ProbeInfo(id,
                "UNKNOWN",
                null,
                Collections.EMPTY_LIST,
                ProbeInfo.Kind.UNKNOWN,
                Arrays.asList(ProbeInfo.Category.UNKNOWN));
        this.dataBlock = dataBlock;
        this.parent = parent;
    }

    @Override
    public void release() {
        // Closes the data block and drops the parent link; the dataBlock field itself stays set.
        ResourceUtil.releaseQuietly(this.dataBlock);
        this.parent = null;
    }

    /**
     * Exposes access to the underlying raw DataBlock
     *
     * @return Underlying raw data block
     */
    public DataBlock getDataBlock() {
        return this.dataBlock;
    }

    /**
     * Provides access to the children of this probe, if any, parsed from the underlying data block
     *
     * @return Children, with this probe as their parent
     * @throws Exception if parsing fails
     */
    public List<BaseProbe> children() throws Exception {
        // Each parsed child receives this probe as its parent.
        return FrameParser.parseAll(this.dataBlock, this);
    }

    public String getName() {
        return info.getName();
    }

    /**
     * Accessor method for the kind field.
     *
     * @return  returns the kind field value.
     */
    public ProbeInfo.Kind getKind() {
        return info.getKind();
    }

    public int getId() {
        return info.getId();
    }

    public BaseProbe getParent() {
        return this.parent;
    }


    public boolean isCompliant() {
        // The block is looked up by id, not taken from this probe's own dataBlock. An empty block
        // counts as not compliant.
        if (DataBlock.forId(info.getId()).size() > 0) {
            // Tests bit 0x20 of the first byte; for example 0x60 is compliant, 0x40 is not.
            return ((DataBlock.forId(info.getId()).byteAt(0) & 0x20) == 32);
        }
        return false;
    }

    /**
     * Usage derived from the probe's range, or USER if it has none.
     */
    public Usage getUsage() {
        // A null range maps to USER; otherwise the parsed range is converted through
        // Usage.valueOf.
        return info.getRange() == null ? Usage.USER : Usage.valueOf(RangeParser.parseRange(info.getRange()));
    }

    /** The value bytes. */
    public com.s.util.ByteData getValue() {
        return com.s.util.ByteData.of(dataBlock.getBytes());
    }

    /** The value bytes as a data object value. */
    public com.s.bytes.ByteValue value() {
        return com.s.bytes.ByteValue.of(dataBlock.getBytes());
    }

    /** Bit 6 of the first tag byte: the value holds further data objects. */
    public boolean isConstructed() {
        return (firstTagByte() & 0x20) != 0;
    }

    public CardType.TagClass getTagClass() {
        return CardType.TagClass.of(firstTagByte());
    }

    public List<BaseProbe> getChildren() throws Exception {
        return children();
    }

    private int firstTagByte() {
        int tag = info.getId();
        while ((tag >>> 8) != 0) {
            tag >>>= 8;
        }
        return tag;
    }

    @Override
    public String toString() {
        // A missing parent contributes a single space, and a missing dataBlock prints as "null".
        String parentStr = this.parent != null ? DataBlock.forId(parent.info.getId()).describe() : " ";
        String selfStr = DataBlock.forId(info.getId()).describe();
        String nameStr = info.getName();
        String dataBlockStr = dataBlock != null ? this.dataBlock.describe() : null;
        return selfStr + " " + nameStr + " " + dataBlockStr + " " + parentStr;
    }
}
