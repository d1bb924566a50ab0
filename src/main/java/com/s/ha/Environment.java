package com.s.ha;

/**
 * Type that represents container for environment.
 */
public interface Environment {
}
