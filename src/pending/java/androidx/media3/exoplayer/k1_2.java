/*
 * Holds one boolean flag b, plus a variant tag a that records which constructor path set it. Each
 * constructor sets the flag in its own way: from a quirk lookup, from bits at the start of a codec
 * header, or from an explicit value. The methods then use the flag in three ways: as a plain
 * predicate, as a one-shot latch where d() blocks until g() sets it, or as a gate on checks over
 * lists of capture requests. The static e() does not touch the flag and rebuilds a capture config
 * with flash turned off.
 */
package androidx.media3.exoplayer;

import android.content.Context;
import android.hardware.camera2.CaptureRequest;
import android.os.Looper;

import androidx.camera.camera2.internal.compat.quirk.Preview3AThreadCrashQuirk;
import androidx.camera.camera2.internal.compat.quirk.StillCaptureFlashStopRepeatingQuirk;
import androidx.camera.camera2.internal.compat.quirk.TorchIsClosedAfterImageCapturingQuirk;
import androidx.camera.core.impl.n1_2;
import androidx.camera.core.internal.compat.quirk.SurfaceOrderQuirk;
import app.support.SwitchAdapter;
import util.BitReader;
import util.Checks;
import util.Clock;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public final class k1_2 implements coil.util.n_2, coil3.util.e_2 {
    public boolean b;
    public final int a;

    /**
     * Variant 9: the flag is true exactly when the given quirk set contains
     * Preview3AThreadCrashQuirk.
     */
    public k1_2(config.QuirkSet quirks) {
        this.a = 9;
        this.b = quirks.contains(Preview3AThreadCrashQuirk.class);
    }

    public k1_2(boolean value, int variant) {
        this.a = variant;
        this.b = value;
    }

    /**
     * Variants 7, 10 and 11 each look up one quirk in a static registry and set the flag when it
     * is present. Any other variant leaves b at its default of false.
     */
    public k1_2(int variant) {
        this.a = variant;
        switch (variant) {
            case 7:
                this.b = core.CoreQuirks.quirks.get(SurfaceOrderQuirk.class) != null;
                return;
            case 10:
                this.b = (StillCaptureFlashStopRepeatingQuirk) camera.CameraQuirks.quirks.get(StillCaptureFlashStopRepeatingQuirk.class) != null;
                return;
            case 11:
                this.b = camera.CameraQuirks.quirks.get(TorchIsClosedAfterImageCapturingQuirk.class) != null;
                return;
            default:
                return;
        }
    }

    /**
     * Neither the created object nor the handler is stored, so b stays false for every variant
     * here.
     */
    public k1_2(Context context, Looper looper, Clock clock, int variant) {
        this.a = variant;
        switch (variant) {
            case 1:
                new SwitchAdapter(context.getApplicationContext(), 6);
                clock.createHandler(looper, null);
                return;
            default:
                new system.ContextHolder(context.getApplicationContext());
                clock.createHandler(looper, null);
                return;
        }
    }

    /**
     * Variant 6: the flag is decided by the first header bits, and type must be 6 or 3 or
     * checkArgument rejects it.
     */
    public k1_2(codec.CodecInfo codecInfo, codec.HeaderBlock header) {
        this.a = 6;
        int type = header.type;
        ByteBuffer data = header.data;
        boolean fallback = false;
        Checks.checkArgument(type == 6 || type == 3);
        // At most 4 bytes are copied, through a read-only view, so the position of data is not
        // advanced and a buffer shorter than 4 bytes is still accepted.
        int min = Math.min(4, data.remaining());
        byte[] bytes = new byte[min];
        data.asReadOnlyBuffer().get(bytes);
        BitReader bitReader = new BitReader(bytes, min);
        codecInfo.getClass();
        androidx.media3.container.a_2.a(false);
        // Reads the leading header bits to decide the flag.
        if (bitReader.readBit()) {
            this.b = false;
        } else {
            // Trace: a set first bit gives false. A clear present bit gives true. Otherwise mode 0
            // or 3 takes 255, which is nonzero, so the result is true. Modes 1 and 2 read 8 bits,
            // skipping the extra bits first, and give true unless all 8 bits are zero.
            int mode = bitReader.readBits(2);
            boolean present = bitReader.readBit();
            androidx.media3.container.a_2.a(false);
            if (!present) {
                this.b = true;
            } else {
                // Only modes 1 and 2 read this bit; modes 0 and 3 treat it as set.
                boolean hasFlag = mode != 3 && mode != 0 ? bitReader.readBit() : true;
                bitReader.skipBit();
                androidx.media3.container.a_2.a(!false);
                if (bitReader.readBit()) {
                    androidx.media3.container.a_2.a(!false);
                    bitReader.skipBit();
                }
                androidx.media3.container.a_2.a(false);
                if (mode != 3) {
                    bitReader.skipBit();
                }
                bitReader.skipBits(0);
                if (mode != 2 && mode != 0 && !hasFlag) {
                    bitReader.skipBits(3);
                }
                this.b = (mode != 3 && mode != 0 ? bitReader.readBits(8) : 255) != 0 ? true : fallback;
            }
        }
    }

    /**
     * Copies the template, surfaces and existing options of captureConfig into a new builder. It
     * then adds FLASH_MODE = 0, which is CaptureRequest.FLASH_MODE_OFF, as an option layered on
     * top of the copied ones.
     */
    public static androidx.camera.core.impl.l0_2 e(androidx.camera.core.impl.l0_2 captureConfig) {
        androidx.camera.core.impl.k0_2 newBuilder = new androidx.camera.core.impl.k0_2();
        newBuilder.a = captureConfig.c;
        for (Iterator iterator = Collections.unmodifiableList(captureConfig.a).iterator(); iterator.hasNext();) {
            androidx.camera.core.impl.o0_2 surface = (androidx.camera.core.impl.o0_2) iterator.next();
            ((HashSet) newBuilder.c).add(surface);
        }
        newBuilder.c(captureConfig.b);
        androidx.camera.core.impl.h1_2 create = androidx.camera.core.impl.h1_2.j();
        create.r(capture.RequestOptions.optionFor(CaptureRequest.FLASH_MODE), Integer.valueOf(0));
        newBuilder.c(new capture.RequestOptions(n1_2.i(create), 12));
        return newBuilder.d();
    }

    /**
     * Every variant returns the flag unchanged.
     */
    @Override
    public final boolean a() {
        switch (this.a) {
            case 4:
                return this.b;
            default:
                return this.b;
        }
    }

    @Override
    public final boolean b(decoder.DecoderAttributes imageDecoderAttrs) {
        return this.b;
    }

    @Override
    public final boolean c(image.ImageSize imageSize) {
        return this.b;
    }

    /**
     * Blocks until another thread sets b through g(). The loop re-checks after each wake-up, so
     * spurious wake-ups keep waiting. An interrupt does not end the wait; it is remembered and
     * re-raised once the wait ends.
     */
    public synchronized void d() {
        int i = 0;
        while (!this.b) {
            try {
                wait();
            } catch (InterruptedException e) {
                i = 1;
            }
        }
        if (i != 0) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * True only when the flag and active are both set and at least one request has FLASH_MODE 2,
     * which is FLASH_MODE_TORCH. An empty list gives false, and a request without a flash mode is
     * skipped.
     */
    public boolean f(ArrayList arrayList, boolean active) {
        if (this.b && active) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                Integer num = (Integer) ((CaptureRequest) it.next()).get(CaptureRequest.FLASH_MODE);
                if (num != null && num.intValue() == 2) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sets the latch once and wakes every thread waiting in d(). A second call finds b already set
     * and returns false without notifying.
     */
    public synchronized boolean g() {
        if (this.b) {
            return false;
        }
        this.b = true;
        notifyAll();
        return true;
    }

    public void h(boolean value) {
        switch (this.a) {
            case 0:
                if (this.b != value) {
                    this.b = value;
                    return;
                }
                return;
            default:
                if (this.b != value) {
                    this.b = value;
                    return;
                }
                return;
        }
    }

    /**
     * Same gate as f(), but it matches CONTROL_AE_MODE 2 or 3, the auto-flash and always-flash
     * modes. Every request must carry an AE mode, because its value is unboxed directly.
     */
    public boolean i(ArrayList arrayList, boolean active) {
        if (this.b && active) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                int intValue = ((Integer) ((CaptureRequest) it.next()).get(CaptureRequest.CONTROL_AE_MODE)).intValue();
                if (intValue == 2 || 3 == intValue) {
                    return true;
                }
            }
        }
        return false;
    }
}
