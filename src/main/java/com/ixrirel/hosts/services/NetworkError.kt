/*
 * A RequestError case that carries only a free-form message string.
 */
package com.ixrirel.hosts.services

data class NetworkError(val message: String) : RequestError
