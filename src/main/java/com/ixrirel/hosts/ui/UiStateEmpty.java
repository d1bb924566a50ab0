/*
 * Exposes a shared UiStateEmpty instance, which carries no data.
 */
package com.ixrirel.hosts.ui;

public final class UiStateEmpty extends UiStateBase {

    public static final UiStateEmpty instance = new UiStateEmpty();
}
