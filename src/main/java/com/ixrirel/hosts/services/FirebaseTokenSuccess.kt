/*
 * The success case of FirebaseTokenResult, carrying the returned custom token string.
 */
package com.ixrirel.hosts.services

data class FirebaseTokenSuccess(
    val firebaseCustomToken: String,
) : FirebaseTokenResult()
