// Adapter: Compose Multiplatform resources' stringResource(resource) in the post-compiler form app
// Kotlin code calls it (screens/event EventScreenContent: the resource, then $composer and $changed),
// handed on to the t_2 gate. Value-returning: no group of its own.
@file:JvmName("PostCompilerResources")

package org.jetbrains.compose.resources

import androidx.compose.runtime.Composer

fun stringResource(resource: StringResource, `$composer`: Composer, `$changed`: Int): String =
    t_2.i(resource, `$composer`, `$changed`)
