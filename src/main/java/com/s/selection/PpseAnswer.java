package com.s.selection;

import com.s.emv.BaseProbe;
import com.s.emv.CardRegistry;

import java.util.List;

/** The card's answer to SELECT PPSE: its FCI template and the directory entries in it. */
public final class PpseAnswer {

    public final BaseProbe main;
    public final List<CardRegistry> entries;

    public PpseAnswer(BaseProbe main, List<CardRegistry> entries) {
        this.main = main;
        this.entries = entries;
    }
}
