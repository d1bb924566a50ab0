/*
 * Session data for application selection. It holds the endpoint set and router passed to the
 * constructor, plus public fields that steps fill in: probes, card registries, the candidate queue
 * and the AID being tried. ReaderCommand polls candidates from it and writes currentAid.
 */
package com.sdk.session;

import com.sdk.bytes.HexBytes;
import com.sdk.config.SessionConfig;
import com.sdk.data.SessionData;
import com.s.emv.BaseProbe;
import com.s.emv.CardRegistry;
import com.s.emv.TerminalKeyEntry;

import java.util.List;

public final class SelectionSession extends SessionData {
    public final EndpointSet endpoints;
    public final Router router;
    public final HexBytes flow = HexBytes.fromHex("");
    public boolean ready;
    public List<BaseProbe> probes;
    public BaseProbe activeProbe;
    public BaseProbe pendingProbe;
    public List<CardRegistry> cardSessions;
    public CardRegistry activeCards;
    public TerminalKeyEntry currentAid;
    public CandidateQueue candidates;

    public SelectionSession(SessionConfig config, Router router, EndpointSet endpoints) {
        super(config);
        this.endpoints = endpoints;
        this.router = router;
    }
}
