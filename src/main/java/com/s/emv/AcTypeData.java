package com.s.emv;

import com.s.hl.CryptogramType;
import com.s.tags.Tag;

/** The AC type the kernel asks the card for (kernel data FF00000C), coded in bits 8-7 like the CID. */
public class AcTypeData extends Tag {

    public AcTypeData(CryptogramType type) {
        super(0xFF00000C, new byte[]{type.getCode()});
    }

    public byte acType() {
        return (byte) (dataBlock.byteAt(0) & 0xC0);
    }

    public boolean requestsArqc() {
        return acType() == CryptogramType.ARQC.getCode();
    }

    /** Asks for an AAC (a decline) instead. */
    public void downgrade() {
        dataBlock.setByte(0, CryptogramType.AAC.getCode());
    }
}
