/*
 * Builds transaction results sent from the connect identifier to a given identifier, owned by this
 * builder's id and given a NoOpNotifiable listener.
 */
package com.s.fv;

public final class GpoMessageBuilder extends com.s.messages.MessageBuilder {
    private VersionInfo versionInfo;

    public final com.s.he.TransactionResult build(
            com.s.ids.Identifier sdk) {
        com.s.transaction.TransactionResultBuilder builder = new com.s.transaction.TransactionResultBuilder();
        // The origin is always the connect identifier from VersionInfo; only the destination
        // changes from call to call.
        builder.origin = this.versionInfo.getConnectSdk();
        builder.destination = sdk;
        builder.owner = id;
        builder.listener = new com.s.he.NoOpNotifiable();
        return builder.build();
    }

    public GpoMessageBuilder(VersionInfo versionInfo, com.s.ids.Identifier sdk) {
        super(sdk);
        this.versionInfo = versionInfo;
    }
}
