/*
 * Module data for GET DOL: alongside the SDK data, it keeps the two state-identifier holders and
 * the device connector that GetDolHandler uses to send and receive data.
 */
package com.s.ep;

import com.s.modules.ModuleData;
import com.s.registry.SdkData;
import com.s.services.DeviceConnector;

final public class SessionState extends ModuleData {
    GetDolState getDolState;
    IdleState buildState;
    DeviceConnector deviceConnector;

    public SessionState(SdkData sdkData, GetDolState getDolState, IdleState buildState, DeviceConnector deviceConnector) {
        super(sdkData);
        this.getDolState = getDolState;
        this.buildState = buildState;
        this.deviceConnector = deviceConnector;
    }
}
