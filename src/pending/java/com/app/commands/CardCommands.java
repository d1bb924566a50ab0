package com.app.commands;

import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.app.getdata.GetDataResponse;
import com.app.gpo.ProcessingOptionsResponse;
import com.app.ppse.PpseResponse;
import com.app.putdata.PutDataResponse;
import com.app.readrecord.ReadRecordResponse;
import com.app.select.SelectResponse;

import org.jetbrains.annotations.NotNull;

/**
 * Card-level commands that each return a typed response; all run on the connector set through
 * setConnector.
 */
public interface CardCommands {

    @NotNull
    CardConnector getConnector();

    void setConnector(@NotNull CardConnector connector);

    @NotNull
    SelectResponse select(@NotNull String aid);

    @NotNull
    PpseResponse getPpse(@NotNull String ppseAid);

    @NotNull
    ReadRecordResponse readRecord(int pif, int record);

    @NotNull
    GetDataResponse getData();

    @NotNull
    PutDataResponse putData(@NotNull byte[] data);

    @NotNull
    ProcessingOptionsResponse getProcessingOptions(@NotNull byte[] pdol);

    @NotNull
    ProcessingOptionsResponse getProcessingOptionsData(int pif, @NotNull byte[] pdol);

    @NotNull
    ReadRecordResponse readRecordData(int pif, int record);

    @NotNull
    ProcessingOptionsResponse resumeProcessingOptions(int pif, @NotNull byte[] pdol);

    /**
     * Enable arms a one-shot connected notification; disable cancels it.
     */
    void enable(@NotNull ConnectionListener listener);

    void disable();
}
