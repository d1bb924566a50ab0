/*
 * Singleton SellComponents value for the idle state, matched by instanceof in StateContentLambda.
 */
package com.ixrirel.hosts.ui.components;

public final class IdleState extends SellComponents {
    public static final IdleState instance = new IdleState();
}
