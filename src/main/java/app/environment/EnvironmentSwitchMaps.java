/*
 * Declares an abstract class with no fields, methods or constructors.
 */
package app.environment;

public abstract class EnvironmentSwitchMaps {
}
