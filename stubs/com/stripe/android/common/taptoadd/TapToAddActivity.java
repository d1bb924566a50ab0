// Stand-in for com.stripe.android.common.taptoadd.TapToAddActivity of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.common.taptoadd;

import androidx.activity.ComponentActivity;
import com.stripe.android.common.taptoadd.ui.TapToAddNavigator;

/** The Tap to Add screen; its parts are injected into these fields. */
public class TapToAddActivity extends ComponentActivity {
    public TapToAddNavigator tapToAddNavigator;
    public TapToAddImageRepository tapToAddImageRepository;
    public TapToAddRegistrar tapToAddRegistrar;
}
