/*
 * Returns the single GroupSerializer instance as the KSerializer for Group values.
 */
package com.ixrirel.hosts.networking;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class GroupCompanion {
    @NotNull
    public final KSerializer<Group> serializer() {
        return GroupSerializer.INSTANCE;
    }
}
