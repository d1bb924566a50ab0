/*
 * Hides a sheet with the captured scope and state. Variant 0 calls hideSheet on
 * CreateTicketDestinationKt$createTicketDestination$4, and any other value calls the one on
 * CreateTicketDestinationKt$createTicketDestination$4$2$2.
 */
package io.intercom.android.sdk.m5.navigation;

import androidx.compose.runtime.f1_2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class CreateTicketScopeLambda implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final f1_2 state;

    public CreateTicketScopeLambda(CoroutineScope coroutineScope, f1_2 state, int variant) {
        this.variant = variant;
        this.scope = coroutineScope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CreateTicketDestinationKt$createTicketDestination$4.hideSheet(this.scope, this.state);
            default:
                return CreateTicketDestinationKt$createTicketDestination$4$2$2.hideSheet(this.scope, this.state);
        }
    }
}
