package com.ixrirel.hosts.networking;

import com.ixrirel.hosts.services.AuthService;
import com.ixrirel.hosts.state.LoggedInUserState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class KoinServiceProvider implements Function0 {
    public final int $id;

    @Override
    public final Object invoke() {
        // Both cases look up a service in the global Koin container; id 0 gets AuthService and any
        // other id gets LoggedInUserState.
        switch (this.$id) {
            case 0:
                {
                    wj.a_2 koinApplication = yj.a_2.b;
                    // Throws if this runs before Koin has been started, so call it only after
                    // application setup.
                    if (koinApplication == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    return koinApplication.c.b.b(Reflection.getOrCreateKotlinClass(AuthService.class), null);
                }
            default:
                {
                    wj.a_2 koinApplication = yj.a_2.b;
                    if (koinApplication == null) {
                        throw new IllegalStateException("KoinApplication has not been started");
                    }
                    return koinApplication.c.b.b(Reflection.getOrCreateKotlinClass(LoggedInUserState.class), null);
                }
        }
    }

    /**
     * Only the id is kept; the NetworkDependencies argument is unused.
     */
    public KoinServiceProvider(NetworkDependencies networkDependencies, int i) {
        this.$id = i;
    }
}
