/*
 * Produces DefaultIsEligibleForConfirmationChallenge instances, whose single dependency is an
 * IsCardPaymentMethodForChallenge. create captures a provider for that dependency. get resolves it
 * and passes it to newInstance, which calls the constructor, so every get yields a new object
 * built around whatever the provider returns at that moment.
 */
package com.stripe.android.paymentelement.confirmation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DefaultIsEligibleForConfirmationChallenge_Factory implements Factory<DefaultIsEligibleForConfirmationChallenge> {
  private final Provider<IsCardPaymentMethodForChallenge> isCardPaymentMethodForChallengeProvider;

  private DefaultIsEligibleForConfirmationChallenge_Factory(
      Provider<IsCardPaymentMethodForChallenge> isCardPaymentMethodForChallengeProvider) {
    this.isCardPaymentMethodForChallengeProvider = isCardPaymentMethodForChallengeProvider;
  }

  @Override
  public DefaultIsEligibleForConfirmationChallenge get() {
    return newInstance(isCardPaymentMethodForChallengeProvider.get());
  }

  public static DefaultIsEligibleForConfirmationChallenge_Factory create(
      Provider<IsCardPaymentMethodForChallenge> isCardPaymentMethodForChallengeProvider) {
    return new DefaultIsEligibleForConfirmationChallenge_Factory(isCardPaymentMethodForChallengeProvider);
  }

  /**
   * Static entry point that skips the provider, for code that already holds the dependency. It
   * performs no null check of its own.
   */
  public static DefaultIsEligibleForConfirmationChallenge newInstance(
      IsCardPaymentMethodForChallenge isCardPaymentMethodForChallenge) {
    return new DefaultIsEligibleForConfirmationChallenge(isCardPaymentMethodForChallenge);
  }
}
