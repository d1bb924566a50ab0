/*
 * Holds the TLV list parsed from a processing-options answer; clear walks the list and clears each
 * TLV in place, and toString shows the list.
 */
package com.app.gpo;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.dt.Clearable;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProcessingOptionsData implements Clearable {
    @NotNull
    public final List<Tlv> tlvs;

    public ProcessingOptionsData(@NotNull List<Tlv> tlvs) {
        // The list is stored as given, so clearing also affects the TLV objects the caller still
        // holds.
        this.tlvs = tlvs;
    }

    public final void clear() {
        Iterator<Tlv> iterator = tlvs.iterator();
        while (iterator.hasNext()) {
            Tlv tlv = iterator.next();
            tlv.clear();
        }
    }

    @NotNull
    public String toString() {
        return tlvs.toString();
    }
}
