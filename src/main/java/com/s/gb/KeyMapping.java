package com.s.gb;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;

import com.sdk.cipher.CipherState;
import com.sdk.process.ProcessKind;
import com.sdk.reflect.MethodCache;

import java.lang.reflect.Method;

final class KeyMapping {
    private static byte[] stringData = null;
    private static int stringOffset = 0;
    private static long key;
    // Switch cases by ProcessKind ordinal; the ordinals are read through a reflectively named Enum method.
    static final int[] $SwitchMap$com$sdk$process$ProcessKind;

    static {
        try {
            initStringData();
            initKey();
            $SwitchMap$com$sdk$process$ProcessKind = new int[ProcessKind.values().length];
            try {
                ProcessKind kind = ProcessKind.B;
                int ordinal;
                try {
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    int byteCount = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
                    Object[] out = new Object[1];
                    decodeMethodName(byteCount, "", out);
                    ordinal = (Integer) Enum.class.getMethod((String) out[0], (Class<?>[]) null).invoke(kind, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$sdk$process$ProcessKind[ordinal] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                ProcessKind kind = ProcessKind.C;
                int ordinal;
                try {
                    int byteCount = Color.argb(0, 0, 0, 0);
                    Object[] out = new Object[1];
                    decodeMethodName(byteCount, "", out);
                    ordinal = (Integer) Enum.class.getMethod((String) out[0], (Class<?>[]) null).invoke(kind, (Object[]) null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                $SwitchMap$com$sdk$process$ProcessKind[ordinal] = 2;
            } catch (NoSuchFieldError e) {
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static String decodeBytes(short byteCount, short srcStart, int keyOffset) {
        keyOffset = keyOffset * 4 + 106;
        final int lastIndex = byteCount * 3;
        int i = srcStart + 4;
        byte[] src = stringData;
        byte[] buf = new byte[lastIndex + 1];
        int j = 0;
        if (src == null) {
            keyOffset = i + lastIndex;
        }
        while (true) {
            buf[j] = (byte) keyOffset;
            if (j == lastIndex) {
                return new String(buf, 0);
            }
            ++i;
            ++j;
            keyOffset += src[i];
        }
    }

    public static void initKey() {
        key = 3454880846432269175L;
    }

    private static void decodeMethodName(int byteCount, String rawdata, Object[] out) {
        try {
            char[] src = (char[]) (rawdata != null ? rawdata.toCharArray() : rawdata);
            CipherState obj = new CipherState();
            char[] buf = CipherState.expand(key ^ 0xf84d601b54435d1bL, src, byteCount);
            obj.position = 4;
            while (obj.position < buf.length) {
                int position = obj.position;
                obj.offset = position - 4;
                long tmp = buf[position] ^ buf[position % 4];
                long index = obj.offset;
                try {
                    Object method = MethodCache.lookup(336178442);
                    if (method == null) {
                        int first = Drawable.resolveOpacity(0, 0) + 39;
                        int second = 72175 - Color.red(0);
                        float minVolume = AudioTrack.getMinVolume();
                        char third = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        method = MethodCache.resolve(first, second, third, -766179976, false, "",
                                new Class[]{long.class, long.class, long.class});
                    }
                    buf[position] = (Character) ((Method) method).invoke(null, tmp, index, key);
                    method = MethodCache.lookup(204180565);
                    if (method == null) {
                        int first = 16 - (android.os.Process.myPid() >> 22);
                        int second = 2192 - Gravity.getAbsoluteGravity(0, 0);
                        char third = (char) (TextUtils.getOffsetAfter("", 0) + 50931);
                        byte zero = (byte) 0;
                        byte minusOne = (byte) (zero - 1);
                        method = MethodCache.resolve(first, second, third, -898161625, false,
                                decodeBytes(zero, minusOne, (byte) (minusOne + 1)),
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, obj, obj);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    } else {
                        throw e;
                    }
                }
            }
            out[0] = new String(buf, 4, buf.length - 4);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void initStringData() {
        stringData = new byte[]{};
        stringOffset = 104;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
