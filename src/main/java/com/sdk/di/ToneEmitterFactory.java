/*
 * Dagger factory for the tone emitter binding. On every call, get() pulls a ToneFactory and a
 * LoggerFactory from their providers and passes them to PlatformModule.provideToneEmitter through
 * proxyProvideToneEmitter. Nothing is cached here, so each call builds a new emitter, and this
 * class does not enforce the singleton scope recorded in its metadata.
 */
package com.sdk.di;

import com.s.hm.ToneFactory;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("javax.inject.Singleton")
public final class ToneEmitterFactory implements Factory {
    private final PlatformModule module;

    private final Provider<ToneFactory> toneFactoryProvider;

    private final Provider<LoggerFactory> loggerFactoryProvider;

    public ToneEmitterFactory(PlatformModule module, Provider<ToneFactory> toneFactoryProvider,
            Provider<LoggerFactory> loggerFactoryProvider) {
        this.module = module;
        this.toneFactoryProvider = toneFactoryProvider;
        this.loggerFactoryProvider = loggerFactoryProvider;
    }

    public EmvAudioToneEmitter getToneEmitter() {
        // Both providers are queried in argument order, tone factory first, every time this runs.
        return proxyProvideToneEmitter(module, toneFactoryProvider.get(), loggerFactoryProvider.get());
    }

    @Override
    public Object get() {
        return getToneEmitter();
    }

    public static ToneEmitterFactory create(PlatformModule module,
            Provider<ToneFactory> toneFactoryProvider,
            Provider<LoggerFactory> loggerFactoryProvider) {
        return new ToneEmitterFactory(module, toneFactoryProvider, loggerFactoryProvider);
    }

    public static EmvAudioToneEmitter proxyProvideToneEmitter(PlatformModule instance,
            ToneFactory toneFactory, LoggerFactory loggerFactory) {
        // A null result from the module method fails here instead of reaching callers.
        return Preconditions.checkNotNullFromProvides(instance.provideToneEmitter(toneFactory, loggerFactory));
    }
}
