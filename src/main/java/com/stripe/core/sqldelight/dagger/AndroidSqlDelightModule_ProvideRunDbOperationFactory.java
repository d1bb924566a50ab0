/*
 * Supplies a RunDbOperation to the dependency graph by calling
 * AndroidSqlDelightModule.provideRunDbOperation with an application Context and a debug-build
 * flag, each taken from its own Provider. The static create method builds the factory. get
 * resolves both providers and calls the module on every invocation, so this class itself keeps no
 * instance. The static provideRunDbOperation lets generated code call the module without a factory
 * object.
 */
package com.stripe.core.sqldelight.dagger;

import android.content.Context;

import com.stripe.sqldelight.RunDbOperation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata({"com.stripe.jvmcore.dagger.ForApplication", "com.stripe.jvmcore.dagger.Debug"})
@ScopeMetadata("javax.inject.Singleton")
public final class AndroidSqlDelightModule_ProvideRunDbOperationFactory implements Factory<RunDbOperation> {
  private final AndroidSqlDelightModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Boolean> isDebugBuildProvider;

  public AndroidSqlDelightModule_ProvideRunDbOperationFactory(AndroidSqlDelightModule module,
      Provider<Context> contextProvider, Provider<Boolean> isDebugBuildProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.isDebugBuildProvider = isDebugBuildProvider;
  }

  @Override
  public RunDbOperation get() {
    // Both providers are resolved on each call, and the Boolean is unboxed here, so a null from
    // isDebugBuildProvider throws NullPointerException before the module runs.
    return provideRunDbOperation(module, contextProvider.get(), isDebugBuildProvider.get());
  }

  public static AndroidSqlDelightModule_ProvideRunDbOperationFactory create(
      AndroidSqlDelightModule module, Provider<Context> contextProvider,
      Provider<Boolean> isDebugBuildProvider) {
    return new AndroidSqlDelightModule_ProvideRunDbOperationFactory(module, contextProvider, isDebugBuildProvider);
  }

  public static RunDbOperation provideRunDbOperation(AndroidSqlDelightModule instance,
      Context context, boolean isDebugBuild) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null RunDbOperation.
    return Preconditions.checkNotNullFromProvides(instance.provideRunDbOperation(context, isDebugBuild));
  }
}
