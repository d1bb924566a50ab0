/*
 * Supplies the serializer for CoverOpenState by returning the shared ReaderConnectRequest.INSTANCE
 * object.
 */
package app.serialization2;

import kotlinx.serialization.KSerializer;

import org.jetbrains.annotations.NotNull;

public final class ResultSerializerCompanion {
    public ResultSerializerCompanion() {
    }

    @NotNull
    public final KSerializer<CoverOpenState> serializer() {
        return ReaderConnectRequest.INSTANCE;
    }
}
