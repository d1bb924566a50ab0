/*
 * A DescribedItem whose description is just the user id it wraps.
 */
package com.ixrirel.hosts.networking

class UserIdentifierByUserId(val userId: String): DescribedItem() {
    override fun describe(): String {
        return userId
    }
}
