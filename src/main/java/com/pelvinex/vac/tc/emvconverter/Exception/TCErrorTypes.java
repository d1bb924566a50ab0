/*
 * Declares string constants that are built once during interface initialization by decode, from
 * the encodedBytes table and three int keys. Each init method assembles its arguments from Android
 * framework static calls combined with fixed numbers, calls decode, and interns the result.
 * Interface fields initialize in textual order, and the keys come from methods rather than
 * literals, so KEY_A, KEY_B, KEY_C and encodedBytes must stay declared above the string constants.
 * If they moved below, decode would read zero keys and a null table.
 */
package com.pelvinex.vac.tc.emvconverter.Exception;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.codec.runtime.DecodeState;
import com.pelvinex.vac.tc.emvconverter.model.ALMessageCDO;
import com.pelvinex.vac.tc.emvconverter.model.TransactionCompletion;

public interface TCErrorTypes {
    /**
     * Initialized through a private method, so the value is assigned at class initialization in
     * declaration order and is not a compile-time constant.
     */
    public static final int KEY_A = initKeyA();

    private static int initKeyA() {
        return -1733297919;
    }

    public static final int KEY_B = initKeyB();

    private static int initKeyB() {
        return 24600469;
    }

    public static final short[] encodedShorts = null;
    public static final int KEY_C = initKeyC();

    private static int initKeyC() {
        return 1655571934;
    }

    public static final byte[] encodedBytes = {67, 100, 106, -118, 101, 106, -108, -70, -65, 46, 103, -101, -68, -77, 105, 82, 98, -111,
            -102, 117, 101, -50, 55, -98, -102, -43, 78, -100, 106, 67, -104, 102, -101, -106, -34, 41, 108, -109, -102,
            -104, 102, -126, -82, 105, 82, 98, -111, -102, 117, 101, -50, 55, -98, -102, -43, 78, -100, 106};
    /**
     * Built once at class initialization; the shared decode routine turns the computed arguments
     * into this string, and the result is interned.
     */
    public static final String HOOK_DETECTED = initHookDetected();

    private static String initHookDetected() {
        byte mask = (byte) (ViewConfiguration.getEdgeSlop() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        int offset = -1675188750 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int lengthKey = -71 - TextUtils.lastIndexOf("", '0', 0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int seed = 100533176 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        short shift = (short) View.MeasureSpec.getSize(0);
        Object[] out = new Object[1];
        decode(mask, offset, lengthKey, seed, shift, out);
        return ((String) out[0]).intern();
    }

    public static final String SUPER_USER_PERMISSION_DETECTED = initSuperUserPermissionDetected();

    private static String initSuperUserPermissionDetected() {
        byte mask = (byte) (ViewConfiguration.getScrollBarSize() >> 8);
        int offset = -1675188721 - ExpandableListView.getPackedPositionGroup(0L);
        int lengthKey = -70 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int seed = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 100533178;
        short shift = (short) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        Object[] out = new Object[1];
        decode(mask, offset, lengthKey, seed, shift, out);
        return ((String) out[0]).intern();
    }

    // Decodes an obfuscated string from the encoded tables and stores it in out[0]
    private static void decode(byte mask, int offset, int lengthKey, int seed, short shift, Object[] out) {
        DecodeState state = new DecodeState(0);
        StringBuilder builder = new StringBuilder();
        int length = TransactionCompletion.deriveValue(lengthKey, KEY_C);
        int fallback;
        if (length == -1) {
            fallback = 1;
        } else {
            fallback = 0;
        }
        if (fallback != 0) {
            byte[] table = TCErrorTypes.encodedBytes;
            if (table != null) {
                int size = table.length;
                byte[] unmasked = new byte[size];
                for (int j = 0; j < size; j++) {
                    unmasked[j] = ODAException.unmaskByte(table[j]);
                }
                table = unmasked;
            }
            if (table != null) {
                length = (byte) ((byte) (int) (TCErrorTypes.encodedBytes[TransactionCompletion.deriveValue(offset, KEY_B)]
                        ^ 0xd01eb6c062ae059bL) + (int) (KEY_C ^ 0xd01eb6c062ae059bL));
            } else {
                length = (short) ((short) (int) (encodedShorts[(int) (KEY_B ^ 0xd01eb6c062ae059bL) + offset]
                        ^ 0xd01eb6c062ae059bL) + (int) (KEY_C ^ 0xd01eb6c062ae059bL));
            }
        }
        if (length > 0) {
            // Start index for the backward walk: offset plus length minus 2, plus the KEY_B term,
            // plus 1 when the length came from the table.
            state.index = offset + length - 2 + (int) (KEY_B ^ 0xd01eb6c062ae059bL) + fallback;
            ((StringBuilder) ALMessageCDO.startDecode(state, seed, KEY_A, builder)).append(state.current);
            state.previous = state.current;
            byte[] table = TCErrorTypes.encodedBytes;
            if (table != null) {
                int size = table.length;
                byte[] unmasked = new byte[size];
                for (int j = 0; j < size; j++) {
                    unmasked[j] = (byte) (int) (table[j] ^ 0xd01eb6c062ae059bL);
                }
                table = unmasked;
            }
            int useBytes = table != null ? 1 : 0;
            state.count = 1;
            // count starts at 1 because startDecode already produced the first character, so the
            // loop appends length - 1 more for a total of length.
            while (state.count < length) {
                if (useBytes != 0) {
                    // index is decremented after each read, so the table is consumed from the
                    // start index downwards.
                    byte value = (byte) (int) (TCErrorTypes.encodedBytes[state.index--] ^ 0xd01eb6c062ae059bL);
                    state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                } else {
                    short value = (short) (int) (encodedShorts[state.index--] ^ 0xd01eb6c062ae059bL);
                    state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                }
                builder.append(state.current);
                state.previous = state.current;
                state.count++;
            }
        }
        // out[0] is always set, to an empty string when the length was not positive.
        out[0] = builder.toString();
    }
}
