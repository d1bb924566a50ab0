/*
 * Sign-in result holding the multi-factor resolver and an optional message.
 */
package com.ixrirel.hosts.services

import dev.gitlive.firebase.auth.MultiFactorResolver
import org.jetbrains.compose.resources.a0_2

data class MFARequired(
    val multiFactorResolver: MultiFactorResolver,
    val message: a0_2?
): SignInResult()
