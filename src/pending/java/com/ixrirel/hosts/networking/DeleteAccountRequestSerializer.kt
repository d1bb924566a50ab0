/*
 * Serializable request body that carries the reason for deleting an account.
 */
package com.ixrirel.hosts.networking

import kotlinx.serialization.Serializable

@Serializable
data class DeleteAccountRequest(val reason: String)
