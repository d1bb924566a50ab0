/*
 * Declares a component type whose only shown member is a constant holding the single Companion
 * instance.
 */
package com.sdk.component;

import org.jetbrains.annotations.NotNull;

public interface Component {

    @NotNull
    Component.Companion instance = Companion.INSTANCE;

    final class Companion {
        static final Component.Companion INSTANCE = new Component.Companion();

        /**
         * The private constructor keeps INSTANCE the only Companion.
         */
        private Companion() {
        }
    }

}
