package com.ixrirel.hosts.db

/**
 * State of a stored check-in transaction: PENDING until pushed, then SUCCESS or FAILED; an automatic
 * check-in made at the box office is AUTO_CHECK_IN_SUCCESS. Stored under the constant name.
 */
@kotlinx.serialization.Serializable
enum class TransactionStatus {
    PENDING,
    SUCCESS,
    FAILED,
    AUTO_CHECK_IN_SUCCESS,
}
