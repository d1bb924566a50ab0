/*
 * Decodes four strings when it is built, by running encoded text through a shared character
 * shuffle and then an XOR pass. Two of them are kept as plain strings and two become identifiers
 * in the core namespace. The getters hand those identifiers to the flow, the message builder and
 * the steps. They also rewrite the static counters.
 */
package com.s.fv;

import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.s.cipher.CharShuffler;

public final class VersionInfo {
    /**
     * Key passed to the shuffle and reused in the XOR pass, where each char mixes in a multiple of
     * it.
     */
    private static long key = 4779818364697722742L;
    private static int result = 1;
    private static int counter;
    private final String versionName;

    private final String buildNumber;

    private com.s.ids.Identifier connectSdk;

    private com.s.ids.Identifier coreSdk;

    public final com.s.ids.Identifier getConnectSdk() {
        // Stores (result + 81) mod 128 in counter and then derives result from that; neither value
        // changes the identifier returned.
        int next = counter = (result + 81) % 128;
        com.s.ids.Identifier identifier = connectSdk;
        result = (next + 35) % 128;
        return identifier;
    }

    public final com.s.ids.Identifier getCoreSdk() {
        int current = counter;
        com.s.ids.Identifier identifier = coreSdk;
        int next = current + 83;
        result = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return identifier;
    }

    public VersionInfo() {
        // Each seed comes from a platform query and goes straight into decode; the shift by 16
        // keeps only the high bits of the returned value.
        int firstSeed = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] firstOut = new Object[1];
        decode("", firstSeed, firstOut);
        this.versionName = ((String) firstOut[0]).intern();
        float complexToFloat = TypedValue.complexToFloat(0);
        // Maps the sign of the float to -1, 0 or 1 for use as the second seed.
        int secondSeed = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
        Object[] secondOut = new Object[1];
        decode("",
                secondSeed, secondOut);
        this.buildNumber = ((String) secondOut[0]).intern();

        // The byte cast keeps only the low eight bits of the mask before one is added.
        int thirdSeed = (byte) KeyEvent.getModifierMetaStateMask() + 1;
        Object[] thirdOut = new Object[1];
        decode("", thirdSeed, thirdOut);
        String connectName = ((String) thirdOut[0]).intern();
        connectSdk = new com.s.ids.Identifier(com.s.ids.Namespaces.core(), connectName);
        int fourthSeed = ViewConfiguration.getMaximumFlingVelocity() >> 16;
        Object[] fourthOut = new Object[1];
        decode("",
                fourthSeed, fourthOut);
        String coreName = ((String) fourthOut[0]).intern();
        coreSdk = new com.s.ids.Identifier(com.s.ids.Namespaces.core(), coreName);

    }

    // XOR-decodes the shuffled characters of the encoded string into out[0]
    private static void decode(String encoded, int seed, Object[] out) {
        // A null input is passed on as a null array to the shuffle.
        char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
        String decoded;
        // The shuffle and the loop share static fields on CharShuffler, so the whole decode holds
        // its lock to keep two threads from interleaving.
        synchronized (CharShuffler.lock) {
            char[] buffer = CharShuffler.shuffle(key, chars, seed);
            // The first four chars of the shuffled buffer act as a repeating key and are not part
            // of the output, so decoding starts at index 4.
            CharShuffler.position = 4;
            while (true) {
                int index = CharShuffler.position;
                if (index >= buffer.length) {
                    break;
                }
                int offset = CharShuffler.offset = index - 4;
                // Each char is XORed with one of the four leading chars (index mod 4) and with its
                // zero-based output position times key, then narrowed to a char; for example,
                // index 6 uses buffer[2] and offset 2.
                buffer[index] = (char) (int) (buffer[index] ^ buffer[index % 4] ^ offset * key);
                index++;
                CharShuffler.position = index;
            }
            // Skips the four key chars, so a buffer of length n gives a string of n - 4 chars.
            decoded = new String(buffer, 4, buffer.length - 4);
        }
        out[0] = decoded;
    }

}
