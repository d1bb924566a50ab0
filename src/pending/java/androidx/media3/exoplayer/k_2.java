/*
 * Acts as a media clock that reads either from a standalone clock a, built from the given Clock,
 * or from a clock supplied by one renderer. While e is set, reads come from the standalone clock.
 * Otherwise they go to the renderer clock d, which c() registers along with its renderer.
 */
package androidx.media3.exoplayer;

import util.Clock;

public final class k_2 implements m0_2 {
    public final i0_2 b;
    public m0_2 d;
    public e_2 c;
    public boolean e;
    public final j1_2 a;
    public boolean f;

    public k_2(i0_2 listener, Clock clock) {
        this.b = listener;
        this.a = new j1_2(clock);
        this.e = true;
    }

    @Override
    public final void a(androidx.media3.common.i0_2 playbackParameters) {
        // The renderer clock may adjust the requested parameters, so the standalone clock takes
        // the renderer's resulting value, which keeps the two clocks agreeing.
        m0_2 mediaClock = this.d;
        if (mediaClock != null) {
            mediaClock.a(playbackParameters);
            playbackParameters = this.d.d();
        }
        this.a.a(playbackParameters);
    }

    @Override
    public final boolean b() {
        // The standalone clock always answers false here.
        if (this.e) {
            this.a.getClass();
            return false;
        }
        m0_2 mediaClock = this.d;
        mediaClock.getClass();
        return mediaClock.b();
    }

    public final void c(e_2 renderer) {
        try {
            m0_2 mediaClock = renderer.i();
            // Registering the same clock again does nothing, but a second, different clock is
            // rejected with error code 1000. A newly adopted clock starts from the standalone
            // clock's current parameters.
            if (mediaClock != null && mediaClock != this.d) {
                if (this.d != null) {
                    throw ExoPlaybackException.createForUnexpected(new IllegalStateException("Multiple renderer media clocks enabled."), 1000);
                }
                this.d = mediaClock;
                this.c = renderer;
                androidx.media3.common.i0_2 playbackParameters = this.a.e;
                ((render.RendererClock) mediaClock).a(playbackParameters);
            }
        } catch (Throwable thrown) {
            // The caught throwable, including a checked ExoPlaybackException, is rethrown
            // unchanged and not wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public final androidx.media3.common.i0_2 d() {
        m0_2 mediaClock = this.d;
        return mediaClock != null ? mediaClock.d() : this.a.e;
    }

    @Override
    public final long e() {
        if (this.e) {
            return this.a.e();
        }
        m0_2 mediaClock = this.d;
        mediaClock.getClass();
        return mediaClock.e();
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site. The RuntimeException return type
        // only lets callers write throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }
}
