/*
 * Declares an empty marker interface with no methods for types to implement.
 */
package com.ixrirel.hosts.networking;

public interface ReviewMarker {
}
