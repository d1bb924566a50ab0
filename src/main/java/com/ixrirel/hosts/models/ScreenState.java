/*
 * Empty abstract base extended by FloatState, IdleState and LoadingState.
 */
package com.ixrirel.hosts.models;

public abstract class ScreenState {
}
