package com.talrolio.mpos.sdk.card.connectors;

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;

/** The link to the card in the field: sends one APDU and gives the card's raw answer. */
public interface CardConnector {
    /** Null when the link is down or disabled. */
    ApduResponse execute(ApduRequest request);

    boolean getEnabled();

    void setEnabled(boolean value);

    long getConnectionTime();

    long getExecutionTime();

    void setOnConnectionEstablishedCallback(OnConnectionEstablishedCallback callback);

    interface OnConnectionEstablishedCallback {
        void onConnectionSet();
    }
}
