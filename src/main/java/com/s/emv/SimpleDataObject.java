package com.s.emv;

import com.s.data.DataBlock;

/** A primitive data object that never sits inside a template. */
public class SimpleDataObject extends GenericProbe {

    public SimpleDataObject(ProbeInfo info, DataBlock dataBlock) {
        super(info, dataBlock);
    }
}
