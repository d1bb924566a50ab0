/*
 * Collects the SDK's parts through chained setters, then build checks them, sets global state,
 * creates and starts the engine, and wraps it. Only build reads the collected fields.
 */
package com.s.sdk;

import com.s.fc.BuilderFactory;
import com.s.fc.Callbacks;
import com.s.security.DeviceConfig;
import com.s.api.ErrorListener;
import com.s.fc.ResponseParser;
import com.s.api.Sdk;
import com.s.api.SdkBuilder;
import com.s.api.StatusListener;
import com.s.api.TransactionProfile;
import com.s.core.Dispatcher;
import com.s.data.Cache;
import com.s.eo.Callback2;
import com.s.engine.Components;
import com.s.engine.EngineOptions;
import com.s.exceptions.InitializationException;
import com.s.log.Logging;
import com.s.platform.PlatformExecutor;
import com.s.runtime.DefaultEngine;
import com.s.emv.CardRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Builder class to configure the Configuration to be used while initializing the SDK.
 *
 */
public final class DefaultSdkBuilder implements SdkBuilder {
	
	private Callbacks sdkCallback;
	private List<TransactionProfile> buildings;
	private DeviceConfig deviceConfig;
	private ResponseParser responseParser;
	private BuilderFactory builderFactory;
	/**
	 * No setter here assigns errorListener or statusListener; build passes them to Components as
	 * they stand.
	 */
	private ErrorListener errorListener;
	private StatusListener statusListener;
	
	@Override
	public final SdkBuilder withConfig(final DeviceConfig config) {
		
		deviceConfig = config;
		return this;
	}
	
	@Override
	public final SdkBuilder withResponseParser(final ResponseParser responseParser) {
		
		this.responseParser = responseParser;
		return this;
	}
	
	/**
	 * Used as a method reference in build; a profile that is not a CardRegistry throws
	 * ClassCastException there.
	 */
	private static CardRegistry asRegistry(final TransactionProfile profile) {
		
		return (CardRegistry) profile;
	}
	
	@Override
	public final SdkBuilder withBuilders(final List<TransactionProfile> listOfAPDUBuilders) {
		
		buildings = listOfAPDUBuilders;
		return this;
	}
	
	@Override
	public final SdkBuilder withCallbacks(final Callbacks sdkCallback) {
		
		this.sdkCallback = sdkCallback;
		return this;
	}
	
	@Override
	public final SdkBuilder withBuilderFactory(final BuilderFactory builderFactory) {
		
		this.builderFactory = builderFactory;
		return this;
	}
	
	/**
	 * Requires the response parser, builders, callbacks, device config and builder factory to be
	 * non-null and the builder list to be non-empty. Anything else ends in
	 * IllegalArgumentException.
	 */
	@Override
	public final Sdk build() throws InitializationException {
		
		if(responseParser != null && buildings != null &&
				sdkCallback != null && deviceConfig != null) {
				
				if(builderFactory != null && !buildings.isEmpty()) {
					
					// Converts every profile before any global state changes, so a bad profile
					// leaves SdkState untouched.
					List<CardRegistry> registryList = buildings
													.stream()
													.map(DefaultSdkBuilder::asRegistry)
													.collect(Collectors.toList());
					// The builder factory must also be a CardRegistry, such as
					// TerminalConfiguration; it becomes the process-wide registry before the
					// engine exists.
					SdkState.INSTANCE.registry = (CardRegistry)builderFactory;
					Callback2 engine;
					try {
						Components components = new Components(sdkCallback, responseParser, statusListener, deviceConfig, errorListener);
						// Logging and the cache are reset before the engine is built, so entries
						// from an earlier build are discarded.
						Logging.reset();
						Cache.entries = new HashMap<>();
						Dispatcher dispatcher = new Dispatcher(new PlatformExecutor());
						engine = new DefaultEngine(dispatcher, new EngineOptions(), components.callbacks, components.parser,
								components.listener, components.config, components.monitor, ExecutionMode.ASYNC);
					} catch (SecurityException e) {
						throw new InitializationException("Failed to initialize the SDK");
					}
					// The engine is started with the same builder factory and profile list before
					// the Sdk is returned.
					engine.start((CardRegistry)builderFactory, registryList);
					return new DefaultSdk(engine);
				}
		}
		throw new IllegalArgumentException();
	}
}
