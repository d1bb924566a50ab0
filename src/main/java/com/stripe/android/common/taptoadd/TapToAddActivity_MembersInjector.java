/*
 * Writes three dependencies straight into fields of a TapToAddActivity: a navigator, an image
 * repository and a registrar. Each static method assigns one field and does nothing else, so those
 * fields must be reachable from this package. The activity must not read them before injection has
 * run.
 */
package com.stripe.android.common.taptoadd;

import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public abstract class TapToAddActivity_MembersInjector implements MembersInjector<TapToAddActivity> {
  /**
   * The annotation records the fully qualified field that this method fills, which ties the method
   * back to that field.
   */
  @InjectedFieldSignature("com.stripe.android.common.taptoadd.TapToAddActivity.tapToAddNavigator")
  public static void injectTapToAddNavigator(TapToAddActivity instance,
      TapToAddNavigator tapToAddNavigator) {
    instance.tapToAddNavigator = tapToAddNavigator;
  }

  @InjectedFieldSignature("com.stripe.android.common.taptoadd.TapToAddActivity.tapToAddImageRepository")
  public static void injectTapToAddImageRepository(TapToAddActivity instance,
      TapToAddImageRepository tapToAddImageRepository) {
    instance.tapToAddImageRepository = tapToAddImageRepository;
  }

  @InjectedFieldSignature("com.stripe.android.common.taptoadd.TapToAddActivity.tapToAddRegistrar")
  public static void injectTapToAddRegistrar(TapToAddActivity instance,
      TapToAddRegistrar tapToAddRegistrar) {
    instance.tapToAddRegistrar = tapToAddRegistrar;
  }
}
