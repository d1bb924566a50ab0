/*
 * Declares an empty interface, which RangedValue implements.
 */
package com.ixrirel.hosts.state;

public interface RangedStateContract {
}
