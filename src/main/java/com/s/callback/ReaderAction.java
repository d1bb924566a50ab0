package com.s.callback;

/** Something the reader asks the app to do, handed over through Callbacks.onAction. */
public interface ReaderAction {
}
