/*
 * Declares an empty interface with no members.
 */
package com.ixrirel.hosts.state;

public interface StateMarker {
}
