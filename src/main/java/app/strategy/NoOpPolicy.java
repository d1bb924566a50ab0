/*
 * Provides a shared AnimatedColorValue implementation with no state, reached through one singleton
 * instance.
 */
package app.strategy;

public final class NoOpPolicy implements AnimatedColorValue {
    public static final NoOpPolicy INSTANCE = new NoOpPolicy();

    public NoOpPolicy() {
    }
}
