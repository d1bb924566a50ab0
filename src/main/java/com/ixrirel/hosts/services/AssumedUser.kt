package com.ixrirel.hosts.services

/** A user found by the admin search, whose identity an admin can assume (screens/admin). */
data class AssumedUser(
    val id: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val companyName: String?,
    val type: String?,
) {
    val fullName: String get() = "$firstName $lastName"
}
