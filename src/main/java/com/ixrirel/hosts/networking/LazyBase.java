/*
 * Empty serializable abstract base. Its serializer is created lazily on first use and handed out
 * through LazyBaseCompanion.
 */
package com.ixrirel.hosts.networking;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.JvmStatic;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;

import org.jetbrains.annotations.NotNull;

@Serializable
public abstract class LazyBase {
    public static final int $stable = 0;
    @NotNull
    public static final LazyBaseCompanion Companion = new LazyBaseCompanion();
    /**
     * PUBLICATION mode lets several threads that race on first access each run the initializer.
     * Only the first result is stored and returned to all of them.
     */
    public static final Lazy lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new coil3.util.j_2(9));

    public LazyBase() {
    }

    @JvmStatic
    public static final void write$Self(LazyBase self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }

    /**
     * No fields exist, so there are no mask bits to check.
     */
    public LazyBase(int seenMask) {
    }
}
