// Stand-in for Stripe Link's sign-up screen composable (SignUpScreenKt, body n), which no registry
// serves: reached only from the merged lambda com.ixrirel.hosts.screens.eventlist.EventListContentLambda
// (its kind 1, which nothing builds). The app never shows it, so it draws nothing.
package com.stripe.android.link.ui.signup;

import androidx.compose.foundation.layout.f0_2;
import androidx.compose.runtime.m;
import androidx.compose.ui.focus.y_2;
import androidx.compose.ui.platform.g2_2;
import com.stripe.android.uicore.elements.PhoneNumberController;
import com.stripe.android.uicore.elements.TextFieldController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SignUpScreenKt {
    private SignUpScreenKt() {
    }

    public static Object n(SignUpScreenState state, boolean enabled, Function0 onBack, g2_2 keyboardController,
                           TextFieldController emailController, y_2 focusRequester, Function1 onSignUp,
                           PhoneNumberController phoneController, TextFieldController nameController, f0_2 scope,
                           m composer, int changed) {
        return Unit.INSTANCE;
    }
}
