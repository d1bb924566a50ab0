/*
 * Sends APDU bytes to an NFC IsoDep tag and times the exchanges. Callers assign isoDep, then
 * enable the connector; execute returns null unless both hold. Disabling closes a connected tag
 * and stops the connection timer, and enabling resets both timers.
 */
package com.talrolio.mpos.sdk.card.connectors;

import android.nfc.tech.IsoDep;

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse;
import com.talrolio.mpos.sdk.card.apdu.base.ByteArrayApduResponse;
import com.s.timing.NanoStopwatch;

public final class IsoDepCardConnector implements CardConnector {
    /**
     * Reset on enable and stopped on disable; it is not started anywhere in this class.
     */
    public final NanoStopwatch connectionTimer = new NanoStopwatch();
    public CardConnector.OnConnectionEstablishedCallback connectionCallback;
    public final NanoStopwatch executionTimer = new NanoStopwatch();
    public IsoDep isoDep;
    public boolean enabled;

    @Override
    public final void setOnConnectionEstablishedCallback(CardConnector.OnConnectionEstablishedCallback callback) {
        this.connectionCallback = callback;
    }

    @Override
    public final long getConnectionTime() {
        return connectionTimer.elapsedMillis();
    }

    @Override
    public final long getExecutionTime() {
        return executionTimer.elapsedMillis();
    }

    @Override
    public final ApduResponse execute(ApduRequest request) {
        try {
            // A null return here tells the caller that there was no reply, not that the exchange
            // failed.
            if (isoDep == null || !getEnabled()) {
                return null;
            }
            // Only the transceive call is timed; if it throws, stop is skipped and the timer keeps
            // running.
            this.executionTimer.start();
            ByteArrayApduResponse response = new ByteArrayApduResponse(isoDep.transceive(request.toByteArray()), null, 2, null);
            this.executionTimer.stop();
            // Checked again because a disable that lands while transceive blocks must drop the
            // reply rather than return it.
            if (!enabled) {
                return null;
            }
            return response;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final void setEnabled(boolean value) {
        try {
            this.enabled = value;
            if (enabled) {
                this.connectionTimer.reset();
                this.executionTimer.reset();
            } else {
                // The field is copied into a local so that the null check and the isConnected
                // check see the same object.
                IsoDep isoDep = this.isoDep;
                if (isoDep != null && isoDep.isConnected()) {
                    this.isoDep.close();
                }
                this.connectionTimer.stop();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from IsoDep without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
