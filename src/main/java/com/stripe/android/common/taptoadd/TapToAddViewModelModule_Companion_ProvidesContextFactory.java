/*
 * Exposes the Application as a plain Context by handing the application provider's value to the
 * module's companion. There is no scope metadata, so each get() reads the application provider and
 * calls the companion again.
 */
package com.stripe.android.common.taptoadd;

import android.app.Application;
import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TapToAddViewModelModule_Companion_ProvidesContextFactory implements Factory<Context> {
  private final Provider<Application> applicationProvider;

  @Override
  public Context get() {
    return providesContext(applicationProvider.get());
  }

  private TapToAddViewModelModule_Companion_ProvidesContextFactory(
      Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public static TapToAddViewModelModule_Companion_ProvidesContextFactory create(
      Provider<Application> applicationProvider) {
    return new TapToAddViewModelModule_Companion_ProvidesContextFactory(applicationProvider);
  }

  /**
   * The returned Context goes through checkNotNullFromProvides, which throws a
   * NullPointerException if the module returns null.
   */
  public static Context providesContext(Application application) {
    return Preconditions.checkNotNullFromProvides(TapToAddViewModelModule.Companion.providesContext(application));
  }
}
