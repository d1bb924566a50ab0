package com.sdk.session;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.cipher.Registers;
import com.sdk.naming.SdkName;
import com.sdk.naming.SdkNames;

public final class SessionNames {
    private static boolean fromChars = true;
    private static int pathState;
    private static int branchState = 1;
    private static char[] alphabet = {};
    private static boolean fromBytes = true;
    private static int shift = 60;

    private final SdkName primary;
    private final SdkName sdkSession;
    private final String appName;
    private final String packageName;

    public SessionNames() {
        int appNameOffset = TextUtils.getCapsMode("", 0, 0) + 127;
        Object[] appNameOut = new Object[1];
        decode(null, null, appNameOffset, "", appNameOut);
        this.appName = ((String) appNameOut[0]).intern();
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int packageNameOffset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 127;
        Object[] packageNameOut = new Object[1];
        decode(null, null, packageNameOffset, "", packageNameOut);
        this.packageName = ((String) packageNameOut[0]).intern();
        int primaryOffset = 127 - KeyEvent.normalizeMetaState(0);
        Object[] primaryOut = new Object[1];
        decode(null, null, primaryOffset, "", primaryOut);
        String primaryValue = ((String) primaryOut[0]).intern();
        this.primary = new SdkName(SdkNames.namespace(), primaryValue);
        int sessionOffset = 127 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] sessionOut = new Object[1];
        decode(null, null, sessionOffset, "", sessionOut);
        String sessionValue = ((String) sessionOut[0]).intern();
        this.sdkSession = new SdkName(SdkNames.namespace(), sessionValue);
    }

    // Builds a string by reading the alphabet backwards from bytes, chars or ints, depending on the static flags.
    private static void decode(int[] codes, String chars, int offset, String bytes, Object[] out) {
        try {
            byte[] byteData = (byte[]) (bytes != null ? bytes.getBytes("") : bytes);
            char[] charData = (char[]) (chars != null ? chars.toCharArray() : chars);
            String result;
            synchronized (Registers.lock) {
                char[] table = alphabet;
                int base = shift;
                if (fromBytes) {
                    char[] decoded = new char[Registers.length = byteData.length];
                    Registers.index = 0;
                    while (Registers.index < Registers.length) {
                        int position = Registers.index;
                        decoded[position] = (char) (table[byteData[Registers.length - 1 - position] + offset] - base);
                        Registers.index = position + 1;
                    }
                    result = new String(decoded);
                } else if (fromChars) {
                    char[] decoded = new char[Registers.length = charData.length];
                    Registers.index = 0;
                    while (Registers.index < Registers.length) {
                        int position = Registers.index;
                        decoded[position] = (char) (table[charData[Registers.length - 1 - position] - offset] - base);
                        Registers.index = position + 1;
                    }
                    result = new String(decoded);
                } else {
                    char[] decoded = new char[Registers.length = codes.length];
                    Registers.index = 0;
                    while (Registers.index < Registers.length) {
                        int position = Registers.index;
                        decoded[position] = (char) (table[codes[Registers.length - 1 - position] - offset] - base);
                        Registers.index = position + 1;
                    }
                    result = new String(decoded);
                }
            }
            out[0] = result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public final SdkName primary() {
        int state = pathState;
        int next = state + 13;
        branchState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        SdkName result = this.primary;
        state += 11;
        branchState = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return result;
    }

    public final SdkName sdkSession() {
        int state = branchState;
        int next = state + 53;
        pathState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        SdkName result = this.sdkSession;
        state += 31;
        pathState = state % 128;
        if (state % 2 != 0) {
            int unused = 52 / 0;
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
