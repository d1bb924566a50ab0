/*
 * Lets a subscriber request an amount of items or cancel.
 */
package app.reactive;

public interface Subscription {

    void request(long amount);

    void cancel();

}
