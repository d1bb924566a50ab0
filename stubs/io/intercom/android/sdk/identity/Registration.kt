// Stand-in for Intercom's io.intercom.android.sdk.identity.Registration (not served): who to log in.
package io.intercom.android.sdk.identity

class Registration private constructor() {
    var userId: String? = null
        private set

    fun withUserId(userId: String): Registration {
        this.userId = userId
        return this
    }

    companion object {
        @JvmStatic
        fun create(): Registration = Registration()
    }
}
