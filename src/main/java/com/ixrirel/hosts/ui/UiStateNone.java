/*
 * Exposes a shared UiStateNone instance, which carries no data.
 */
package com.ixrirel.hosts.ui;

public final class UiStateNone extends UiStateBase {
    public static final UiStateNone instance = new UiStateNone();
}
