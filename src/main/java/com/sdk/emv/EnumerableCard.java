package com.sdk.emv;

import com.sdk.data.ByteData;

/** An entry of a tag list that carries an index byte after each tag instead of a length and value. */
public final class EnumerableCard {
    public final ByteData tag;
    public final byte index;

    public EnumerableCard(ByteData tag, byte index) {
        this.tag = tag;
        this.index = index;
    }
}
