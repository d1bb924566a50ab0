package app.strategy;

/**
 * A policy with no behaviour of its own; implementations are told apart by type.
 */
public interface AnimatedColorValue {
}
