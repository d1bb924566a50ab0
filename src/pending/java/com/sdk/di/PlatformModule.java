package com.sdk.di;

import android.app.Application;
import android.media.AudioManager;

import com.sdk.platform.AndroidPlatformInfo;
import com.sdk.platform.AudioManagerToneFactory;
import com.sdk.platform.AudioToneEmitter;
import com.sdk.platform.PlatformInfo;
import com.s.hm.ToneFactory;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.logging.terminal.log.LoggerFactory;

import dagger.Module;
import dagger.Provides;
import dagger.Reusable;

import javax.inject.Singleton;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

@Module
public final class PlatformModule {
	@NotNull
	@Provides
	@Singleton
	public final EmvAudioToneEmitter provideToneEmitter(@NotNull ToneFactory toneFactory, @NotNull LoggerFactory loggerFactory) {
	   // The logger is tagged with the AudioToneEmitter class, not with the interface type it is
	   // returned as.
	   return new AudioToneEmitter(toneFactory,
	           loggerFactory.create(Reflection.getOrCreateKotlinClass(AudioToneEmitter.class)));
	}

	@NotNull
	@Provides
	@Reusable
	public final ToneFactory provideSdkWrapper(@NotNull AudioManager audioManager) {
	   return new AudioManagerToneFactory(audioManager);
	}

	@NotNull
	@Provides
	@Reusable
	public final PlatformInfo providePlatformInfo(@NotNull Application application) {
	   return new AndroidPlatformInfo(application);
	}
}
