package com.s.analysis;

/**
 * What terminal action analysis asked the card for (EMV Book 3, 10.7): a decline (AAC), an
 * approval offline (TC) or an online authorisation (ARQC).
 */
public final class ActionAnalysisResult {
    public boolean aac;
    public boolean tc;
    public boolean arqc;
}
