/*
 * Implements the card commands by building one request object per call (a header from Instruction,
 * optional command data, a response parser and an ErrorParser) and executing it against the stored
 * connector, returning the result cast to the declared type. The only state kept between calls is
 * the connector, which neither constructor sets, so setConnector must run before any command,
 * enable or disable. enable and disable register and clear a ConnectionCallback on that same
 * connector.
 */
package com.app.commands;

import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest;
import com.talrolio.mpos.sdk.card.apdu.base.ByteCommandData;
import com.talrolio.mpos.sdk.card.apdu.base.HexStringCommandData;
import com.talrolio.mpos.sdk.card.apdu.base.StringCommandData;
import com.talrolio.mpos.sdk.card.connectors.CardConnector;
import com.app.apdu.Instruction;
import com.app.errors.ErrorParser;
import com.gardatia.readdata.ReadDataTransaction;
import com.gardatia.readdata.ReadDataResponseHandler;
import com.app.getdataparsing.GetDataParser;
import com.app.gpo.ProcessingOptionsResponse;
import com.lorrerex.parser.TemplateParser;
import com.gardatia.ppse.PpseApdu;
import com.gardatia.ppse.PpseSelectResponse;
import com.s.ab.PpseResponseParser;
import com.s.ab.PpseProprietaryTemplateParser;
import com.s.ab.RecordParser;
import com.app.putdata.PutDataCommand;
import com.app.putdata.PutDataResponse;
import com.app.putdataparsing.PutDataParser;
import com.s.z.ReadRecordTransaction;
import com.s.z.ReadRecordResponseHandler;
import com.app.recordparsing.ReadRecordParser;
import com.app.requests.RequestFactory;
import com.s.aa.SelectApplicationApdu;
import com.s.aa.SelectApplicationResult;
import com.lorrerex.fci.SelectIssuerDataParser;
import com.lorrerex.fci.SelectApplicationResponseParser;
import com.lorrerex.fci.SelectProprietaryTemplateParser;

import org.jetbrains.annotations.NotNull;

public final class DefaultCardCommands implements CardCommands {
    /**
     * Null until setConnector is called; every command, enable and disable dereference it.
     */
    private CardConnector connector;
    private final RequestFactory requests;

    @NotNull
    public CardConnector getConnector() {
        return this.connector;
    }

    public void setConnector(@NotNull CardConnector connector) {
        this.connector = connector;
    }

    @NotNull
    public SelectApplicationResult select(@NotNull String aid) {
        // Wraps the hex AID in a SELECT request from RequestFactory.forData and parses the answer
        // through nested parsers: the template parser wraps the proprietary-template parser, which
        // wraps the issuer-data parser.
        return (SelectApplicationResult) (new SelectApplicationApdu(RequestFactory.forData(new HexStringCommandData(aid)), new SelectApplicationResponseParser(new TemplateParser<>(new SelectProprietaryTemplateParser(new SelectIssuerDataParser()))), new ErrorParser())).execute(this.connector);
    }

    @NotNull
    public PpseSelectResponse getPpse(@NotNull String ppseAid) {
        // Same shape as select, but the name goes out as plain string data and the nested parsers
        // are the PPSE ones, ending in RecordParser.
        return (PpseSelectResponse) (new PpseApdu(RequestFactory.forData(new StringCommandData(ppseAid)), new PpseResponseParser(new TemplateParser<>(new PpseProprietaryTemplateParser(new RecordParser()))), new ErrorParser())).execute(this.connector);
    }

    @NotNull
    public ReadRecordResponseHandler readRecord(int pif, int record) {
        // The caller's pif and record become the two header parameters of READ RECORD; no command
        // data is sent.
        return (ReadRecordResponseHandler) (new ReadRecordTransaction(new ApduRequest<>(Instruction.READ_RECORD.header(pif, record), null, (Integer) 0, 2, null), new ReadRecordParser(), new ErrorParser())).execute(this.connector);
    }

    @NotNull
    public ReadDataResponseHandler getData() {
        // Both GET DATA header parameters are fixed, so this call takes no arguments; the answer
        // goes to GetDataParser.
        return (ReadDataResponseHandler) (new ReadDataTransaction(new ApduRequest(Instruction.GET_DATA.header(223, 61), null, (Integer) 0, 2, null), new GetDataParser(), new ErrorParser())).execute(this.connector);
    }

    @NotNull
    public PutDataResponse putData(@NotNull byte[] data) {
        // The only command here that sends raw bytes as command data; it passes null rather than 0
        // as the third request argument and reads the connector through getConnector.
        return (PutDataResponse) (new PutDataCommand(new ApduRequest(Instruction.PUT_DATA.header(223, 63), new ByteCommandData(data), (Integer) null, 4, null), new PutDataParser(), new ErrorParser())).execute(this.getConnector());
    }

    @NotNull
    public ProcessingOptionsResponse getProcessingOptions(@NotNull byte[] pdol) {
        // Header parameters are fixed at 0 and 3; RequestFactory.fromHeader turns the pdol bytes
        // into command data and attaches the processing-options and error parsers.
        return (ProcessingOptionsResponse) RequestFactory.fromHeader(Instruction.headerFor(Instruction.GET_PROCESSING_OPTIONS, 0, 3), pdol)
                .execute(this.connector);
    }

    @NotNull
    public ProcessingOptionsResponse getProcessingOptionsData(int pif, @NotNull byte[] pdol) {
        // Same request shape as getProcessingOptions, but with a different instruction, pif as the
        // first header parameter and 2 as the second.
        return (ProcessingOptionsResponse) RequestFactory.fromHeader(
                Instruction.headerFor(Instruction.DATA_GET_PROCESSING_OPTIONS, pif, 2), pdol
        ).execute(connector);
    }

    @NotNull
    public ReadRecordResponseHandler readRecordData(int pif, int record) {
        // Builds the same request, parser and error parser as readRecord for the same arguments.
        return (ReadRecordResponseHandler) (new ReadRecordTransaction(new ApduRequest(Instruction.READ_RECORD.header(pif, record), null, (Integer) 0, 2, null), new ReadRecordParser(), new ErrorParser())).execute(this.connector);
    }

    @NotNull
    public ProcessingOptionsResponse resumeProcessingOptions(int pif, @NotNull byte[] pdol) {
        // Same shape as getProcessingOptionsData, differing only in the instruction passed to
        // Instruction.headerFor.
        return (ProcessingOptionsResponse) RequestFactory.fromHeader(Instruction.headerFor(Instruction.RESUME_GET_PROCESSING_OPTIONS,
                pif, 2), pdol).execute(this.connector);
    }

    public void enable(@NotNull ConnectionListener listener) {
        // Register the callback first, then enable, so a card already in the field is told too;
        // the callback unregisters itself after the first connection.
        connector.setOnConnectionEstablishedCallback(
                new ConnectionCallback(connector, this, listener)
        );
        connector.setEnabled(true);
    }

    public void disable() {
        // Switching off first, then clearing the callback drops any callback from enable that
        // never fired, so a later enable starts with a fresh one.
        connector.setEnabled(false);
        connector.setOnConnectionEstablishedCallback(null);
    }

    private DefaultCardCommands(@NotNull RequestFactory requests) {
        this.requests = requests;
    }

    /**
     * Supplies a new RequestFactory; the connector still has to be set separately.
     */
    public DefaultCardCommands() {
        this(new RequestFactory());
    }


}
