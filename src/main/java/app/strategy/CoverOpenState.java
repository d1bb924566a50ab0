package app.strategy;

/**
 * A strategy with no behaviour of its own; implementations are told apart by type.
 */
public interface CoverOpenState {
}
