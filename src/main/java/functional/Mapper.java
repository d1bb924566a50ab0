/*
 * Untyped one-argument function mapping any Object input to an Object result.
 */
package functional;

public interface Mapper {
    Object apply(Object input);
}
