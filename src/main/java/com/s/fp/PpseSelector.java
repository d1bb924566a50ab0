package com.s.fp;

/** Chooses the application to select from the PPSE entries when the transaction names none. */
public interface PpseSelector extends com.s.handler.StepHandler {
}
