// Stands in for Firebase Messaging's FirebaseMessaging (not served): only the obfuscated
// b(task, delaySeconds) the merged connectivity receiver calls, which reschedules a sync task.
package com.google.firebase.messaging;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import messaging.MessagingHost;

public final class FirebaseMessaging {
    private static final ScheduledExecutorService SYNC = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "Firebase-Messaging-Topics-Io");
        thread.setDaemon(true);
        return thread;
    });

    private FirebaseMessaging() {
    }

    /** Runs the sync task after the given delay in seconds. */
    public static void b(MessagingHost task, long delaySeconds) {
        SYNC.schedule(task, delaySeconds, TimeUnit.SECONDS);
    }
}
