/*
 * Final class that implements NetworkModel and Selectable and declares no members of its own.
 */
package com.ixrirel.hosts.networking;

public final class DefaultNetworkModel implements NetworkModel, Selectable {
}
