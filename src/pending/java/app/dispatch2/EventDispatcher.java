/*
 * Bundles many unrelated callback interfaces behind one object whose two captured values are cast
 * to whatever each callback needs and then handed to helpers. In the callbacks that switch on
 * kind, kind picks the branch. The largest path is onEvents, which takes a batch of player event
 * ids into a SessionState. It first resolves each id to its SessionEvent, then updates the
 * SourceRegistry under its lock, and then works out error, DRM, track, format, network and
 * playback-state changes, posting platform metrics events through the state's executor. The fields
 * are final and never change, so a caller must pair kind with values of the types that branch
 * casts to, or the call throws ClassCastException.
 */
package app.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.media.DeniedByServerException;
import android.media.MediaCodec;
import android.media.MediaDrm;
import android.media.MediaDrmResetException;
import android.media.NotProvisionedException;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.os.SystemClock;
import android.os.Trace;
import android.system.ErrnoException;
import android.system.OsConstants;
import android.util.SparseArray;
import android.view.Surface;

import androidx.camera.camera2.internal.m;
import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;
import androidx.camera.core.impl.a1_2;
import androidx.camera.core.impl.k0_2;
import androidx.camera.core.impl.o0_2;
import androidx.camera.core.impl.y0_2;
import androidx.camera.core.impl.y_2;
import androidx.camera.core.impl.z0_2;
import androidx.camera.core.processing.util.GLUtils$InputFormat;
import androidx.compose.animation.core.g2_2;
import androidx.concurrent.futures.i_2;
import androidx.media3.common.ParserException;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.n0;
import androidx.media3.common.o_2;
import androidx.media3.common.q_2;
import androidx.media3.common.r0_2;
import androidx.media3.common.x0_2;
import androidx.media3.datasource.FileDataSource$FileDataSourceException;
import androidx.media3.datasource.HttpDataSource$HttpDataSourceException;
import androidx.media3.datasource.HttpDataSource$InvalidContentTypeException;
import androidx.media3.datasource.HttpDataSource$InvalidResponseCodeException;
import androidx.media3.datasource.UdpDataSource$UdpDataSourceException;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.audio.AudioSink$InitializationException;
import androidx.media3.exoplayer.audio.AudioSink$WriteException;
import androidx.media3.exoplayer.c0_2;
import androidx.media3.exoplayer.drm.DefaultDrmSessionManager$MissingSchemeDataException;
import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;
import androidx.media3.exoplayer.mediacodec.MediaCodecDecoderException;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer$DecoderInitializationException;

import camera.FrameCallback;
import camera.FrameInfo;
import camera.NavBarComposables;
import camera.SurfaceOutput;

import mediautil.AnimatedGradientValue;
import app.helpers.Listener;
import mediautil.PageRenderAdapter;
import mediautil.PrintContent;
import mediautil.Printable;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped$Reason;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseCommonRegistrar;
import com.s.hj.Connect;
import com.s.emv.StatusFlags;
import com.stripe.stripeterminal.internal.common.log.SentryAndroidKt;
import com.stripe.stripeterminal.io.sentry.Scope;
import com.stripe.stripeterminal.io.sentry.ScopeCallback;

import dispatch.DrmMetrics;
import dispatch.FilterQueryFunction;
import dispatch.MetricsEvents;
import dispatch.SessionEvent;
import dispatch.SessionState;
import dispatch.SourceRegistry;
import dispatch.TaskRunnable;
import dispatch.TrackEntry;

import components.CallbackSource;
import components.PrinterDevice;

import scheduling.EventStore;

import io.ably.lib.http.Http;
import io.ably.lib.http.HttpScheduler;
import io.ably.lib.network.OkHttpUtils;
import io.ably.lib.rest.Auth;
import io.ably.lib.rest.MessageEditsMixin;
import io.ably.lib.types.Callback;
import io.ably.lib.types.ErrorInfo;

import timing.Endpoints;

import persistence.PrintError;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import futures.Completion;
import futures.FutureCombiner;
import futures.ResultFuture;

import sync.Subscriber;

import source.BitmapRenderer;
import source.MetricsSink;
import source.SessionTarget;

import logging.ListUtils;

import holders.StripeTerminalHost;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import capture.CaptureResultListener;
import capture.SyncCaptureSession;
import preview.PreviewSurfaceProvider;
import preview.SessionRequest;
import processing.RenderBinding;
import threading.ThreadGuard;
import providers.ProviderInfo;
import providers.ValueHolder;
import messaging.IntentHandler;
import messaging.TokenCache;
import metrics.PlaybackError;
import versions.ProviderValue;
import listenable.TransformResult;
import tasks.Runner;
import completers.CompleterListener;

/**
 * Shared callback holder: {@code kind} selects which behaviour runs, {@code primary} and
 * {@code secondary} carry the captured values.
 */
public final class EventDispatcher implements CallbackSource, i_2, y0_2, Connect, ScopeCallback, Printable, PageRenderAdapter, Subscriber, Authenticator, Auth.AuthUpdateResult, Http.Execute, Scope.IWithPropagationContext, Listener, FrameCallback, Completion, OnCompleteListener, Continuation {
    /**
     * Chooses the branch in apply(Object), execute(), a(), create() and f(). Any value those
     * switches do not list falls to their default branch, and the other callbacks ignore kind
     * entirely.
     */
    public final int kind;
    /**
     * Holds the first captured value, whose type depends on the callback that reads it. Every read
     * is an unchecked cast, so a mismatch only shows up as a ClassCastException when the callback
     * runs.
     */
    public final Object primary;
    public final Object secondary;

    /**
     * Stores the three arguments unchanged; no checks are made here, so a null value fails later
     * at its first use.
     */
    public EventDispatcher(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The argument order is swapped relative to the other constructor: the object becomes
     * secondary and the string becomes primary. then() relies on this, reading primary as the
     * String key and secondary as the TokenCache.
     */
    public EventDispatcher(Object obj, int i, String str) {
        this.kind = i;
        this.secondary = obj;
        this.primary = str;
    }

    /**
     * Kind 19 runs side effects on both captured values and returns the primary's n() result. Any
     * other kind checks the list of surfaces produced by an earlier asynchronous step.
     */
    @Override
    public final TransformResult apply(Object obj) {
        switch (this.kind) {
            case 19:
                m session = (m) this.primary;
                o0_2 surface = (a1_2) this.secondary;
                // The incoming value is only cast and never read; a non-null value that is not a
                // Void would throw here.
                Void ignored = (Void) obj;
                // Calls b() on the primary and then a() on the secondary before returning n() from
                // the primary, in that order.
                session.b();
                surface.a();
                return session.n();
            default:
                SyncCaptureSession syncCaptureSession = (SyncCaptureSession) this.primary;
                ArrayList arrayList = (ArrayList) this.secondary;
                List list = (List) obj;
                // Logs the full result list, nulls included, before any check so that failures can
                // be traced.
                ListUtils.debug("SyncCaptureSessionBase", "[" + syncCaptureSession + "] getSurface done with results: " + list);
                // An empty list yields an already-failed future rather than an exception thrown to
                // the caller.
                if (list.isEmpty()) {
                    return new ResultFuture(new IllegalArgumentException("Unable to open capture session without surfaces"), 1);
                } else if (list.contains(null)) {
                    return new ResultFuture(new DeferrableSurface$SurfaceClosedException("Surface closed", (o0_2) arrayList.get(list.indexOf(null))), 1);
                } else {
                    // Only when every surface is present are they combined into one future.
                    return FutureCombiner.combine(list);
                }
        }
    }

    @Override
    public final void apply() {
        // Forwards both captured values to the static finishSession helper; kind is not consulted.
        com.s.hj.Connect.finishSession((com.s.hj.Connect) this.primary, (StatusFlags) this.secondary);
    }

    @Override // io.ably.lib.http.Http.Execute
    public final void execute(HttpScheduler httpScheduler, Callback callback) {
        // The primary string and the secondary mixin are passed to the static helper together with
        // the scheduler and callback it receives.
        MessageEditsMixin.b((MessageEditsMixin) this.secondary, (String) this.primary, httpScheduler, callback);
    }

    @Override
    public final Object execute() {
        // Kind 11 deletes stored events by id; any other kind records drop counts. Both branches
        // return null.
        switch (this.kind) {
            case 11:
                EventStore eventStore = (EventStore) this.primary;
                Iterable iterable = (Iterable) this.secondary;
                // getClass() serves only as a null check, throwing NullPointerException if the
                // store is null.
                PrintError printError = (PrintError) eventStore.store;
                printError.getClass();
                // When the id list is empty no statement is compiled at all, so the DELETE runs
                // only with at least one id in the IN clause.
                if (iterable.iterator().hasNext()) {
                    printError.database().compileStatement("DELETE FROM events WHERE _id in " + PrintError.inClause(iterable)).execute();
                }
                return null;
            default:
                EventStore eventStore2 = (EventStore) this.primary;
                // The secondary map is read as String keys with Integer counts. Each entry is
                // reported as dropped with reason INVALID_PAYLOD; a null count would throw while
                // unboxing.
                Set entrySet = ((HashMap) this.secondary).entrySet();
                Iterator it = entrySet.iterator();
                while (it.hasNext()) {
                    Map.Entry entry = (Map.Entry) it.next();
                    ((PrintError) eventStore2.sink).recordDropped(((Integer) entry.getValue()).intValue(), LogEventDropped$Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }

    /**
     * Fixes kind at 21 so that f() takes the capture-result branch, with the callback as primary
     * and the shared list as secondary.
     */
    public EventDispatcher(SessionRequest sessionRequest, y_2 captureCallback, ArrayList arrayList) {
        this.kind = 21;
        this.primary = captureCallback;
        this.secondary = arrayList;
    }

    @Override // androidx.camera.core.impl.y0_2
    public final void a(z0_2 observable) {
        // The observable argument is never read. Both branches pass the captured primary to the
        // observer held in secondary and differ only in the cast applied to the primary.
        switch (this.kind) {
            case 4:
                k0_2 source = (k0_2) this.primary;
                y0_2 observer = (y0_2) this.secondary;
                // Null check on the source before it is handed to the observer.
                source.getClass();
                observer.a(source);
                return;
            default:
                ValueHolder holder = (ValueHolder) this.primary;
                y0_2 observer2 = (y0_2) this.secondary;
                holder.getClass();
                observer2.a(holder);
                return;
        }
    }

    @Override
    public final void accept(Object obj) {
        // Unpacks the captured time window and renderer so that the sink supplied at call time can
        // record the start, the end and the renderer.
        Endpoints endpoints = (Endpoints) this.primary;
        BitmapRenderer bitmapRenderer = (BitmapRenderer) this.secondary;
        ((MetricsSink) obj).record(endpoints.start, endpoints.end, bitmapRenderer);
    }

    @Override // okhttp3.Authenticator
    public final Request authenticate(Route route, Response response) {
        // Delegates building of the retry request to the helper using the two captured strings.
        // Under OkHttp's Authenticator contract, a null return means no retry is attempted.
        return OkHttpUtils.a((String) this.primary, (String) this.secondary, route, response);
    }

    /**
     * Runs in two passes. The first maps every flagged event id to its SessionEvent. The second
     * uses those events to update the registry and the metrics state. The local map is built first
     * so that later lookups by id stay within this batch.
     */
    @Override
    public final void onEvents(Object obj, o_2 flags) {
        FilterQueryFunction filterQueryFunction = (FilterQueryFunction) this.primary;
        n0 player = (n0) this.secondary;
        SessionState sessionState = (SessionState) obj;
        SparseArray events = filterQueryFunction.events;
        // Sized to the number of flagged ids so that appending in order does not need to grow the
        // array.
        SparseArray eventsById = new SparseArray(flags.a.size());
        for (int i = 0; i < flags.a.size(); i++) {
            int eventId = flags.a(i);
            SessionEvent sessionEvent = (SessionEvent) events.get(eventId);
            // Each flagged id must have a stored event; a missing one throws NullPointerException
            // and aborts the whole batch.
            sessionEvent.getClass();
            eventsById.append(eventId, sessionEvent);
        }
        sessionState.getClass();
        // With no flags set, nothing below runs, so an empty batch changes no state and posts no
        // events.
        if (flags.a.size() != 0) {
            for (int i2 = 0; i2 < flags.a.size(); i2++) {
                int eventId2 = flags.a(i2);
                SessionEvent sessionEvent2 = (SessionEvent) eventsById.get(eventId2);
                sessionEvent2.getClass();
                // Id 0 replaces the registry's active type with the event's timeline. Entries that
                // no longer match across the old and new types, or that the event itself matches,
                // are dropped. The whole step runs under the registry lock.
                if (eventId2 == 0) {
                    SourceRegistry sourceRegistry = sessionState.registry;
                    synchronized (sourceRegistry) {
                        sourceRegistry.session.getClass();
                        // The previous type is kept so that matchesType can compare each entry
                        // against both the old and the new value.
                        r0_2 previousType = sourceRegistry.activeType;
                        sourceRegistry.activeType = sessionEvent2.timeline;
                        Iterator it = sourceRegistry.entries.values().iterator();
                        while (it.hasNext()) {
                            TrackEntry trackEntry = (TrackEntry) it.next();
                            // An entry is removed when it fails the type comparison or when the
                            // event matches it; either condition alone is enough.
                            if (!trackEntry.matchesType(previousType, sourceRegistry.activeType) || trackEntry.matchesEvent(sessionEvent2)) {
                                // Removing through the iterator keeps iteration over the live
                                // values collection valid while entries are deleted.
                                it.remove();
                                if (trackEntry.active) {
                                    // Only the entry whose target equals the active tag is
                                    // released, and it is released before its event is dispatched.
                                    if (trackEntry.target.equals(sourceRegistry.activeTag)) {
                                        sourceRegistry.releaseEntry(trackEntry);
                                    }
                                    sourceRegistry.session.dispatchEvent(sessionEvent2, trackEntry.target);
                                }
                            }
                        }
                        // After pruning, the registry receives the event itself so that it can act
                        // on the new timeline.
                        sourceRegistry.dispatchEvent(sessionEvent2);
                    }
                } else if (eventId2 == 11) {
                    SourceRegistry sourceRegistry2 = sessionState.registry;
                    // The suppressed counter is read before taking the registry lock; zero counts
                    // as not suppressed.
                    int suppressed = sessionState.suppressed;
                    synchronized (sourceRegistry2) {
                        sourceRegistry2.session.getClass();
                        boolean notSuppressed = suppressed == 0;
                        Iterator it2 = sourceRegistry2.entries.values().iterator();
                        while (it2.hasNext()) {
                            TrackEntry trackEntry2 = (TrackEntry) it2.next();
                            if (trackEntry2.matchesEvent(sessionEvent2)) {
                                it2.remove();
                                if (trackEntry2.active) {
                                    boolean equals = trackEntry2.target.equals(sourceRegistry2.activeTag);
                                    if (notSuppressed && equals) {
                                        boolean pending = trackEntry2.pending;
                                    }
                                    if (equals) {
                                        sourceRegistry2.releaseEntry(trackEntry2);
                                    }
                                    sourceRegistry2.session.dispatchEvent(sessionEvent2, trackEntry2.target);
                                }
                            }
                        }
                        sourceRegistry2.dispatchEvent(sessionEvent2);
                    }
                } else {
                    // Every other id is only registered with the registry and prunes nothing.
                    sessionState.registry.registerEvent(sessionEvent2);
                }
            }
            // One timestamp is shared by every event posted from this batch, so their times since
            // creation agree.
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // Metrics are reported for id 0 only when a metrics builder exists.
            if (flags.a.get(0)) {
                SessionEvent sessionEvent3 = (SessionEvent) eventsById.get(0);
                sessionEvent3.getClass();
                if (sessionState.metricsBuilder != null) {
                    sessionState.reportMetrics(sessionEvent3.timeline, sessionEvent3.target);
                }
            }
            // When id 2 is flagged, the first selected track format with non-null scheme data is
            // found. The labeled break leaves both loops at the first hit.
            if (flags.a.get(2) && sessionState.metricsBuilder != null) {
                androidx.media3.common.l schemeData = null;
                Iterator it3 = ((c0_2) player).N().a.iterator();
                search:
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    x0_2 group = (x0_2) it3.next();
                    int i4 = 0;
                    while (true) {
                        if (i4 >= group.a) {
                            break;
                        } else if (group.e[i4]) {
                            androidx.media3.common.l candidate = group.b.d[i4].r;
                            if (candidate != null) {
                                schemeData = candidate;
                                break search;
                            }
                        }
                        i4++;
                    }
                }
                if (schemeData != null) {
                    PlaybackMetrics.Builder builder = (PlaybackMetrics.Builder) sessionState.metricsBuilder;
                    // drmType starts at 1 and keeps that value if no scheme UUID matches. Entries
                    // are checked in order against f_2.d, f_2.e and f_2.c, and the first match
                    // wins. For entries [X, f_2.c], index 0 misses and index 1 matches, giving 6.
                    int drmType = 1;
                    int i6 = 0;
                    while (true) {
                        if (i6 < schemeData.d) {
                            UUID uuid = schemeData.a[i6].b;
                            if (uuid.equals(androidx.media3.common.f_2.d)) {
                                drmType = 3;
                                break;
                            } else if (uuid.equals(androidx.media3.common.f_2.e)) {
                                drmType = 2;
                                break;
                            } else if (uuid.equals(androidx.media3.common.f_2.c)) {
                                drmType = 6;
                                break;
                            } else {
                                i6++;
                            }
                        } else {
                            break;
                        }
                    }
                    DrmMetrics.setDrmType(builder, drmType);
                }
            }
            if (flags.a.get(1011)) {
                // Counts each batch that flags id 1011, by one per batch.
                sessionState.rebufferCount++;
            }
            // A pending error is turned into exactly one event. It is then cleared and the state
            // marked dirty, so the next batch does not report it again.
            PlaybackException error = sessionState.error;
            if (error != null) {
                Context context = sessionState.context;
                // This flag chooses code 10 rather than 11 for content-type and parser failures.
                boolean inStateFour = sessionState.playerState == 4;
                boolean isRendererError = true;
                PlaybackError playbackError = null;
                // errorCode 1001 is mapped directly to code 20, before the cause is inspected at
                // all.
                if (error.errorCode == 1001) {
                    playbackError = new PlaybackError(20, 0, false);
                } else {
                    int formatSupport;
                    // Only an ExoPlaybackException of type 1 counts as a renderer error. Any other
                    // exception gets formatSupport 0 and is treated as not a renderer error.
                    boolean isExoError = error instanceof ExoPlaybackException;
                    if (isExoError) {
                        ExoPlaybackException exoPlaybackException = (ExoPlaybackException) error;
                        if (exoPlaybackException.type != 1) {
                            isRendererError = false;
                        }
                        formatSupport = exoPlaybackException.rendererFormatSupport;
                    } else {
                        formatSupport = 0;
                        isRendererError = false;
                    }
                    Throwable cause = error.getCause();
                    // Past the 1001 check, the error must have a cause; a null cause throws
                    // NullPointerException here.
                    cause.getClass();
                    if (cause instanceof IOException) {
                        // The HTTP response code becomes the sub-code, so a 404 response yields
                        // PlaybackError(5, 404).
                        if (cause instanceof HttpDataSource$InvalidResponseCodeException) {
                            playbackError = new PlaybackError(5, ((HttpDataSource$InvalidResponseCodeException) cause).responseCode, false);
                        } else if ((cause instanceof HttpDataSource$InvalidContentTypeException) || (cause instanceof ParserException)) {
                            playbackError = new PlaybackError(inStateFour ? 10 : 11, 0, false);
                        } else {
                            // Causes that are neither HTTP nor UDP source exceptions go through
                            // the 1002, DRM and file checks, in that order.
                            if (!(cause instanceof HttpDataSource$HttpDataSourceException) && !(cause instanceof UdpDataSource$UdpDataSourceException)) {
                                if (error.errorCode == 1002) {
                                    playbackError = new PlaybackError(21, 0, false);
                                } else if (cause instanceof DrmSession$DrmSessionException) {
                                    Throwable cause2 = cause.getCause();
                                    cause2.getClass();
                                    if (cause2 instanceof MediaDrm.MediaDrmStateException) {
                                        // The diagnostic info string is turned into a number.
                                        // errorCodeOf maps it onto 6002 to 6005, and any other
                                        // result falls to 27. The raw diagnostic number is kept as
                                        // the sub-code.
                                        int diagnosticCode = PrintContent.diagnosticCode(((MediaDrm.MediaDrmStateException) cause2).getDiagnosticInfo());
                                        int drmErrorCode;
                                        switch (PrintContent.errorCodeOf(diagnosticCode)) {
                                            case 6002:
                                                drmErrorCode = 24;
                                                break;
                                            case 6003:
                                                drmErrorCode = 28;
                                                break;
                                            case 6004:
                                                drmErrorCode = 25;
                                                break;
                                            case 6005:
                                                drmErrorCode = 26;
                                                break;
                                            default:
                                                drmErrorCode = 27;
                                                break;
                                        }
                                        playbackError = new PlaybackError(drmErrorCode, diagnosticCode, false);
                                    } else if (PrintContent.sdkInt >= 23 && (cause2 instanceof MediaDrmResetException)) {
                                        playbackError = new PlaybackError(27, 0, false);
                                    } else if (cause2 instanceof NotProvisionedException) {
                                        playbackError = new PlaybackError(24, 0, false);
                                    } else if (cause2 instanceof DeniedByServerException) {
                                        playbackError = new PlaybackError(29, 0, false);
                                    } else if (cause2 instanceof UnsupportedDrmException) {
                                        playbackError = new PlaybackError(23, 0, false);
                                    } else if (cause2 instanceof DefaultDrmSessionManager$MissingSchemeDataException) {
                                        playbackError = new PlaybackError(28, 0, false);
                                    } else {
                                        playbackError = new PlaybackError(30, 0, false);
                                    }
                                } else if ((cause instanceof FileDataSource$FileDataSourceException) && (cause.getCause() instanceof FileNotFoundException)) {
                                    Throwable cause3 = cause.getCause();
                                    cause3.getClass();
                                    Throwable cause4 = cause3.getCause();
                                    if ((cause4 instanceof ErrnoException) && ((ErrnoException) cause4).errno == OsConstants.EACCES) {
                                        playbackError = new PlaybackError(32, 0, false);
                                    } else {
                                        playbackError = new PlaybackError(31, 0, false);
                                    }
                                } else {
                                    playbackError = new PlaybackError(9, 0, false);
                                }
                            } else if (AnimatedGradientValue.forContext(context).connectionType() == 1) {
                                playbackError = new PlaybackError(3, 0, false);
                            } else {
                                // Otherwise the nested cause decides: an unknown host gives 6 and
                                // a timeout gives 7. An HTTP exception of type 1 gives 4, and
                                // everything else gives 8.
                                Throwable cause5 = cause.getCause();
                                if (cause5 instanceof UnknownHostException) {
                                    playbackError = new PlaybackError(6, 0, false);
                                } else if (cause5 instanceof SocketTimeoutException) {
                                    playbackError = new PlaybackError(7, 0, false);
                                } else {
                                    playbackError = ((cause instanceof HttpDataSource$HttpDataSourceException) && ((HttpDataSource$HttpDataSourceException) cause).type == 1) ? new PlaybackError(4, 0, false) : new PlaybackError(8, 0, false);
                                }
                            }
                        }
                    } else {
                        // The checks on formatSupport come before the cause checks. A renderer
                        // error with support 0 or 1 therefore maps to 35 even if its cause is a
                        // decoder exception.
                        if (isRendererError && (formatSupport == 0 || formatSupport == 1)) {
                            playbackError = new PlaybackError(35, 0, false);
                        } else if (isRendererError && formatSupport == 3) {
                            playbackError = new PlaybackError(15, 0, false);
                        } else if (isRendererError && formatSupport == 2) {
                            playbackError = new PlaybackError(23, 0, false);
                        } else if (cause instanceof MediaCodecRenderer$DecoderInitializationException) {
                            playbackError = new PlaybackError(13, PrintContent.diagnosticCode(((MediaCodecRenderer$DecoderInitializationException) cause).diagnosticInfo), false);
                        } else if (cause instanceof MediaCodecDecoderException) {
                            playbackError = new PlaybackError(14, ((MediaCodecDecoderException) cause).errorCode, false);
                        } else if (cause instanceof OutOfMemoryError) {
                            playbackError = new PlaybackError(14, 0, false);
                        } else if (cause instanceof AudioSink$InitializationException) {
                            playbackError = new PlaybackError(17, ((AudioSink$InitializationException) cause).audioTrackState, false);
                        } else if (cause instanceof AudioSink$WriteException) {
                            playbackError = new PlaybackError(18, ((AudioSink$WriteException) cause).errorCode, false);
                        } else {
                            // Uses the same table as the DRM state path, but the input is the
                            // crypto error code, and that code is also the sub-code.
                            if (cause instanceof MediaCodec.CryptoException) {
                                int errorCode = ((MediaCodec.CryptoException) cause).getErrorCode();
                                int cryptoErrorCode;
                                switch (PrintContent.errorCodeOf(errorCode)) {
                                    case 6002:
                                        cryptoErrorCode = 24;
                                        break;
                                    case 6003:
                                        cryptoErrorCode = 28;
                                        break;
                                    case 6004:
                                        cryptoErrorCode = 25;
                                        break;
                                    case 6005:
                                        cryptoErrorCode = 26;
                                        break;
                                    default:
                                        cryptoErrorCode = 27;
                                        break;
                                }
                                playbackError = new PlaybackError(cryptoErrorCode, errorCode, false);
                            } else {
                                playbackError = new PlaybackError(22, 0, false);
                            }
                        }
                    }
                }
                // Time since creation is now minus startRealtime; a start of 10000 and a now of
                // 12500 give 2500 ms.
                PlaybackErrorEvent build = MetricsEvents.errorEventBuilder().setTimeSinceCreatedMillis(elapsedRealtime - sessionState.startRealtime).setErrorCode(playbackError.errorCode).setSubErrorCode(playbackError.subErrorCode).setException(error).build();
                // The built event is handed to the executor instead of being sent inline on this
                // callback.
                sessionState.executor.execute(new Runner(28, sessionState, build));
                sessionState.dirty = true;
                sessionState.error = null;
            }
            // On a tracks change, formats are cleared for track types that disappeared. If none of
            // video, audio and text is present, nothing is cleared.
            if (flags.a.get(2)) {
                androidx.media3.common.y0_2 tracks = ((c0_2) player).N();
                boolean hasVideo = tracks.a(2);
                boolean hasAudio = tracks.a(1);
                boolean hasText = tracks.a(3);
                if (hasVideo || hasAudio || hasText) {
                    // Objects.equals with null is true only when the field is already null, so the
                    // null notification fires only when a format was actually set.
                    if (!hasVideo && !Objects.equals(sessionState.videoFormat, null)) {
                        sessionState.videoFormat = null;
                        sessionState.notifyFormat(1, elapsedRealtime, null);
                    }
                    if (!hasAudio && !Objects.equals(sessionState.audioFormat, null)) {
                        sessionState.audioFormat = null;
                        sessionState.notifyFormat(0, elapsedRealtime, null);
                    }
                    if (!hasText && !Objects.equals(sessionState.textFormat, null)) {
                        sessionState.textFormat = null;
                        sessionState.notifyFormat(2, elapsedRealtime, null);
                    }
                }
            }
            // A pending video format is applied only when isReady accepts it and its v field is
            // not -1. Otherwise it stays pending for a later batch.
            if (sessionState.isReady(sessionState.pendingVideoFormat)) {
                q_2 videoFormat = (q_2) sessionState.pendingVideoFormat.first;
                if (videoFormat.v != -1) {
                    if (!Objects.equals(sessionState.videoFormat, videoFormat)) {
                        sessionState.videoFormat = videoFormat;
                        sessionState.notifyFormat(1, elapsedRealtime, videoFormat);
                    }
                    // The pending value is cleared even when it equals the current format, so an
                    // unchanged format does not raise a second notification.
                    sessionState.pendingVideoFormat = null;
                }
            }
            // Audio and text are applied like video but without the -1 check.
            if (sessionState.isReady(sessionState.pendingAudioFormat)) {
                q_2 audioFormat = (q_2) sessionState.pendingAudioFormat.first;
                if (!Objects.equals(sessionState.audioFormat, audioFormat)) {
                    sessionState.audioFormat = audioFormat;
                    sessionState.notifyFormat(0, elapsedRealtime, audioFormat);
                }
                sessionState.pendingAudioFormat = null;
            }
            if (sessionState.isReady(sessionState.pendingTextFormat)) {
                q_2 textFormat = (q_2) sessionState.pendingTextFormat.first;
                if (!Objects.equals(sessionState.textFormat, textFormat)) {
                    sessionState.textFormat = textFormat;
                    sessionState.notifyFormat(2, elapsedRealtime, textFormat);
                }
                sessionState.pendingTextFormat = null;
            }
            int networkType;
            // Maps connectionType() onto the number sent as the network type. Values not listed,
            // such as 6 or 8, fall back to 1.
            switch (AnimatedGradientValue.forContext(sessionState.context).connectionType()) {
                case 0:
                    networkType = 0;
                    break;
                case 1:
                    networkType = 9;
                    break;
                case 2:
                    networkType = 2;
                    break;
                case 3:
                    networkType = 4;
                    break;
                case 4:
                    networkType = 5;
                    break;
                case 5:
                    networkType = 6;
                    break;
                case 7:
                    networkType = 3;
                    break;
                case 9:
                    networkType = 8;
                    break;
                case 10:
                    networkType = 7;
                    break;
                default:
                    networkType = 1;
                    break;
            }
            // A network event is posted only when the mapped value differs from the last one
            // stored.
            if (networkType != sessionState.networkType) {
                sessionState.networkType = networkType;
                NetworkEvent build2 = MetricsEvents.networkEventBuilder().setNetworkType(networkType).setTimeSinceCreatedMillis(elapsedRealtime - sessionState.startRealtime).build();
                sessionState.executor.execute(new Runner(27, sessionState, build2));
            }
            c0_2 exoPlayer = (c0_2) player;
            if (exoPlayer.Q() != 2) {
                // A pending seek is cleared once Q() no longer returns 2.
                sessionState.seekPending = false;
            }
            // k0() is called before each read of g0 in this method.
            exoPlayer.k0();
            // reportedError is reset when g0.f is null. It is set only when id 10 is flagged, and
            // otherwise keeps its old value.
            if (exoPlayer.g0.f == null) {
                sessionState.reportedError = false;
            } else if (flags.a.get(10)) {
                sessionState.reportedError = true;
            }
            int playerPlaybackState = exoPlayer.Q();
            int newState;
            // Checks run in priority order: seekPending, then reportedError, then each Q() value.
            // For example, Q() of 2 with a current state of 3, P() true and n of 0 gives 6.
            if (sessionState.seekPending) {
                newState = 5;
            } else if (sessionState.reportedError) {
                newState = 13;
            } else if (playerPlaybackState == 4) {
                newState = 11;
            } else if (playerPlaybackState == 2) {
                int currentState = sessionState.playbackState;
                if (currentState == 0 || currentState == 2 || currentState == 12) {
                    newState = 2;
                } else if (!exoPlayer.P()) {
                    newState = 7;
                } else {
                    exoPlayer.k0();
                    newState = exoPlayer.g0.n == 0 ? 6 : 10;
                }
            } else if (playerPlaybackState == 3) {
                if (!exoPlayer.P()) {
                    newState = 4;
                } else {
                    exoPlayer.k0();
                    newState = exoPlayer.g0.n == 0 ? 3 : 9;
                }
            } else {
                // When Q() returns 1 the state becomes 12, unless the current state is 0. Any
                // other Q() value keeps the current state.
                newState = (playerPlaybackState != 1 || sessionState.playbackState == 0) ? sessionState.playbackState : 12;
            }
            // A state event is posted and dirty set only on an actual change.
            if (sessionState.playbackState != newState) {
                sessionState.playbackState = newState;
                sessionState.dirty = true;
                PlaybackStateEvent build3 = MetricsEvents.stateEventBuilder().setState(sessionState.playbackState).setTimeSinceCreatedMillis(elapsedRealtime - sessionState.startRealtime).build();
                sessionState.executor.execute(new TaskRunnable(0, sessionState, build3));
            }
            // Id 1028 releases the active entry and then drains every entry, dispatching to the
            // session for active ones.
            if (flags.a.get(1028)) {
                SourceRegistry sourceRegistry3 = sessionState.registry;
                SessionEvent sessionEvent4 = (SessionEvent) eventsById.get(1028);
                sessionEvent4.getClass();
                synchronized (sourceRegistry3) {
                    String str = sourceRegistry3.activeTag;
                    if (str != null) {
                        TrackEntry trackEntry3 = (TrackEntry) sourceRegistry3.entries.get(str);
                        // The active tag must have an entry in the map; a missing one throws
                        // NullPointerException while the lock is held.
                        trackEntry3.getClass();
                        sourceRegistry3.releaseEntry(trackEntry3);
                    }
                    Iterator it4 = sourceRegistry3.entries.values().iterator();
                    while (it4.hasNext()) {
                        TrackEntry trackEntry4 = (TrackEntry) it4.next();
                        it4.remove();
                        if (trackEntry4.active) {
                            SessionState sessionState4 = sourceRegistry3.session;
                            // Unlike the id 0 and 11 paths, this one checks the session for null
                            // before dispatching.
                            if (sessionState4 != null) {
                                sessionState4.dispatchEvent(sessionEvent4, trackEntry4.target);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFrame(FrameInfo frameInfo) {
        // Picks YUV input only when the output supports it and the frame is marked yuv. Otherwise
        // it uses DEFAULT.
        RenderBinding renderBinding = (RenderBinding) this.primary;
        SurfaceOutput surfaceOutput = (SurfaceOutput) this.secondary;
        renderBinding.getClass();
        GLUtils$InputFormat inputFormat = GLUtils$InputFormat.DEFAULT;
        if (surfaceOutput.formatSupport.supportsYuv() && frameInfo.yuv) {
            inputFormat = GLUtils$InputFormat.YUV;
        }
        g2_2 renderer = renderBinding.renderer;
        // The flag is set before the thread check, so it is set even if checkThread then fails.
        ThreadGuard.setFlag((AtomicBoolean) renderer.c, true);
        ThreadGuard.checkThread((Thread) renderer.e);
        // t() runs only when the input format changes, so repeated frames in the same format
        // reconfigure nothing.
        if (((GLUtils$InputFormat) renderer.m) != inputFormat) {
            renderer.m = inputFormat;
            renderer.t(renderer.b);
        }
    }

    @Override
    public final Object create(androidx.camera.core.impl.i_2 container) {
        // Kind 0 wraps a delegated create in a trace section named by the primary string. Any
        // other kind builds a string value from the Context, keyed by the provider's kind.
        switch (this.kind) {
            case 0:
                String str = (String) this.primary;
                PrinterDevice printerDevice = (PrinterDevice) this.secondary;
                try {
                    Trace.beginSection(str);
                    // The finally block closes the trace section even if the delegate throws.
                    return printerDevice.invoker.create(container);
                } finally {
                    Trace.endSection();
                }
            default:
                String str2 = (String) this.primary;
                ProviderInfo providerInfo = (ProviderInfo) this.secondary;
                Context context = (Context) container.get(Context.class);
                // Kind 5 yields the target SDK, kind 6 the minimum SDK and kind 7 a device type.
                // Any other kind yields the installer package. An empty string is used when the
                // value is unavailable.
                switch (providerInfo.kind) {
                    case 5:
                        ApplicationInfo applicationInfo = context.getApplicationInfo();
                        if (applicationInfo != null) {
                            return new ProviderValue(str2, String.valueOf(applicationInfo.targetSdkVersion));
                        }
                        return new ProviderValue(str2, "");
                    case 6:
                        ApplicationInfo applicationInfo2 = context.getApplicationInfo();
                        if (applicationInfo2 != null) {
                            return new ProviderValue(str2, String.valueOf(applicationInfo2.minSdkVersion));
                        }
                        return new ProviderValue(str2, "");
                    case 7:
                        // Features are checked in this order and the first match wins, so a device
                        // reporting both television and watch yields "tv".
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
                            return new ProviderValue(str2, "tv");
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
                            return new ProviderValue(str2, "watch");
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
                            return new ProviderValue(str2, "auto");
                        }
                        if (context.getPackageManager().hasSystemFeature("android.hardware.type.embedded")) {
                            return new ProviderValue(str2, "embedded");
                        }
                        return new ProviderValue(str2, "");
                    default:
                        // getInstallerPackageName returns null when no installer is recorded, and
                        // that case yields an empty value.
                        String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                        if (installerPackageName != null) {
                            return new ProviderValue(str2, FirebaseCommonRegistrar.a(installerPackageName));
                        }
                        return new ProviderValue(str2, "");
                }
        }
    }

    public void e(Scope scope) {
        // Forwards the captured context and package info with the scope to the static helper.
        SentryAndroidKt.a((Context) this.primary, (PackageInfo) this.secondary, scope);
    }

    @Override // androidx.concurrent.futures.i_2
    public final Object f(androidx.concurrent.futures.h_2 completer) {
        // Each branch wires the completer to some later action and returns a string label
        // describing what it waits for.
        switch (this.kind) {
            case 3:
                androidx.camera.core.b_2 cameraX = (androidx.camera.core.b_2) this.primary;
                Context context = (Context) this.secondary;
                Executor executor = cameraX.d;
                // The timestamp is taken on the calling thread, before the task is queued on the
                // camera executor.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new androidx.camera.core.a_2(1, elapsedRealtime, context, cameraX, completer, executor));
                return "CameraX initInternal";
            case 5:
                SurfaceOutput surfaceOutput = (SurfaceOutput) this.primary;
                ((AtomicReference) this.secondary).set(completer);
                return "SurfaceRequest-surface-recreation(" + surfaceOutput.hashCode() + ")";
            case 21:
                y_2 captureCallback = (y_2) this.primary;
                ArrayList arrayList = (ArrayList) this.secondary;
                // The listener is both added to the shared list and registered on the main
                // executor against the capture callback.
                CaptureResultListener captureResultListener = new CaptureResultListener(completer, captureCallback);
                arrayList.add(captureResultListener);
                ((y_2) captureCallback).j(NavBarComposables.mainExecutor(), captureResultListener);
                return "waitForCaptureResult";
            default:
                PreviewSurfaceProvider previewSurfaceProvider = (PreviewSurfaceProvider) this.primary;
                Surface surface = (Surface) this.secondary;
                ListUtils.debug("TextureViewImpl", "Surface set on Preview.");
                // The completer is wrapped in a kind-3 CompleterListener that is passed to
                // provideSurface together with the main executor.
                previewSurfaceProvider.surfaceProvider.provideSurface(surface, NavBarComposables.mainExecutor(), new CompleterListener(completer, 3));
                return "provideSurface[request=" + previewSurfaceProvider.surfaceProvider + " surface=" + surface + "]";
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Stores the renderer's format as a pending format keyed by session id; onEvents applies
        // it later once isReady accepts it.
        SessionEvent sessionEvent = (SessionEvent) this.primary;
        BitmapRenderer bitmapRenderer = (BitmapRenderer) this.secondary;
        SessionState sessionState = (SessionState) obj;
        sessionState.getClass();
        SessionTarget sessionTarget = sessionEvent.target;
        // Nothing is stored when the event has no target.
        if (sessionTarget != null) {
            q_2 format = bitmapRenderer.format;
            format.getClass();
            SourceRegistry sourceRegistry = sessionState.registry;
            r0_2 timeline = sessionEvent.timeline;
            sessionTarget.getClass();
            String sessionId = sourceRegistry.sessionIdFor(timeline, sessionTarget);
            StripeTerminalHost pendingFormat = new StripeTerminalHost(18, format, sessionId);
            int mode = bitmapRenderer.mode;
            // Modes 0 and 2 both reach the video assignment, mode 1 goes to audio and mode 3 to
            // text. Any other mode returns without storing anything.
            if (mode != 0) {
                if (mode == 1) {
                    sessionState.pendingAudioFormat = pendingFormat;
                    return;
                } else if (mode != 2) {
                    if (mode == 3) {
                        sessionState.pendingTextFormat = pendingFormat;
                    }
                    return;
                }
            }
            sessionState.pendingVideoFormat = pendingFormat;
        }
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        ((IntentHandler) this.primary).handle((Intent) this.secondary);
    }

    @Override // io.ably.lib.rest.Auth.AuthUpdateResult
    public final void onUpdate(boolean z, ErrorInfo errorInfo) {
        // Forwards the captured renew result and token details, together with the update flag and
        // error, to the static helper.
        Auth.a((Auth.RenewAuthResult) this.primary, (Auth.TokenDetails) this.secondary, z, errorInfo);
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Removes the cached token for the primary key while holding the cache's monitor. It then
        // returns the same task, so the rest of the chain sees the original result.
        TokenCache tokenCache = (TokenCache) this.secondary;
        String str = (String) this.primary;
        synchronized (tokenCache) {
            ((androidx.collection.ArrayMap) tokenCache.tokens).remove(str);
        }
        return task;
    }
}
