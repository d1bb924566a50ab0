/*
 * Screen state with no data, exposed as one shared instance.
 */
package com.ixrirel.hosts.models;

public final class IdleState extends ScreenState {
    public static final IdleState instance = new IdleState();
}
