package com.ixrirel.hosts.state

import com.ixrirel.hosts.networking.ApiError
import com.ixrirel.hosts.networking.NetworkResult
import com.ixrirel.hosts.networking.Success
import com.ixrirel.hosts.services.AuthService

/**
 * The signed-in user's ID token as a result, which SellManager checks before each box-office call
 * (the API client adds the token to the requests itself); an error result when no one is signed in.
 */
suspend fun AuthService.getBearerToken(): NetworkResult<String> =
    getIdToken(false)?.let { Success(it) } ?: ApiError("", "Not signed in")

/** The country of the account that sells the selected event: its location (e.g. "AU"). */
fun SelectedEventState.getAccountCountry(): String = getLocation()
