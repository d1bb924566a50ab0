/*
 * Dagger factory that exposes the module's tone factory method as a Factory: each get() reads the
 * audio manager from its provider and calls PlatformModule.provideSdkWrapper through provideSdks.
 * It keeps no instance, so any reuse implied by its scope metadata happens outside this class.
 */
package com.sdk.di;

import android.media.AudioManager;

import com.s.hm.ToneFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata("dagger.Reusable")
public final class SdkWrapperFactory implements Factory {
    private final PlatformModule module;

    private final Provider<AudioManager> audioManagerProvider;

    public SdkWrapperFactory(PlatformModule module, Provider<AudioManager> audioManagerProvider) {
        this.module = module;
        this.audioManagerProvider = audioManagerProvider;
    }

    public ToneFactory getToneFactory() {
        return provideSdks(module, audioManagerProvider.get());
    }

    @Override
    public Object get() {
        return getToneFactory();
    }

    public static SdkWrapperFactory create(PlatformModule module,
            Provider<AudioManager> audioManagerProvider) {
        return new SdkWrapperFactory(module, audioManagerProvider);
    }

    public static ToneFactory provideSdks(PlatformModule instance,
            AudioManager audioManager) {
        // Throws if the module method returns null, so callers of get() never receive a null
        // ToneFactory.
        return Preconditions.checkNotNullFromProvides(instance.provideSdkWrapper(audioManager));
    }
}
