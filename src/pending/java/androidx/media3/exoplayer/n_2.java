/*
 * Holds the settings for building a player, all fixed in the constructor except t. These include
 * four c_2 factories built from the context with kinds 1 to 4, a looper, several millisecond
 * durations and a Clock.
 */
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Looper;

import util.Clock;
import util.Util;

public final class n_2 {
    public final androidx.media3.common.d_2 i;
    public final c_2 d;
    public boolean t;
    public final Clock b;
    public final Context a;
    public final long m;
    public final c_2 f;
    public final long q;
    public final Looper g;
    public final long n;
    public final long r;
    public final long o;
    public final h_2 p;
    public final i1_2 l;
    public final int h;
    public final c_2 e;
    public final String u;
    public final c_2 c;
    public final boolean k;
    public final boolean s;
    public final int j;

    public n_2(Context context) {
        c_2 videoRendererFactory = new c_2(context, 1);
        c_2 audioRendererFactory = new c_2(context, 2);
        c_2 textRendererFactory = new c_2(context, 3);
        c_2 metadataRendererFactory = new c_2(context, 4);
        context.getClass();
        this.a = context;
        this.c = videoRendererFactory;
        this.d = audioRendererFactory;
        this.e = textRendererFactory;
        this.f = metadataRendererFactory;
        int sdkInt = Util.SDK_INT;
        // Uses the calling thread's looper and falls back to the main looper when that thread has
        // none.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        this.g = myLooper;
        this.i = androidx.media3.common.d_2.b;
        this.j = 1;
        this.k = true;
        this.l = i1_2.c;
        // These three durations are in milliseconds.
        this.m = 5000;
        this.n = 15000;
        this.o = 3000;
        // Both bounds are converted to microseconds, so 20 ms becomes 20000 and 500 ms becomes
        // 500000.
        this.p = new h_2(Util.msToUs((long) 20), Util.msToUs((long) 500));
        this.b = Clock.DEFAULT;
        this.q = (long) 500;
        this.r = (long) 2000;
        this.s = true;
        // The string field starts out empty.
        this.u = "";
        this.h = -1000;
        new output.OutputChecker();
    }
}
