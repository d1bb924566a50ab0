/*
 * Screen state that carries a single float fixed at construction.
 */
package com.ixrirel.hosts.models;

public final class FloatState extends ScreenState {
    public final float value;

    public FloatState(float f) {
        this.value = f;
    }
}
