/*
 * Singleton SellComponents value for the loading state; StateContentLambda draws nothing for it.
 */
package com.ixrirel.hosts.ui.components;

public final class LoadingState extends SellComponents {
    public static final LoadingState instance = new LoadingState();
}
