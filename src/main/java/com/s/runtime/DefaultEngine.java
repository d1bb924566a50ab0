package com.s.runtime;

import com.s.api.ErrorListener;
import com.s.api.StatusListener;
import com.s.core.Dispatcher;
import com.s.emv.CardRegistry;
import com.s.emv.ProbeRFIntermediatorWithContext;
import com.s.engine.EngineOptions;
import com.s.eo.Callback2;
import com.s.errors.ChannelException;
import com.s.fc.Callbacks;
import com.s.fc.ResponseParser;
import com.s.sdk.ExecutionMode;
import com.s.security.DeviceConfig;
import com.s.types.ErrorCause;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The kernel engine: started with the reader configuration and the transaction profiles, it takes
 * one transaction request at a time and runs its pre-processing (amount and transaction type given,
 * a profile for the transaction type, the amount within the profile's reader contactless limit) on
 * the dispatcher. Errors go to the SDK callbacks and to the error listener, status changes to the
 * status listener; both listeners may be null.
 */
public final class DefaultEngine implements Callback2 {

    private static final int TRANSACTION_TYPE = 0x9C;
    private static final int AMOUNT_AUTHORISED = 0x9F02;
    private static final int KERNEL_CONFIGURATION = 0xDF811B;
    private static final int LIMIT_NO_ON_DEVICE_CVM = 0xDF8124;
    private static final int LIMIT_ON_DEVICE_CVM = 0xDF8125;
    /** Kernel Configuration byte 1, bit 6: on device cardholder verification supported. */
    private static final int ON_DEVICE_CVM_SUPPORTED = 0x20;

    private final Dispatcher dispatcher;
    private final EngineOptions options;
    private final Callbacks callbacks;
    private final ResponseParser parser;
    private final StatusListener listener;
    private final DeviceConfig config;
    private final ErrorListener monitor;
    private final ExecutionMode mode;
    private CardRegistry configuration;
    private List<CardRegistry> profiles;
    private volatile boolean closed;

    public DefaultEngine(Dispatcher dispatcher, EngineOptions options, Callbacks callbacks, ResponseParser parser,
                         StatusListener listener, DeviceConfig config, ErrorListener monitor, ExecutionMode mode) {
        this.dispatcher = dispatcher;
        this.options = options;
        this.callbacks = callbacks;
        this.parser = parser;
        this.listener = listener;
        this.config = config;
        this.monitor = monitor;
        this.mode = mode;
    }

    /** Keeps the configuration and profiles and tells the callbacks the SDK is ready. */
    @Override
    public void start(CardRegistry configuration, List<CardRegistry> profiles) {
        this.configuration = configuration;
        this.profiles = new ArrayList<>(profiles);
        status(StatusListener.Status.STARTED);
        callbacks.onSuccess();
    }

    @Override
    public void send(CardRegistry request) throws ChannelException {
        if (configuration == null) {
            throw new ChannelException("The engine is not started");
        }
        if (closed) {
            throw new ChannelException("The channel is closed");
        }
        dispatcher.dispatch(mode, () -> process(request));
    }

    @Override
    public void close() throws ChannelException {
        if (closed) {
            throw new ChannelException("The channel is already closed");
        }
        closed = true;
        status(StatusListener.Status.CLOSED);
    }

    private void process(CardRegistry request) {
        ErrorCause error = preProcess(request);
        if (error != null) {
            callbacks.onError(error);
            if (monitor != null) {
                monitor.onError(error);
            }
            return;
        }
        status(StatusListener.Status.PROCESSING);
    }

    private ErrorCause preProcess(CardRegistry request) {
        ProbeRFIntermediatorWithContext amount = request.get(AMOUNT_AUTHORISED);
        ProbeRFIntermediatorWithContext type = request.get(TRANSACTION_TYPE);
        if (amount == null || type == null) {
            return ErrorCause.TRANSACTION_DATA_MISSING;
        }
        CardRegistry profile = profileFor(type.getValue().toByteArray());
        if (profile == null) {
            return ErrorCause.PROCESSING_ERROR;
        }
        if (options.checkTransactionLimit) {
            ProbeRFIntermediatorWithContext limit = profile.get(onDeviceCvm(profile) ? LIMIT_ON_DEVICE_CVM : LIMIT_NO_ON_DEVICE_CVM);
            try {
                if (limit != null && bcd(amount) > bcd(limit)) {
                    return ErrorCause.MAX_LIMIT_EXCEEDED;
                }
            } catch (NumberFormatException e) {
                return ErrorCause.TERMINAL_DATA_FORMAT_ERROR;
            }
        }
        return null;
    }

    /** The first profile of the request's transaction type. */
    private CardRegistry profileFor(byte[] transactionType) {
        for (CardRegistry profile : profiles) {
            ProbeRFIntermediatorWithContext type = profile.get(TRANSACTION_TYPE);
            if (type != null && Arrays.equals(type.getValue().toByteArray(), transactionType)) {
                return profile;
            }
        }
        return null;
    }

    private static boolean onDeviceCvm(CardRegistry profile) {
        ProbeRFIntermediatorWithContext configuration = profile.get(KERNEL_CONFIGURATION);
        return configuration != null && !configuration.getValue().isEmpty()
                && (configuration.getValue().byteAt(0) & ON_DEVICE_CVM_SUPPORTED) != 0;
    }

    /** An n12 amount: its BCD digits read as a decimal number. */
    private static long bcd(ProbeRFIntermediatorWithContext value) {
        return Long.parseLong(value.getValue().toHex());
    }

    private void status(StatusListener.Status status) {
        if (listener != null) {
            listener.onStatus(status);
        }
    }
}
