package com.core.ui;

/** A request a transaction session hands to the reader's UI (UiController.submit). */
public interface UiQuery {
}
