package com.s.device;

import com.s.emv.BaseProbe;

import java.util.ArrayList;
import java.util.List;

/** The card data a device gathered during the running transaction. */
public abstract class DeviceSession {

    /** The UI status the device reports with its next process message. */
    public final DeviceStatus status = new DeviceStatus();
    /** The card commands the device has been handed in this transaction. */
    public final List<com.s.commands.CardCommand> commandSet = new ArrayList<>();
    public final PayloadAssembler assembler = new PayloadAssembler();
    /** The data objects that go into the next process message. */
    public final List<BaseProbe> payload = new ArrayList<>();

    /** The data gathered so far, encoded. */
    public abstract byte[] collect();
}
