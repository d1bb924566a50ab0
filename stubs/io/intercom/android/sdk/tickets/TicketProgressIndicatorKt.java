// Stand-in for the file class of the Intercom messenger's ticket progress indicator
// (io.intercom.android.sdk.tickets, Intercom Android SDK not served), for the one member the app's
// merged FloatProvider names: b, which maps a progress value. The app never shows Intercom's ticket
// UI, so the value is handed back as given.
package io.intercom.android.sdk.tickets;

public final class TicketProgressIndicatorKt {
    private TicketProgressIndicatorKt() {
    }

    public static float b(float value) {
        return value;
    }
}
