/*
 * Builds TapToAddRegistrar objects for the dependency graph from three providers: a confirmation
 * handler, an activity result caller and a lifecycle owner. create() wraps the providers, and
 * get() pulls one value from each and passes them to newInstance(), which calls the constructor
 * directly.
 */
package com.stripe.android.common.taptoadd;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.LifecycleOwner;

import com.stripe.android.paymentelement.confirmation.ConfirmationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("com.stripe.android.common.taptoadd.TapToAddScope")
@QualifierMetadata
@DaggerGenerated
public final class TapToAddRegistrar_Factory implements Factory<TapToAddRegistrar> {
  private final Provider<ConfirmationHandler> confirmationHandlerProvider;

  private final Provider<ActivityResultCaller> activityResultCallerProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  /**
   * Each call asks every provider again, in the order handler, caller, owner, and returns a new
   * registrar. This class keeps no instance, so any reuse within the scope named above has to come
   * from the component.
   */
  @Override
  public TapToAddRegistrar get() {
    return newInstance(confirmationHandlerProvider.get(), activityResultCallerProvider.get(), lifecycleOwnerProvider.get());
  }

  private TapToAddRegistrar_Factory(Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<ActivityResultCaller> activityResultCallerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    this.confirmationHandlerProvider = confirmationHandlerProvider;
    this.activityResultCallerProvider = activityResultCallerProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
  }

  public static TapToAddRegistrar_Factory create(
      Provider<ConfirmationHandler> confirmationHandlerProvider,
      Provider<ActivityResultCaller> activityResultCallerProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider) {
    return new TapToAddRegistrar_Factory(confirmationHandlerProvider, activityResultCallerProvider, lifecycleOwnerProvider);
  }

  /**
   * Takes ready values rather than providers, so a registrar can be built without any Provider
   * wrapping.
   */
  public static TapToAddRegistrar newInstance(ConfirmationHandler confirmationHandler,
      ActivityResultCaller activityResultCaller, LifecycleOwner lifecycleOwner) {
    return new TapToAddRegistrar(confirmationHandler, activityResultCaller, lifecycleOwner);
  }
}
