/*
 * Receives the single notice that a card connection was established after enabling.
 */
package com.app.commands;

public interface ConnectionListener {

    void onConnected();
}
