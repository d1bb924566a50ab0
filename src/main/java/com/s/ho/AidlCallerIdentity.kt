/*
 * Holds the package name, process id and user id of an AIDL binder caller.
 */
package com.s.ho

internal data class AidlCallerIdentity(
    val packageName: String?,
    val pid: Int,
    val uid: Int,
)
