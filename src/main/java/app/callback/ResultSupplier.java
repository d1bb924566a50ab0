/*
 * Defines a no-argument callback that returns an untyped Object on demand.
 */
package app.callback;

public interface ResultSupplier { Object supply(); }
