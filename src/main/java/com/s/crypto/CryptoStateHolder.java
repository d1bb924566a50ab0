/*
 * Holds the identifier that the crypto module's state machine uses as its single state, built in
 * the constructor from a decoded literal. decodeString holds the CharShuffler lock for the whole
 * loop because the loop writes the shuffler's static index and offset fields as it works.
 */
package com.s.crypto;

import android.view.View;

import com.s.ids.IdNamespace;
import com.s.ids.Identifier;
import com.s.cipher.CharShuffler;

public final class CryptoStateHolder {
    private final String stringId;
    private Identifier state;


    private static long key = 728022134911243160L;
    private static int lastIndex;
    private static int nextIndex = 1;

    // Decodes an obfuscated literal with the shared key; the text is stored in out[0]
    private static void decodeString(String data, int flags, Object[] out) {
        char[] chars = data != null ? data.toCharArray() : null;
        String result;
        synchronized (CharShuffler.lock) {
            char[] arr = CharShuffler.shuffle(key, chars, flags);
            CharShuffler.index = 4;
            while (true) {
                int i = CharShuffler.index;
                if (i >= arr.length) {
                    break;
                }
                int position = CharShuffler.offset = i - 4;
                arr[i] = (char) (int) (arr[i] ^ arr[i % 4] ^ position * key);
                i++;
                CharShuffler.index = i;
            }
            result = new String(arr, 4, arr.length - 4);
        }
        out[0] = result;
    }

    public final Identifier getState() {
        // the counters change on every call but are not otherwise used
        int counter = lastIndex = (nextIndex + 123) % 128;
        Identifier result = state;
        nextIndex = (counter + 77) % 128;
        return result;
    }

    public CryptoStateHolder() {
        int flags = android.os.Process.getGidForName("") + 1;
        Object[] objArr = new Object[1];
        decodeString("\u5128\u5095\ub93b\u5161\uc349\u04ae\u9e47\ube23", flags, objArr);
        stringId = ((String) objArr[0]).intern();

        // The same literal is decoded a second time with a different flags value. This second
        // result names the state identifier, while the first is kept in stringId.
        int mode = View.MeasureSpec.getMode(0);
        Object[] objArr1 = new Object[1];
        decodeString("\u5128\u5095\ub93b\u5161\uc349\u04ae\u9e47\ube23", mode, objArr1);
        String idName = ((String) objArr1[0]).intern();
        state = new Identifier(IdNamespace.getDefault(), idName);
    }
}
