/*
 * Supplies a named status bar color as an Integer from the module's companion, with no inputs and
 * one shared factory instance.
 */
package com.stripe.android.common.taptoadd;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class TapToAddViewModelModule_Companion_ProvidesStatusBarColorFactory implements Factory<Integer> {
  @Override
  public Integer get() {
    return providesStatusBarColor();
  }

  public static TapToAddViewModelModule_Companion_ProvidesStatusBarColorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * There is no null check on this boxed Integer, so a null color from the module passes through
   * to the injection site.
   */
  public static Integer providesStatusBarColor() {
    return TapToAddViewModelModule.Companion.providesStatusBarColor();
  }

  public abstract static class InstanceHolder {
    static final TapToAddViewModelModule_Companion_ProvidesStatusBarColorFactory INSTANCE = new TapToAddViewModelModule_Companion_ProvidesStatusBarColorFactory();
  }
}
