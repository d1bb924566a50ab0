/*
 * Provides a shared CoverOpenState implementation with no state, exposed through one singleton
 * instance.
 */
package app.strategy;

public final class NoOpStrategy implements CoverOpenState {
    public static final NoOpStrategy INSTANCE = new NoOpStrategy();
}
