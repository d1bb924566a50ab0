/*
 * Declares the card command set: each command method sends one request through the current
 * connector and returns a typed response, while enable and disable switch the connector on and off
 * around a listener told of the first connection. The implementation reads the stored connector
 * directly, so setConnector comes before any command, enable or disable.
 */
package com.app.commands;

import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.gardatia.readdata.ReadDataResponseHandler;
import com.app.gpo.ProcessingOptionsResponse;
import com.gardatia.ppse.PpseSelectResponse;
import com.app.putdata.PutDataResponse;
import com.s.z.ReadRecordResponseHandler;
import com.s.aa.SelectApplicationResult;

import org.jetbrains.annotations.NotNull;

public interface CardCommands {

    @NotNull
    CardConnector getConnector();

    void setConnector(@NotNull CardConnector connector);

    @NotNull
    SelectApplicationResult select(@NotNull String aid);

    @NotNull
    PpseSelectResponse getPpse(@NotNull String ppseAid);

    @NotNull
    ReadRecordResponseHandler readRecord(int pif, int record);

    @NotNull
    ReadDataResponseHandler getData();

    @NotNull
    PutDataResponse putData(@NotNull byte[] data);

    @NotNull
    ProcessingOptionsResponse getProcessingOptions(@NotNull byte[] pdol);

    @NotNull
    ProcessingOptionsResponse getProcessingOptionsData(int pif, @NotNull byte[] pdol);

    @NotNull
    ReadRecordResponseHandler readRecordData(int pif, int record);

    @NotNull
    ProcessingOptionsResponse resumeProcessingOptions(int pif, @NotNull byte[] pdol);

    /**
     * The listener is called once, for the first connection after enabling; disable drops it if no
     * connection came.
     */
    void enable(@NotNull ConnectionListener listener);

    void disable();
}
