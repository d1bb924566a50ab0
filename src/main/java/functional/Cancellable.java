/*
 * Single-method callback that stops an ongoing operation, taking and returning nothing.
 */
package functional;

public interface Cancellable {
    void cancel();
}
