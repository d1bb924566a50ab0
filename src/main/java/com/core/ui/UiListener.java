package com.core.ui;

/** Hears what the reader's UI does (UiController.register). */
public interface UiListener {
}
