// Stand-in for the Intercom Android SDK's public API (io.intercom.android.sdk, ≥15 not served):
// support chat that keeps the signed-in user, the conversation and its unread count in memory and
// tells the registered listeners when the unread count changes.
package io.intercom.android.sdk

import io.intercom.android.sdk.identity.Registration
import java.util.concurrent.CopyOnWriteArraySet

fun interface UnreadConversationCountListener {
    fun onCountUpdate(count: Int)
}

interface IntercomStatusCallback {
    fun onSuccess()
    fun onFailure(intercomError: IntercomError)
}

class IntercomError(val errorCode: Int, val errorMessage: String)

class Intercom private constructor() {

    /** One message of the support conversation. */
    class Message(val text: String, val fromSupport: Boolean, var read: Boolean)

    private val messages = ArrayList<Message>()
    private val listeners = CopyOnWriteArraySet<UnreadConversationCountListener>()
    private var userJwt: String? = null

    /** The user id of the identified user, or null before login. */
    @Volatile
    var userId: String? = null
        private set

    /** Support messages the user has not read yet. */
    val unreadConversationCount: Int
        get() = synchronized(messages) { messages.count { it.fromSupport && !it.read } }

    /** The conversation so far, oldest first. */
    val conversation: List<Message>
        get() = synchronized(messages) { messages.toList() }

    fun setUserJwt(jwt: String) {
        userJwt = jwt
    }

    /**
     * Identifies the user. As Intercom does, a registration needs a user id, an identity-verified
     * workspace needs the user's JWT set first, and another user must log out first.
     */
    fun loginIdentifiedUser(registration: Registration, intercomStatusCallback: IntercomStatusCallback) {
        val id = registration.userId
        val current = userId
        when {
            id.isNullOrBlank() ->
                intercomStatusCallback.onFailure(IntercomError(ERROR_INVALID_REGISTRATION, "The registration has no user id"))
            userJwt.isNullOrBlank() ->
                intercomStatusCallback.onFailure(IntercomError(ERROR_MISSING_JWT, "Identity verification needs the user's JWT"))
            current != null && current != id ->
                intercomStatusCallback.onFailure(IntercomError(ERROR_USER_LOGGED_IN, "Another user is logged in"))
            else -> {
                userId = id
                intercomStatusCallback.onSuccess()
            }
        }
    }

    /**
     * Forgets the identified user, their JWT and their conversation (as Intercom's logout clears the
     * local user data); listeners stay registered and hear the unread count drop to 0.
     */
    fun logout() {
        userId = null
        userJwt = null
        val hadUnread = synchronized(messages) {
            val unread = messages.any { it.fromSupport && !it.read }
            messages.clear()
            unread
        }
        if (hadUnread) notifyCount()
    }

    fun addUnreadConversationCountListener(listener: UnreadConversationCountListener) {
        listeners.add(listener)
    }

    fun removeUnreadConversationCountListener(listener: UnreadConversationCountListener) {
        listeners.remove(listener)
    }

    /** The user writes to support. */
    fun sendMessage(text: String) {
        synchronized(messages) { messages.add(Message(text, fromSupport = false, read = true)) }
    }

    /** Support answers; the message stays unread until the conversation is read. */
    fun receiveSupportMessage(text: String) {
        synchronized(messages) { messages.add(Message(text, fromSupport = true, read = false)) }
        notifyCount()
    }

    /** The user opened the conversation: every message is read. */
    fun readConversation() {
        synchronized(messages) { messages.forEach { it.read = true } }
        notifyCount()
    }

    private fun notifyCount() {
        val count = unreadConversationCount
        listeners.forEach { it.onCountUpdate(count) }
    }

    companion object {
        const val ERROR_INVALID_REGISTRATION = 1001
        const val ERROR_MISSING_JWT = 1002
        const val ERROR_USER_LOGGED_IN = 1003

        private val instance = Intercom()

        @JvmStatic
        fun client(): Intercom = instance
    }
}
