/*
 * Abstract base with no members; it can be subclassed but never instantiated directly.
 */
package app.telemetry;

public abstract class ResponseBase {
}
