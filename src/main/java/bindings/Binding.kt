package bindings

/**
 * Something registered for a class, looked up in a map keyed by that class.
 */
interface Binding
