/*
 * Single-method interface for switching something on or off; Session implements it by storing the
 * flag.
 */
package com.app.gson;

public interface Switchable {
   void setEnabled(boolean enabled);
}
