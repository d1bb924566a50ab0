package com.pelvinex.vac.tc.emvconverter;

import android.app.Activity;

/** The card reader a transaction talks to: the converter sends each command APDU through it. */
public abstract class EmvReader {
    public abstract int getActiveInterface();

    public abstract int getInterfaceType();

    public abstract boolean isCardPresent();

    public abstract byte[] sendAndReceive(byte[] command) throws Exception;

    public abstract void sendCancel();

    public abstract boolean start();

    public abstract void stop();

    public abstract void updateActivity(Activity activity);
}
