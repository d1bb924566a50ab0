/*
 * Serializable reply holding a type string and an errorMessage that defaults to null.
 */
package com.ixrirel.hosts.services

import kotlinx.serialization.Serializable

@Serializable
data class SendOrderEmailResponse(val type: String, val errorMessage: String? = null)
