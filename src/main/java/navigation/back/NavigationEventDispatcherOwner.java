/*
 * Exposes the CoverOpenState that serves as this owner's navigation event dispatcher.
 */
package navigation.back;

public interface NavigationEventDispatcherOwner {
    CoverOpenState getNavigationEventDispatcher();
}
