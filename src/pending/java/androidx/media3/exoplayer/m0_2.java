/*
 * Clock contract: it takes and returns parameters, reports a long from e(), and b() defaults to
 * false.
 */
package androidx.media3.exoplayer;

public interface m0_2 {
    void a(androidx.media3.common.i0_2 playbackParameters);

    default boolean b() {
        return false;
    }

    androidx.media3.common.i0_2 d();

    long e();
}
