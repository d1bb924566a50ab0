/*
 * Builds four named endpoints at construction and hands them out through four getters. The
 * constructor derives each key from a framework call plus or minus a constant, runs decryptString
 * with that key and interns the result. It stores four plain names and four endpoints in the
 * default scope. decryptString holds the shared XorState lock because the key and index it works
 * with are static fields of that class. Each getter also rewrites one or both of the static
 * counters stateCounter and ApplicationSession, which stay in 0..127.
 */
package com.sdk.session;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.sdk.cipher.XorState;
import com.sdk.endpoint.Endpoint;
import com.sdk.endpoint.EndpointScope;

public final class EndpointSet {
    private static int stateCounter;
    private static long apiClient = -6948581272955110916L;
    private static int ApplicationSession = 1;
    private final String nameOne;
    private final String nameTwo;
    private final String nameThree;
    private final String nameFour;
    private Endpoint primaryEndpoint;
    private Endpoint secondaryEndpoint;
    private Endpoint tertiaryEndpoint;
    private Endpoint quaternaryEndpoint;

    public EndpointSet() {
        // Color.blue(0) is 0, View.MeasureSpec.getMode(0) is 0, and the other framework terms
        // (except the MotionEvent one) also come to 0. So nameTwo and secondary share key 11447,
        // nameThree and tertiary share 8081, and nameFour and quaternary share 50773. With the
        // same input and key, decryptString gives equal strings.
        int nameOneKey = Color.blue(0) + 50591;
        Object[] nameOneOut = new Object[1];
        decryptString("", nameOneKey, nameOneOut);
        nameOne = ((String) nameOneOut[0]).intern();
        int nameTwoKey = View.MeasureSpec.getMode(0) + 11447;
        Object[] nameTwoOut = new Object[1];
        decryptString("", nameTwoKey, nameTwoOut);
        nameTwo = ((String) nameTwoOut[0]).intern();
        int nameThreeKey = 8081 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] nameThreeOut = new Object[1];
        decryptString("", nameThreeKey, nameThreeOut);
        nameThree = ((String) nameThreeOut[0]).intern();
        int nameFourKey = Drawable.resolveOpacity(0, 0) + 50773;
        Object[] nameFourOut = new Object[1];
        decryptString("", nameFourKey, nameFourOut);
        nameFour = ((String) nameFourOut[0]).intern();
        int primaryKey = 50590 - MotionEvent.axisFromString("");
        Object[] primaryOut = new Object[1];
        decryptString("", primaryKey, primaryOut);
        String primaryName = ((String) primaryOut[0]).intern();
        primaryEndpoint = new Endpoint(EndpointScope.defaultScope(), primaryName);
        float complexToFloat = TypedValue.complexToFloat(0);
        int secondaryKey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11447;
        Object[] secondaryOut = new Object[1];
        decryptString("", secondaryKey, secondaryOut);
        String secondaryName = ((String) secondaryOut[0]).intern();
        secondaryEndpoint = new Endpoint(EndpointScope.defaultScope(), secondaryName);
        int tertiaryKey = 8081 - TextUtils.indexOf("", "");
        Object[] tertiaryOut = new Object[1];
        decryptString("", tertiaryKey, tertiaryOut);
        String tertiaryName = ((String) tertiaryOut[0]).intern();
        tertiaryEndpoint = new Endpoint(EndpointScope.defaultScope(), tertiaryName);
        int quaternaryKey = 50773 - (android.os.Process.myPid() >> 22);
        Object[] quaternaryOut = new Object[1];
        decryptString("", quaternaryKey, quaternaryOut);
        String quaternaryName = ((String) quaternaryOut[0]).intern();
        quaternaryEndpoint = new Endpoint(EndpointScope.defaultScope(), quaternaryName);
    }

    // XOR-decodes a string with a position-dependent key.
    private static void decryptString(String encoded, int key, Object[] out) {
        // A null encoded value leaves source null, so reading source.length below throws
        // NullPointerException.
        char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        // The key and the loop index are static XorState fields, so the lock keeps two concurrent
        // calls from overwriting each other's key or index in the middle of the loop.
        synchronized (XorState.lock) {
            XorState.key = key;
            char[] result = new char[source.length];
            XorState.index = 0;
            while (true) {
                int index = XorState.index;
                if (index >= source.length) {
                    break;
                }
                // The multiply binds first, so each char is source ^ (key * index) ^ apiClient,
                // worked as a long and cut to its low 16 bits by the char cast. At index 0 the key
                // term is 0 and only apiClient's low bits change the char.
                result[index] = (char) (int) (source[index] ^ XorState.key * index ^ apiClient);
                XorState.index++;
            }
            decoded = new String(result);
        }
        // The result goes back to the caller through the one-element array, not as a return value.
        out[0] = decoded;
    }

    public final Endpoint getPrimaryEndpoint() {
        // Sets stateCounter to (ApplicationSession + 45) mod 128, then sets ApplicationSession to
        // that value plus 79, mod 128. From the starting ApplicationSession of 1 this gives
        // stateCounter 46 and ApplicationSession 125.
        int counter = stateCounter = (ApplicationSession + 45) % 128;
        Endpoint endpoint = primaryEndpoint;
        int next = counter + 79;
        ApplicationSession = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return endpoint;
    }

    public final Endpoint getQuaternaryEndpoint() {
        // Reads stateCounter without changing it. ApplicationSession ends as (stateCounter + 19)
        // mod 128, which overwrites the +15 value written first.
        int counter = stateCounter;
        int next = counter + 15;
        ApplicationSession = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        Endpoint endpoint = quaternaryEndpoint;
        counter += 19;
        ApplicationSession = counter % 128;
        return endpoint;
    }

    public final Endpoint getSecondaryEndpoint() {
        // ApplicationSession gets (stateCounter + 89) mod 128, and stateCounter then gets that
        // value plus 49, mod 128.
        int counter = ApplicationSession = (stateCounter + 89) % 128;
        Endpoint endpoint = secondaryEndpoint;
        int next = counter + 49;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 63 / 0;
        }
        return endpoint;
    }

    public final Endpoint getTertiaryEndpoint() {
        // From ApplicationSession 1, stateCounter becomes 92 and ApplicationSession becomes (92 +
        // 89) mod 128 = 53.
        int counter = stateCounter = (ApplicationSession + 91) % 128;
        Endpoint endpoint = tertiaryEndpoint;
        ApplicationSession = (counter + 89) % 128;
        return endpoint;
    }
}
