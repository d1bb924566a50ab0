package com.talrolio.mpos.sdk.card.connectors

/** Where a reader's card connectors (IsoDepCardConnector, ...) meet. */
class ConnectorHub
