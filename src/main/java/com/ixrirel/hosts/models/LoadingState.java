/*
 * Screen state with no data, shared as one instance and tagged StateMarker.
 */
package com.ixrirel.hosts.models;

public final class LoadingState extends ScreenState implements StateMarker {
    public static final LoadingState instance = new LoadingState();
}
