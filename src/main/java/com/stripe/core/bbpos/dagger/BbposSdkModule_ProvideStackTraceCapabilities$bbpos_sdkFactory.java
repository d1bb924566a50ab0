/*
 * Supplies the DeviceInfoCapabilities for stack traces by handing a ReaderFeatureFlags value to
 * the provideStackTraceCapabilities$bbpos_sdk method of a held BbposSdkModule. The module and the
 * flags provider are fixed at construction. Each get() reads the flags provider again and calls
 * the module method, with nothing cached here.
 */
package com.stripe.core.bbpos.dagger;

import com.stripe.core.bbpos.DeviceInfoCapabilities;
import com.stripe.proto.model.config.ReaderFeatureFlags;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@DaggerGenerated
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BbposSdkModule_ProvideStackTraceCapabilities$bbpos_sdkFactory implements Factory<DeviceInfoCapabilities> {
  private final BbposSdkModule module;

  private final Provider<ReaderFeatureFlags> readerFeatureFlagsProvider;

  public BbposSdkModule_ProvideStackTraceCapabilities$bbpos_sdkFactory(BbposSdkModule module,
      Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    this.module = module;
    this.readerFeatureFlagsProvider = readerFeatureFlagsProvider;
  }

  @Override
  public DeviceInfoCapabilities get() {
    // The flags are read at call time, so a later get() passes whatever ReaderFeatureFlags the
    // provider yields then.
    return provideStackTraceCapabilities$bbpos_sdk(module, readerFeatureFlagsProvider.get());
  }

  public static BbposSdkModule_ProvideStackTraceCapabilities$bbpos_sdkFactory create(
      BbposSdkModule module, Provider<ReaderFeatureFlags> readerFeatureFlagsProvider) {
    return new BbposSdkModule_ProvideStackTraceCapabilities$bbpos_sdkFactory(module, readerFeatureFlagsProvider);
  }

  public static DeviceInfoCapabilities provideStackTraceCapabilities$bbpos_sdk(
      BbposSdkModule instance, ReaderFeatureFlags readerFeatureFlags) {
    // A null from the module method is rejected here with a NullPointerException rather than
    // handed to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideStackTraceCapabilities$bbpos_sdk(readerFeatureFlags));
  }
}
