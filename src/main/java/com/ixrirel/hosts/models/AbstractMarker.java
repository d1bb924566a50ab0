/*
 * Declares an empty abstract class with no members, usable only as a base type.
 */
package com.ixrirel.hosts.models;

public abstract class AbstractMarker {
}
