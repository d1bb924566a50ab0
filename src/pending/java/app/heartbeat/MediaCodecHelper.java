/*
 * Implements many small callback interfaces in one class, with kind choosing what create builds.
 * Its main work is createAdapter. That method creates a MediaCodec from the name in the params'
 * codec info, configures and starts it inside trace sections, and wraps it with the codec
 * controller in a ViewHolder. The remaining methods are small: a failure logger, an error
 * forwarder, type checks, and map methods that store nothing.
 */
package app.heartbeat;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Trace;
import android.util.Log;
import android.view.Surface;

import androidx.compose.ui.window.r_2;

import app.dispatch3.PaymentCompletedResult;
import app.dispatch3.PrintError;
import app.dispatch3.Printable;

import app.helpers.PrintContent;

import com.google.android.gms.tasks.OnFailureListener;

import di.instance.CoverOpenState;

import ed.CleanerRegistry;
import ed.PageRenderAdapter;
import ed.PrinterDevice;

import functional.Predicate2;
import functional.ThrowingConsumer;

import gc.CallbackSource;

import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException;

import java.io.IOException;
import java.util.Map;

import o8.CodecController;
import o8.ViewHolder;

import v4.CodecProvider;

import w.CodecParams;

import w3.AnimatedColorValue;

import k.MapConsumer;

import tk.MapSource;

public class MediaCodecHelper implements CodecProvider, CallbackSource, OnFailureListener, Predicate2, ThrowingConsumer, MapConsumer, Printable, MapSource {
    public final int kind;

    /**
     * Creation runs between trace markers, so it shows as its own section labelled with the codec
     * name.
     */
    public static MediaCodec createCodec(CodecParams params) throws IOException {
        String codecName = ((PrintError) params.codecInfo).name;
        Trace.beginSection("createCodec:" + codecName);
        MediaCodec createByCodecName = MediaCodec.createByCodecName(codecName);
        Trace.endSection();
        return createByCodecName;
    }

    @Override
    public void accept(Object obj) {
        // Wraps the incoming throwable as an error that had no handler and reports it through
        // CoverOpenState.onError.
        CoverOpenState.onError(new OnErrorNotImplementedException((Throwable) obj));
    }

    public boolean isRichText(CharSequence charSequence) {
        // Returns true only for text objects that also implement AnimatedColorValue.
        return charSequence instanceof AnimatedColorValue;
    }

    @Override
    public Map getAll() {
        return null;
    }

    @Override
    public void clear() {
    }

    @Override
    public Object create(androidx.camera.core.impl.i_2 container) {
        // Kind 7 yields a new PageRenderAdapter, and every other kind returns a new
        // PrinterDevice(0).
        switch (this.kind) {
            case 7:
                return new PageRenderAdapter();
            default:
                {
                    Object defaultDevice = PrinterDevice.DEFAULT;
                    CleanerRegistry registry = (CleanerRegistry) container.get(CleanerRegistry.class);
                    return new PrinterDevice(0);
                }
        }
    }

    public void onWindowChanged(r_2 contextMenuLambda, int i, int i2) {
    }

    @Override
    public void putAll(Map map) {
    }

    @Override
    public PaymentCompletedResult createAdapter(CodecParams params) throws IOException {
        // Declared outside the try so the catch blocks can release a codec that was created before
        // a later step failed.
        MediaCodec mediaCodec = null;
        try {
            mediaCodec = createCodec(params);
            Trace.beginSection("configureCodec");
            Surface surface = (Surface) params.surface;
            // Flag 8 configures the codec with a detached surface when no output surface is given.
            int flags = (surface != null || !((PrintError) params.codecInfo).detachedSurfaceSupported || PrintContent.SDK_INT < 35) ? 0 : 8;
            // Flags stay 0 unless there is no surface, the codec info reports detached-surface
            // support and SDK_INT is at least 35. For example, a null surface on SDK 34 still
            // gives 0.
            mediaCodec.configure((MediaFormat) params.format, surface, (MediaCrypto) params.crypto, flags);
            Trace.endSection();
            Trace.beginSection("startCodec");
            mediaCodec.start();
            Trace.endSection();
            return new ViewHolder(mediaCodec, (CodecController) params.codecController);
        } catch (IOException e) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e;
        } catch (RuntimeException e2) {
            if (mediaCodec != null) {
                mediaCodec.release();
            }
            throw e2;
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Logs the failure with its stack trace under the OptionalModuleUtils tag and does nothing
        // else.
        Log.e("OptionalModuleUtils", "Failed to check feature availability", exc);
    }

    @Override
    public boolean test(Object obj) {
        // Accepts only Float instances, so null and other Number types return false.
        return Float.class.isInstance(obj);
    }

    public MediaCodecHelper(int i) {
        this.kind = i;
    }
}
