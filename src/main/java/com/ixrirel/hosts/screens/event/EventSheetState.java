/*
 * Marker type with no members, implemented by EventSheetStateObject and accepted by
 * EventSheetController.setSheetState.
 */
package com.ixrirel.hosts.screens.event;

public interface EventSheetState {
}
