package com.s.payloads;

import com.s.data.DataBlock;

/** A message payload that carries one data block (a command for the device, or its reply). */
public final class DataBlockPayload {

    public final DataBlock dataBlock;

    public DataBlockPayload(DataBlock dataBlock) {
        this.dataBlock = dataBlock;
    }
}
