/*
 * Runs two static m2 calls once, when the class is first initialised.
 */
package androidx.media3.exoplayer;

import androidx.core.view.m2;

import com.google.common.collect.ImmutableList;

public final class l {
    static {
        m2.r();
        m2.i(ImmutableList.of()).build();
    }
}
