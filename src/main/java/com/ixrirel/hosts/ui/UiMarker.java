/*
 * Declares an empty abstract class with no members.
 */
package com.ixrirel.hosts.ui;

public abstract class UiMarker {
}
