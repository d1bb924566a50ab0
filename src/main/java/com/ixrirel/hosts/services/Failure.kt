/*
 * A ServiceState case holding string resources for an error's title and message.
 */
package com.ixrirel.hosts.services

import org.jetbrains.compose.resources.StringResource

data class Failure(val errorTitle: StringResource, val errorMessage: StringResource) : ServiceState()
