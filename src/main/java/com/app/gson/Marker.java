/*
 * Interface with no members; Session keeps a list typed by it.
 */
package com.app.gson;

public interface Marker {
}
