package com.s.emv;

import com.s.data.DataBlock;

/** A probe for a card data object, optionally inside a template probe. */
public class DataObject extends GenericProbe {

    public DataObject(ProbeInfo info, DataBlock dataBlock) {
        super(info, dataBlock);
    }

    public DataObject(ProbeInfo info, DataBlock dataBlock, BaseProbe parent) {
        super(info, dataBlock, parent);
    }
}
