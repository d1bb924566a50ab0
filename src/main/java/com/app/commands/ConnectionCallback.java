/*
 * Bridges the connector's connection-established event to a ConnectionListener, detaching itself
 * from the connector once that event has been delivered.
 */
package com.app.commands;

import com.talrolio.mpos.sdk.card.connectors.CardConnector;

public final class ConnectionCallback implements CardConnector.OnConnectionEstablishedCallback {
    final CardConnector connector;
    final DefaultCardCommands commands;
    final ConnectionListener listener;

    public ConnectionCallback(CardConnector cardConnector, DefaultCardCommands commands, ConnectionListener listener) {
        this.connector = cardConnector;
        this.commands = commands;
        this.listener = listener;
    }

    /**
     * Unregisters before notifying, so the listener fires once per enable even if the connector
     * reports later connections.
     */
    public final void onConnectionSet() {
        connector.setOnConnectionEstablishedCallback(null);
        listener.onConnected();
    }
}
