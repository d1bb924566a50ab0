package com.s.api;

import com.s.exceptions.InitializationException;
import com.s.fc.BuilderFactory;
import com.s.fc.Callbacks;
import com.s.fc.ResponseParser;
import com.s.security.DeviceConfig;

import java.util.List;

/**
 * Sets up the SDK: device configuration, response parser, transaction profiles, callbacks and the
 * reader configuration (the builder factory); build starts the kernel engine.
 */
public interface SdkBuilder {

    SdkBuilder withConfig(DeviceConfig config);

    SdkBuilder withResponseParser(ResponseParser responseParser);

    SdkBuilder withBuilders(List<TransactionProfile> profiles);

    SdkBuilder withCallbacks(Callbacks callbacks);

    SdkBuilder withBuilderFactory(BuilderFactory builderFactory);

    Sdk build() throws InitializationException;
}
