/*
 * Supplier that looks up a dependency in the global Koin container when invoked. Id 0 fetches
 * AuthService, and any other id fetches LoggedInUserState.
 */
package com.ixrirel.hosts.networking;

import com.ixrirel.hosts.services.AuthService;
import com.ixrirel.hosts.state.LoggedInUserState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class KoinServiceProvider implements Function0 {
    public final int $id;

    @Override
    public final Object invoke() {
        // The container is read at invoke time, not at construction. The provider can therefore be
        // created before Koin starts, but it must only be invoked afterwards.
        switch (this.$id) {
            case 0:
                {
                    org.koin.core.Koin koinApplication = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                    if (koinApplication == null) {
                        // Without a started container there is nothing to resolve from, so the
                        // call fails here instead of returning null.
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    // The two null arguments pass no qualifier and no parameters to Koin's get.
                    return koinApplication.get(Reflection.getOrCreateKotlinClass(AuthService.class), null, null);
                }
            // Every id other than 0, for example 1 or -5, resolves LoggedInUserState.
            default:
                {
                    org.koin.core.Koin koinApplication = org.koin.core.context.GlobalContext.INSTANCE.getOrNull();
                    if (koinApplication == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    return koinApplication.get(Reflection.getOrCreateKotlinClass(LoggedInUserState.class), null, null);
                }
        }
    }

    public KoinServiceProvider(NetworkDependencies networkDependencies, int i) {
        this.$id = i;
    }
}
