package com.gardatia.context;

import com.gardatia.util.HexFormatter;
import com.s.s.DirectoryEntry;
import com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration;

import java.util.List;

/**
 * One (configuration, PPSE directory entry) pair on its way through the candidate checks; the last
 * check adds the candidate to the shared list.
 */
public final class CandidateContext {
    public final List candidates;
    public final CombinationConfiguration configuration;
    public final DirectoryEntry directoryEntry;
    /** Set by the kernel-identifier check (hex); null before. */
    public String kernelId;

    public CandidateContext(List candidates, CombinationConfiguration configuration, DirectoryEntry directoryEntry) {
        this.candidates = candidates;
        this.configuration = configuration;
        this.directoryEntry = directoryEntry;
    }

    /** The entry's ADF name (the card's AID) as hex; empty when the entry has none. */
    public String getAid() {
        byte[] content = directoryEntry.getAdfName().getContent();
        return content == null ? "" : HexFormatter.format(content);
    }

    public String getKernelId() {
        return kernelId;
    }

    /** Extended selection counts only when the configuration turns it on. */
    public boolean isExtendedSelectionSupported() {
        return Boolean.TRUE.equals(configuration.getExtendedSelectionSupportFlag());
    }
}
