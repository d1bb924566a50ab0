/*
 * Extends TimedEvent with an abstract method that turns the event into bytes.
 */
package app.events;

public abstract class BinaryTimedEvent extends TimedEvent {
    public abstract byte[] toBytes();
}
