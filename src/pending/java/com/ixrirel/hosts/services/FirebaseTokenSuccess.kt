package com.ixrirel.hosts.services

/**
 * Success case of FirebaseTokenResult, carrying the custom token string.
 */
data class Success(
    val firebaseCustomToken: String,
) : FirebaseTokenResult()
