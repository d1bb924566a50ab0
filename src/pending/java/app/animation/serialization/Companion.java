/*
 * Hands out the SerializableModel serializer held in ReaderConnectRequest's static field.
 */
package app.animation.serialization;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class Companion {

    @NotNull
    public final KSerializer<SerializableModel> serializer() {
        return ReaderConnectRequest.serializer;
    }

}
