/*
 * Single shared MarkerInterface18 implementation, reached through the static instance field.
 */
package com.ixrirel.hosts.services;

public final class ActionHolder implements MarkerInterface18 {
    public static final ActionHolder instance = new ActionHolder();
}
