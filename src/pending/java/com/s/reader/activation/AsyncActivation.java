/*
 * Activation variant that starts in asynchronous mode. The constructor forwards every dependency
 * to Activation, passing the device connector before the flag configurator. start creates an
 * ActivationRunner with the inherited connector, registry and connect callback, and always uses
 * ExecutionMode.ASYNC, whatever mode was passed to the constructor.
 */
package com.s.reader.activation;

import com.s.activation.Activation;
import com.s.activationrunner.ActivationRunner;
import com.s.registry.SdkData;
import com.s.sdk.ExecutionMode;
import com.s.sdk.SdkConnector;
import com.s.services.Callbacks;
import com.s.services.ConfigUpdateHandler;
import com.s.services.CoreData;
import com.s.services.DeviceConnector;
import com.s.services.DeviceFlagConfigurator;
import com.s.fc.ResponseParser;

public final class AsyncActivation extends Activation {
    public AsyncActivation(SdkConnector sdkConfig, SdkData sdkData,
                           ResponseParser parser,
                           DeviceFlagConfigurator deviceFlagConfigurator,
                           DeviceConnector deviceConnector,
                           ConfigUpdateHandler configUpdateHandler,
                           CoreData coreData,
                           ExecutionMode executionMode) {
        super(sdkConfig, sdkData, parser, deviceConnector, deviceFlagConfigurator,
                configUpdateHandler, coreData, executionMode);
    }

    @Override
    public void start() {
        // The cast requires the inherited listener to implement Callbacks; otherwise start throws
        // ClassCastException.
        Callbacks asyncCallbacks = (Callbacks) listener;
        new ActivationRunner(sdkConnector, registry, asyncCallbacks, connectCallback,
                ExecutionMode.ASYNC);
    }
}
