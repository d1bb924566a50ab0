// Stand-in for the Intercom messenger's typing state (io.intercom.android.sdk.m5.conversation.states,
// Intercom Android SDK not served), named by the app's merged ui/TypingIndicatorLambda (its kind 1,
// the typing indicator's restart). Declaration only: no member of it is called, and the app never
// shows Intercom's conversation UI.
package io.intercom.android.sdk.m5.conversation.states;

public final class CurrentlyTypingState {
}
