package app.dispatch;

import android.database.sqlite.SQLiteDatabase;
import android.util.Log;
import android.view.View;

import androidx.camera.core.CameraX;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.p0_2;
import androidx.camera.core.impl.y0_2;
import androidx.camera.core.impl.z0_2;
import androidx.camera.core.impl.z_2;
import androidx.concurrent.futures.k_2;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.e0_2;
import androidx.media3.common.g0_2;
import androidx.media3.common.l0_2;
import androidx.media3.common.w0_2;

import app.telemetry.LogResponse;
import app.telemetry.LogRequest;

import camera.RefCountedHolder;
import camera.Consumer;
import camera.ResultHolder;
import camera.NavBarComposables;

import helpers.ContextMenuLambda;
import app.helpers.Listener2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;
import com.s.emv.StatusFlags;
import com.s.hj.Connect;
import com.stripe.android.challenge.confirmation.IntentConfirmationChallengeActivity;
import com.stripe.android.challenge.confirmation.WebViewError;
import com.stripe.android.challenge.confirmation.WebViewErrorHandler;
import com.stripe.android.view.PaymentAuthWebViewActivity;
import com.stripe.cots.common.SimulatedEmvBlobProvider;
import com.stripe.offlinemode.OfflineIpReaderStore;
import com.stripe.stripeterminal.internal.common.terminalsession.TerminalOperationExceptionHandler;

import callbacks.ValueSetter;

import dispatch.ActionListenerFactory;
import dispatch.DispatchAdapter;
import dispatch.PlayerState;

import io.ably.lib.push.ActivationContext;
import io.ably.lib.types.Callback;
import io.intercom.android.sdk.UnreadConversationCountListener;

import app.compat.LogStore;
import app.compat.DatabaseTask;
import app.compat.DatabaseAccess;
import app.compat.DatabaseCountTask;

import media.DeferredTask;

import transport.LogEvent;
import sync.EventCallback;
import futures.ListenableFuture;
import concurrent.ImmediateFuture;
import metrics.DroppedEventsStats;
import scheduling.StoreHolder;
import encoders.ConfigHolder;
import json.EventEncodingConfig;
import json.JsonEventWriter;
import backend.TransportResponse;
import backend.CctBackendConfig;
import imaging.ImageProxyTracker;
import util.ListUtils;
import common.PendingUploadHolder;
import common.InstanceContext;
import extractor.TrackDispatcher;
import extractor.ResponseSink;
import playback.PlaybackEvent;
import graphics.Insets;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Behavior depends on `kind`: each callback casts `target` to the type its kind expects. A kind
 * paired with the wrong target fails with ClassCastException only when the callback fires, not at
 * construction.
 */
public final class UnreadConversationListener
        implements OnApplyWindowInsetsListener, ValueSetter, androidx.concurrent.futures.i_2, Listener2, Consumer,
        y0_2, UnreadConversationCountListener, Connect, WebViewErrorHandler, OfflineIpReaderStore,
        SimulatedEmvBlobProvider, TerminalOperationExceptionHandler, EventCallback, OnCompleteListener {
    public final int kind;
    public final Object target;

    /**
     * The first argument is not stored or used.
     */
    public UnreadConversationListener(ActionListenerFactory dispatchAdapter, Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public UnreadConversationListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void a(z0_2 imageReader) {
        // Kind 12 bumps the image count under the holder's lock before handing off, so the count
        // already includes this image while handleImage runs.
        try {
            switch (this.kind) {
                case 12:
                    RefCountedHolder holder = (RefCountedHolder) this.target;
                    synchronized (holder.lock) {
                        holder.imageCount++;
                    }
                    holder.handleImage(imageReader);
                    return;
                default:
                    ((PendingUploadHolder) this.target).getClass();
                    try {
                        // Any image acquired here is closed at once so it does not keep a reader
                        // buffer. IllegalStateException from acquiring is treated as nothing to
                        // discard.
                        AutoCloseable closeable = imageReader.i();
                        if (closeable != null) {
                            ImageProxyTracker.verify();
                            ListUtils.warn("CaptureNode",
                                    "Discarding ImageProxy which was inadvertently acquired: " + closeable);
                            closeable.close();
                            return;
                        }
                        return;
                    } catch (IllegalStateException ignored) {
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void apply() {
        ((StatusFlags) this.target).Dashboard();
    }

    @Override
    public void accept(ResultHolder resultHolder) {
        ((Consumer) this.target).accept(resultHolder);
    }

    @Override
    public void consume(long timeUs, ContextMenuLambda data) {
        TrackDispatcher.dispatch(timeUs, data, (ResponseSink[]) ((PendingUploadHolder) this.target).sinks);
    }

    public TransportResponse upload(io.ktor.client.plugins.api.c_2 context) throws IOException {
        try {
            CctBackendConfig cctBackendConfig = (CctBackendConfig) this.target;
            URL url = (URL) context.b;
            String requestTag = "TRuntime.".concat("CctTransportBackend");
            // Level 4 is Log.INFO, so the URL is formatted only when that level is enabled for the
            // tag.
            if (Log.isLoggable(requestTag, 4)) {
                Log.i(requestTag, String.format("Making request to: %s", url));
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) URLConnectionInstrumentation
                    .openConnection(url.openConnection());
            // Connect timeout is fixed at 30000 ms (30 s). The read timeout comes from the backend
            // config.
            httpURLConnection.setConnectTimeout(30000);
            httpURLConnection.setReadTimeout(cctBackendConfig.readTimeout);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
            httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
            httpURLConnection.setRequestProperty("Content-Type", "application/json");
            httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
            String apiKey = (String) context.d;
            // The API key header is sent only when a key is present.
            if (apiKey != null) {
                httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
            }
            try {
                OutputStream outputStream = httpURLConnection.getOutputStream();
                try {
                    GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream);
                    try {
                        ConfigHolder configHolder = cctBackendConfig.encoder;
                        LogRequest logRequest = (LogRequest) context.c;
                        BufferedWriter bufferedWriter = new BufferedWriter(
                                new OutputStreamWriter(gzipOutputStream));
                        EventEncodingConfig eventEncodingConfig = (EventEncodingConfig) configHolder.config;
                        JsonEventWriter jsonEventWriter = new JsonEventWriter(bufferedWriter,
                                eventEncodingConfig.encoders, eventEncodingConfig.valueEncoders,
                                eventEncodingConfig.defaultEncoder, eventEncodingConfig.ignoreNullValues);
                        jsonEventWriter.add(logRequest);
                        jsonEventWriter.finish();
                        jsonEventWriter.jsonWriter.flush();
                    } catch (Throwable th) {
                        try {
                            gzipOutputStream.close();
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                        throw th;
                    }
                    // Closing the gzip stream writes its trailer and closes the connection stream
                    // beneath it. On failure, a close error is attached as suppressed so the
                    // original cause is kept.
                    gzipOutputStream.close();
                } catch (Throwable th3) {
                    if (outputStream != null) {
                        try {
                            outputStream.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                    }
                    throw th3;
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (ConnectException | UnknownHostException e) {
                NavBarComposables.logError(e, "CctTransportBackend", "Couldn't open connection, returning with 500");
                return new TransportResponse(500, null, 0L);
            } catch (EncodingException | IOException e) {
                NavBarComposables.logError(e, "CctTransportBackend", "Couldn't encode request, returning with 400");
                return new TransportResponse(400, null, 0L);
            }
            // Anything thrown from here on is not mapped to a status code and propagates through
            // sneakyThrow.
            int responseCode = httpURLConnection.getResponseCode();
            String statusTag = "TRuntime.".concat("CctTransportBackend");
            if (Log.isLoggable(statusTag, 4)) {
                Log.i(statusTag, String.format("Status Code: %d", Integer.valueOf(responseCode)));
            }
            NavBarComposables.logDebug(httpURLConnection.getHeaderField("Content-Type"), "CctTransportBackend",
                    "Content-Type: %s");
            NavBarComposables.logDebug(httpURLConnection.getHeaderField("Content-Encoding"),
                    "CctTransportBackend", "Content-Encoding: %s");
            // Redirects are not followed (see setInstanceFollowRedirects). 301, 302 and 307 come
            // back with the Location URL so the caller can decide whether to retry there.
            if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                return new TransportResponse(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
            }
            if (responseCode != 200) {
                return new TransportResponse(responseCode, null, 0L);
            }
            // The body is only read for 200. It is gunzipped only when the server says so, because
            // Accept-Encoding asks for gzip but does not guarantee it.
            try (InputStream inputStream = httpURLConnection.getInputStream();
                    InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                            ? new GZIPInputStream(inputStream)
                            : inputStream) {
                return new TransportResponse(
                        responseCode, null, LogResponse
                                .parse(new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void e(WebViewError webViewError) {
        IntentConfirmationChallengeActivity.h((IntentConfirmationChallengeActivity) this.target, webViewError);
    }

    @Override
    public Object execute() {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 25:
                LogStore logStore = (LogStore) ((DatabaseTask) obj);
                logStore.getClass();
                int defaultValue = DroppedEventsStats.DEFAULT_VALUE;
                InstanceContext instanceContext = new InstanceContext();
                instanceContext.owner = null;
                instanceContext.source = new ArrayList<>();
                instanceContext.target = null;
                instanceContext.name = "";
                HashMap hashMap = new HashMap<>();
                SQLiteDatabase database = logStore.getDatabase();
                // The rows are read inside one transaction, so the stats reflect a single
                // consistent snapshot. The row mapper collects into hashMap and instanceContext.
                database.beginTransaction();
                try {
                    DroppedEventsStats droppedEventsStats = (DroppedEventsStats) LogStore.readCursor(
                            SQLiteInstrumentation.rawQuery(database, "SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]),
                            new p0_2(logStore, 5, hashMap, instanceContext));
                    database.setTransactionSuccessful();
                    return droppedEventsStats;
                } finally {
                    database.endTransaction();
                }
            case 26:
                LogStore logStore2 = (LogStore) ((DatabaseAccess) obj);
                // The cutoff is now minus cleanUpAge. For example, clock 10,000 ms and cleanUpAge
                // 3,000 ms pass 7,000.
                long time = logStore2.clock.getTime() - logStore2.config.cleanUpAge;
                Integer num = (Integer) logStore2.inTransaction(new DatabaseCountTask(logStore2, time, 0));
                // Throws NullPointerException if the transaction yields null rather than returning
                // it.
                num.getClass();
                return num;
            case 27:
                LogStore logStore3 = (LogStore) ((StoreHolder) obj).store;
                SQLiteDatabase metricsDatabase = logStore3.getDatabase();
                // Clearing the dropped counts and stamping the upload time share one transaction,
                // so both apply or neither does.
                metricsDatabase.beginTransaction();
                try {
                    metricsDatabase.compileStatement("DELETE FROM log_event_dropped").execute();
                    metricsDatabase.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms="
                            + logStore3.clock.getTime()).execute();
                    metricsDatabase.setTransactionSuccessful();
                    return null;
                } finally {
                    metricsDatabase.endTransaction();
                }
            default:
                InstanceContext instanceContext2 = (InstanceContext) obj;
                // Every event returned by the query is scheduled again, one at a time.
                for (LogEvent logEvent : (Iterable<LogEvent>) ((LogStore) ((DatabaseAccess) instanceContext2.source))
                        .inTransaction(new DispatchAdapter(29))) {
                    ((PendingUploadHolder) instanceContext2.target).schedule(logEvent, 1, false);
                }
                return null;
        }
    }

    @Override
    public Object f(androidx.concurrent.futures.h_2 completer) {
        switch (this.kind) {
            case 3:
                CameraRepository repository = (CameraRepository) this.target;
                // The completer is stored under the repository lock, the same lock the shutdown
                // path holds. The returned string only labels the future.
                synchronized (repository.a) {
                    repository.e = completer;
                }
                return "CameraRepository-deinit";
            default:
                CameraX cameraX = (CameraX) this.target;
                cameraX.n.e();
                CameraRepository cameraRepository = cameraX.a;
                ListenableFuture listenableFuture = ImmediateFuture.COMPLETED;
                Object lock = cameraRepository.a;
                synchronized (lock) {
                    if (!cameraRepository.b.isEmpty()) {
                        k_2 deinitFuture = cameraRepository.d;
                        if (deinitFuture == null) {
                            // The deinit future is created once and reused, so repeated shutdowns
                            // share one completion.
                            deinitFuture = androidx.concurrent.futures.l.e(new UnreadConversationListener(cameraRepository, 3));
                            cameraRepository.d = deinitFuture;
                        }
                        // Cameras move to the releasing set before release starts. Each
                        // DeferredTask is then free to act on that set when its release finishes.
                        cameraRepository.c.addAll(cameraRepository.b.values());
                        for (z_2 camera : (Collection<z_2>) cameraRepository.b.values()) {
                            camera.release().addListener(new DeferredTask(3, cameraRepository, camera),
                                    NavBarComposables.directExecutor());
                        }
                        cameraRepository.b.clear();
                        listenableFuture = deinitFuture;
                    } else {
                        // With no registered cameras, an earlier deinit that is still pending is
                        // awaited. Otherwise the shutdown completes at once.
                        ListenableFuture listenableFuture2 = cameraRepository.d;
                        if (listenableFuture2 != null) {
                            listenableFuture = listenableFuture2;
                        }
                    }
                }
                // The completer is resolved on cameraX.d only after every camera release tracked
                // by the future finishes.
                listenableFuture.addListener(new DeferredTask(12, cameraX, completer), cameraX.d);
                return "CameraX shutdownInternal";
        }
    }

    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 4:
                e0_2 metadata = (e0_2) this.target;
                ((l0_2) obj).i(metadata);
                return;
            case 5:
                w0_2 tracks = (w0_2) this.target;
                ((l0_2) obj).j(tracks);
                return;
            case 6:
                PlaybackEvent playbackEvent = (PlaybackEvent) this.target;
                ((l0_2) obj).w(playbackEvent);
                return;
            case 7:
                androidx.media3.exoplayer.z_2 player = (androidx.media3.exoplayer.z_2) this.target;
                ((l0_2) obj).i(player.a.P);
                return;
            case 8:
                g0_2 parameters = (g0_2) this.target;
                ((l0_2) obj).z(parameters);
                return;
            case 21:
                PlaybackException playbackException = (PlaybackException) this.target;
                ((PlayerState) obj).playerError = playbackException;
                return;
            default:
                // Counters are added to the running totals, not assigned, so each call
                // accumulates.
                androidx.media3.exoplayer.f_2 counters = (androidx.media3.exoplayer.f_2) this.target;
                PlayerState playerState = (PlayerState) obj;
                playerState.droppedFrames += counters.g;
                playerState.renderedFrames += counters.e;
                return;
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.kind) {
            case 0:
                InsetsController controller = (InsetsController) this.target;
                ArrayList arrayList = controller.insetCallbacks;
                Insets insets = Insets.b(windowInsetsCompat.a.i(519), windowInsetsCompat.a.i(64));
                Insets maxInsets = Insets.b(windowInsetsCompat.a.j(519), windowInsetsCompat.a.j(64));
                // Callbacks run only when either inset value changed, so repeated identical
                // dispatches cost nothing.
                if (!insets.equals(controller.currentInsets) || !maxInsets.equals(controller.pendingInsets)) {
                    controller.currentInsets = insets;
                    controller.pendingInsets = maxInsets;
                    // The loop walks from the end, so an update() that removes its own entry does
                    // not skip the ones still to visit.
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        CoverOpenState state = (CoverOpenState) arrayList.get(size);
                        state.insets = insets;
                        state.maxInsets = maxInsets;
                        state.update();
                    }
                }
                // Insets are returned unconsumed, so children still receive them.
                return windowInsetsCompat;
            default:
                return PaymentAuthWebViewActivity.i((PaymentAuthWebViewActivity) this.target, view, windowInsetsCompat);
        }
    }

    @Override
    public void onComplete(Task task) {
        ActivationContext.a((Callback) this.target, task);
    }

    @Override
    public void onCountUpdate(int count) {
        ((androidx.paging.b_2) this.target).invoke(count);
    }

    /**
     * The cast is unchecked after erasure, so checked exceptions leave the calling methods
     * unwrapped and undeclared. It never returns; the return type only lets callers write `throw
     * sneakyThrow(...)`.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
