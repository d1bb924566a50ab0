/*
 * Untyped zero-argument source that returns an Object on each get call.
 */
package functional;

public interface Supplier {
    Object get();
}
