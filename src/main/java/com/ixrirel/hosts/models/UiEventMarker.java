/*
 * Empty marker interface that declares no methods.
 */
package com.ixrirel.hosts.models;

public interface UiEventMarker {
}
