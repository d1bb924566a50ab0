/*
 * Two-argument callback that receives an androidx.compose.runtime.m and an Integer. Variant 0
 * calls restartRootNavHost and any other value calls restartNavHostContent. Both get the intent,
 * activity and changed value captured at construction.
 */
package io.intercom.android.sdk.m5.navigation;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.functions.Function2;

public final class RootNavHostLambda implements Function2 {
    public final int variant;
    public final Intent intent;
    public final ComponentActivity activity;
    /**
     * The value fixed at construction; it is passed alongside the int supplied on each call, so
     * both reach the target.
     */
    public final int changed;

    public RootNavHostLambda(Intent intent, ComponentActivity componentActivity, int changed, int variant) {
        this.variant = variant;
        this.intent = intent;
        this.activity = componentActivity;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int variant = this.variant;
        androidx.compose.runtime.m composer = (androidx.compose.runtime.m) composerValue;
        // Unboxing runs before the switch, so a null or non-Integer second argument fails for both
        // variants.
        int intValue = ((Integer) changedValue).intValue();
        switch (variant) {
            case 0:
                return IntercomRootNavHostKt.restartRootNavHost(this.intent, this.activity, this.changed, composer, intValue);
            default:
                return IntercomRootNavHostKt.restartNavHostContent(this.intent, this.activity, this.changed, composer, intValue);
        }
    }
}
