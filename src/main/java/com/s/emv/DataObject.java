package com.s.emv;

import com.s.data.DataBlock;
import com.s.hn.Rule;
import com.sdk.emv.DataField;

/** A probe for a card data object, optionally inside a template probe. */
public class DataObject extends GenericProbe {

    /** The value as a flag field, when it was given as one (null otherwise). */
    protected com.s.binary.ByteFlags byteFlags;

    public DataObject(ProbeInfo info, DataBlock dataBlock) {
        super(info, dataBlock);
        this.byteFlags = dataBlock instanceof com.s.binary.ByteFlags ? (com.s.binary.ByteFlags) dataBlock : null;
    }

    public DataObject(ProbeInfo info, DataBlock dataBlock, BaseProbe parent) {
        super(info, dataBlock, parent);
    }

    /**
     * A data object whose value must pass its format rule when it is made (the rule throws
     * otherwise); a masked value is sensitive and handed to the rule as such.
     */
    public DataObject(ProbeInfo info, DataBlock dataBlock, BaseProbe parent, Rule rule, boolean masked) {
        super(info, dataBlock, parent);
        rule.validate(new DataField(info.getId(), info.getName(),
                new DataField.Data(dataBlock.getBytes(), masked), null));
    }
}
