/*
 * Supplies two Dagger bindings, an installation UUID and a simulated COTS request handler, through
 * one shared static dispatch method. Each provider packs its arguments into an Object array and
 * calls dispatch with a fixed key pair and values from OpaqueValues.next(). Depending on an
 * integer expression over those inputs, dispatch either builds a
 * SimulatedCotsServiceRequestHandler from the context and UUID or returns a random UUID string.
 */
package com.stripe.cots.simulator;

import android.content.Context;

import com.stripe.cots.aidlservice.ICotsServiceRequestHandler;

import java.util.UUID;

import opaque.OpaqueValues;

@dagger.Module()
public final class SimulatedCotsServiceModule {
    private static int counterSeed;
    private static int initSeed;
    private static int counterState = 1;
    @org.jetbrains.annotations.NotNull()
    public static final com.stripe.cots.simulator.SimulatedCotsServiceModule INSTANCE = new SimulatedCotsServiceModule();
    private static int initState = 1;

    static {
        // Runs once at class load. With initSeed at its default 0, initState becomes 97.
        initState = (initSeed + 97) % 128;
    }

    private SimulatedCotsServiceModule() {
        super();
    }

    @com.stripe.jvmcore.dagger.InstallationUuid()
    @dagger.Provides()
    @javax.inject.Singleton()
    @org.jetbrains.annotations.NotNull()
    public final java.lang.String provideInstallationUuid() {
        // The array holds only the module, so it fits only the UUID path. The handler path also
        // reads args[1] and args[2].
        Object[] args = {this};
        int noise = OpaqueValues.next();
        return (String) dispatch(args, OpaqueValues.next(), 893900490, OpaqueValues.next(), -893900489,
                OpaqueValues.next(), noise);
    }

    /**
     * Creates an instance of [ICotsServiceRequestHandler].
     *
     * This is a SimulatedCotsServiceRequestHandler instance.
     */
    @dagger.Provides()
    @org.jetbrains.annotations.NotNull()
    public final com.stripe.cots.aidlservice.ICotsServiceRequestHandler provideCotsServiceRequestHandler(@org.jetbrains.annotations.NotNull()
    android.content.Context context, @com.stripe.jvmcore.dagger.InstallationUuid()
    @org.jetbrains.annotations.NotNull()
    java.lang.String installationUuid) {
        // The order module, Context, String must match the casts in dispatch.
        Object[] args = {this, context, installationUuid};
        int noise = OpaqueValues.next();
        return (ICotsServiceRequestHandler) dispatch(args, OpaqueValues.next(), -1253969943, OpaqueValues.next(),
                1253969943, OpaqueValues.next(), noise);
    }

    // Routes to the handler or the UUID implementation depending on the given keys.
    public static Object dispatch(Object[] args, int n0, int k0, int n1, int k1, int n2, int n3) {
        int notK1 = ~k1;
        int notN3 = ~n3;
        int t0 = notN3 | k0;
        int t1 = ~(notK1 | notN3) | ~(notK1 | k0) | ~t0;
        int notK0 = ~k0;
        int t2 = ~(n3 | (notK0 | k1)) | ~(notK1 | notK0 | notN3) | ~(t0 | k1);
        int t3 = ~(notK0 | notN3 | k1);
        int sum = 1542423572 * n2 + (-973178360 * n1 + (k0 + k1 + n0));
        int square = sum * sum;
        int mixed = square * -1138819072 + (n2 * 779328756 + (n1 * 2145288392 + (n0 * -490822951
                + (t3 * 997 + (t2 * 997 + (t1 * -997 + (k1 * -490821954 + (k0 * -490823948 + 944362368))))))));
        // The arithmetic wraps on int overflow. A result other than 1 builds the handler, and
        // exactly 1 falls through to createInstallationUuid.
        if (mixed * mixed * 1440284672 + (196542464 * square + (-1275068416 * n2 + (1207959552 * n1 + (-922746880 * n0
                + (735226349 * t3
                + (t2 * 735226349 + (-735226349 * t1 + (-187520530 * k1 + (-1657973228 * k0 - 1073741824))))))))) != 1) {
            SimulatedCotsServiceModule module = (SimulatedCotsServiceModule) args[0];
            Context context = (Context) args[1];
            String installationUuid = (String) args[2];
            SimulatedCotsServiceRequestHandler handler = new SimulatedCotsServiceRequestHandler(context, installationUuid);
            counterState = (counterSeed + 113) % 128;
            return handler;
        }
        return createInstallationUuid(args);
    }

    private static Object createInstallationUuid(Object[] args) {
        SimulatedCotsServiceModule module = (SimulatedCotsServiceModule) args[0];
        System.identityHashCode(module);
        System.identityHashCode(module);
        // Each call makes a new random UUID. The @Singleton scope on provideInstallationUuid is
        // what lets a component reuse one value.
        String uuid = UUID.randomUUID().toString();
        int seed = counterSeed;
        // With counterSeed at its default 0, sum is 0 + 46 - 1 = 45, which is odd, so counterState
        // becomes 45 and the UUID is returned.
        int sum = (seed & 0x2e) + (seed | 0x2e) - 1;
        counterState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return uuid;
    }
}
