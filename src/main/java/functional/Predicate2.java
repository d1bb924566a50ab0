/*
 * Untyped boolean test applied to a single Object value.
 */
package functional;

public interface Predicate2 {
    boolean test(Object value);
}
