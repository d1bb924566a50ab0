/*
 * Dagger module that supplies a singleton tone emitter, a reusable tone factory built on the audio
 * manager, and reusable platform info built on the application. provideToneEmitter takes a
 * ToneFactory as input, and provideSdkWrapper returns that type.
 */
package com.sdk.di;

import android.app.Application;
import android.media.AudioManager;

import com.sdk.platform.AndroidPlatformInfo;
import com.sdk.platform.PlatformInfo;
import com.s.hm.SineToneFactory;
import com.s.hm.ToneEmitter;
import com.s.hm.ToneFactory;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.logging.terminal.log.LoggerFactory;
import com.stripe.logging.terminal.log.SimpleLogger;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

import javax.inject.Singleton;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

@Module
public final class PlatformModule {
	/**
	 * The factory's logger is cast to SimpleLogger, so a LoggerFactory that returns any other
	 * logger type fails here with a ClassCastException.
	 */
	@NotNull
	@Provides
	@Singleton
	public final EmvAudioToneEmitter provideToneEmitter(@NotNull ToneFactory toneFactory, @NotNull LoggerFactory loggerFactory) {
	   // The logger is tagged with the ToneEmitter class, not with the interface type it is
	   // returned as.
	   return new ToneEmitter(toneFactory,
	           (SimpleLogger) loggerFactory.create(Reflection.getOrCreateKotlinClass(ToneEmitter.class)));
	}

	@NotNull
	@Provides
	@Reusable
	public final ToneFactory provideSdkWrapper(@NotNull AudioManager audioManager) {
	   return new SineToneFactory(audioManager);
	}

	@NotNull
	@Provides
	@Reusable
	public final PlatformInfo providePlatformInfo(@NotNull Application application) {
	   return new AndroidPlatformInfo(application);
	}
}
