/*
 * Empty interface declaring no methods or constants; implementing it adds no behavior.
 */
package com.ixrirel.hosts.util;

public interface Marker {

}
