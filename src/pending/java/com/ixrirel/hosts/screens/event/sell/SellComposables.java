/*
 * Holds two shared composable lambda instances, built once when the class loads. Each wraps a
 * SellContentSlot selected by case index 19 or 20.
 */
package com.ixrirel.hosts.screens.event.sell;

public abstract class SellComposables {

    public static final androidx.compose.runtime.internal.a_2 contentOne =
            new androidx.compose.runtime.internal.a_2(new SellContentSlot(19), false, 1529744027);

    public static final androidx.compose.runtime.internal.a_2 contentTwo =
            new androidx.compose.runtime.internal.a_2(new SellContentSlot(20), false, 779544296);
}
