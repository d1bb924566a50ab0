/*
 * A singleton-scoped Dagger component built from four modules, one of them
 * SimulatedCotsServiceModule, that exposes a single service object.
 */
package com.stripe.cots.simulator;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {Object.class,
        Object.class,
        Object.class,
        SimulatedCotsServiceModule.class})
public abstract interface SimulatedCotsComponent {

    @org.jetbrains.annotations.NotNull()
    public abstract java.lang.Object getService();
}
