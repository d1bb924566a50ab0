/*
 * Holds weak references for printing and shares the activity reference with
 * lifecycle.ActivityHolder. It prints an HTML string by moving to the main dispatcher and running
 * PrintService$printHtml$2 with the title "Order Receipt".
 */
package com.ixrirel.hosts.services.printing;

import android.app.Activity;

import java.lang.ref.WeakReference;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class PrintFormatter  {
    public WeakReference webViewRef;
    /** The activity the print dialog opens over; MainActivity sets it in onCreate. */
    public WeakReference<Activity> activity;

    /**
     * A weak reference lets the activity be collected after it is destroyed, so readers must
     * expect get() to return null.
     */
    public final void setActivity(Activity activity) {
        this.activity = new WeakReference<>(activity);
        // The same reference object goes to both fields, so both see one activity until the next
        // call replaces them.
        lifecycle.ActivityHolder.activityRef = this.activity;
    }

    public final Object printHtml(String html, Continuation $completion) {
        Object result = BuildersKt.withContext(
                Dispatchers.getMain(),
                new PrintService$printHtml$2(this, html, "Order Receipt", null),
                $completion
        );
        // withContext either suspends, and COROUTINE_SUSPENDED is passed back so the caller
        // suspends too, or finishes at once, and its value is replaced with Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }


}
