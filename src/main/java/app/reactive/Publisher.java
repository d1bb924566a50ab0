/*
 * Declares a source that takes subscribers through one subscribe call.
 */
package app.reactive;

public interface Publisher {

    void subscribe(Subscriber subscriber);

}
