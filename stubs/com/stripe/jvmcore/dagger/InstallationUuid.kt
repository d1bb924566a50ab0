// Stand-in for the Dagger qualifier com.stripe.jvmcore.dagger.InstallationUuid of the Stripe
// Terminal SDK (not served): marks the installation id string.
package com.stripe.jvmcore.dagger

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD)
annotation class InstallationUuid
