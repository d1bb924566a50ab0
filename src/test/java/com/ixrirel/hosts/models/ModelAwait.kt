package com.ixrirel.hosts.models

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Tests' helper: runs the main looper (where screenModelScope resumes) until [read] gives a value [done] accepts; the printer models wait for the app's 5-second printer scan. */
fun <T> awaitModel(read: () -> T, done: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + 30_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        val value = read()
        if (done(value)) return value
        check(System.currentTimeMillis() < end) { "not reached: $value" }
        Thread.sleep(20)
    }
}
