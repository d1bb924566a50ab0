/*
 * Sends a view's touch events to one of three handlers, chosen by the type fixed at construction,
 * with target cast to the matching class. Type 0 forwards to
 * ContactlessPaymentActivity.onViewTouch, type 1 times taps on a TapTracker, and any other value
 * goes to HCaptchaDialogFragment.h. A target of the wrong class throws ClassCastException.
 */
package com.stripe.cots.activity;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.stripe.hcaptcha.HCaptchaDialogFragment;

import gesture.TapTracker;

public final class ActivityTouchListener implements android.view.View.OnTouchListener {
    public final int type;
    public final Object target;

    public ActivityTouchListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (type) {
            case 0:
                return ContactlessPaymentActivity.onViewTouch((ContactlessPaymentActivity) this.target, view, motionEvent);
            case 1:
                TapTracker tapTracker = (TapTracker) target;
                // Action 1 is MotionEvent.ACTION_UP, so only finger lifts are timed, and this
                // branch never consumes the event.
                if (motionEvent.getAction() == 1) {
                    long uptimeMillis = SystemClock.uptimeMillis() - tapTracker.lastTapUpTime;
                    // A gap over 300 ms since the last lift, or a negative one, clears
                    // withinRepeatWindow before handleTap runs. The flag is then set again and the
                    // lift time stored for the next comparison.
                    if (uptimeMillis < 0 || uptimeMillis > 300) {
                        tapTracker.withinRepeatWindow = false;
                    }
                    tapTracker.handleTap();
                    tapTracker.withinRepeatWindow = true;
                    tapTracker.lastTapUpTime = SystemClock.uptimeMillis();
                }
                return false;
            default:
                return HCaptchaDialogFragment.h((HCaptchaDialogFragment) target, view, motionEvent);
        }
    }
}
