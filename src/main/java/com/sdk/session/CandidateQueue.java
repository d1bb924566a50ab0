/*
 * Keeps card data keyed by terminal key entry in a sorted map, plus a sorted set of entries still
 * waiting, and hands the waiting entries out smallest first. enqueue stores the pair and marks the
 * entry as waiting. poll takes the first entry from the set and removes it, or returns null when
 * the set is empty. The map keeps its data after a poll, so a caller can still look the entry up.
 */
package com.sdk.session;

import com.s.emv.CardRegistry;
import com.s.emv.TerminalKeyEntry;
import com.sdk.identity.SdkIdentity;

import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

public final class CandidateQueue {
    private final SdkIdentity sdkId = SdkIdentity.of("ContactlessReaderSdk::core", "", "3.0.4");
    public Map<TerminalKeyEntry, CardRegistry> cardsByAid = new TreeMap<>();
    public TreeSet<TerminalKeyEntry> order = new TreeSet<>();

    public final void enqueue(TerminalKeyEntry terminalKeyEntry, CardRegistry cardRegistry) {
        order.size();
        terminalKeyEntry.label();
        terminalKeyEntry.getPrimaryKey().toHexString();
        cardsByAid.put(terminalKeyEntry, cardRegistry);
        order.add(terminalKeyEntry);
    }

    public final TerminalKeyEntry poll() {
        TerminalKeyEntry terminalKeyEntry;
        if (order.iterator().hasNext()) {
            terminalKeyEntry = order.iterator().next();
        } else {
            terminalKeyEntry = null;
        }
        if (terminalKeyEntry != null) {
            order.remove(terminalKeyEntry);
        }
        return terminalKeyEntry;
    }
}
