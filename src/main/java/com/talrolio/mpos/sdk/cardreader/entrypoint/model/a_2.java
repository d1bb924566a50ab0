package com.talrolio.mpos.sdk.cardreader.entrypoint.model;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.List;

/**
 * One entry-point candidate built from a PPSE directory entry and the combination that accepted it
 * (EMV Book B 3.3.2.5): the card's AID, the configured AID, the kernel id, the priority indicator,
 * the extended-selection data and the combination's options.
 */
public final class a_2 {
    /** The card's ADF name (hex). */
    public final String a;
    /** The configured AID of the combination (hex). */
    public final String b;
    /** The kernel id (hex). */
    public final String c;
    /** Application priority indicator (87). */
    public final Tlv d;
    /** Extended selection is to be appended to the SELECT. */
    public final boolean e;
    /** Extended selection data (9F29). */
    public final Tlv f;
    public final boolean g;
    public final boolean h;
    public final boolean i;
    public final boolean j;
    /** Data containers to read (DE 'Data Container Read List'). */
    public final List k;

    public a_2(String aid, String configuredAid, String kernelId, Tlv priority, boolean extendedSelection,
            Tlv extendedSelectionData, boolean deferredAuthorization, boolean dataStorage,
            boolean extendedLogging, boolean tearingRecovery, List dataContainerReadList) {
        this.a = aid;
        this.b = configuredAid;
        this.c = kernelId;
        this.d = priority;
        this.e = extendedSelection;
        this.f = extendedSelectionData;
        this.g = deferredAuthorization;
        this.h = dataStorage;
        this.i = extendedLogging;
        this.j = tearingRecovery;
        this.k = dataContainerReadList;
    }
}
