/*
 * Provides two distinct EventSheetState instances; since equals is not overridden, they differ
 * under both == and equals.
 */
package com.ixrirel.hosts.screens.event;

public final class EventSheetStateObject implements EventSheetState {

    public static final EventSheetStateObject INSTANCE = new EventSheetStateObject();

    public static final EventSheetStateObject SECOND_INSTANCE = new EventSheetStateObject();
}
