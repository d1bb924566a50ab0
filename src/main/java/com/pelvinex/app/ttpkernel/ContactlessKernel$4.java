/*
 * Maps the kernel's final status strings to TtpOutcome values and holds a reflective string
 * decoder and a cached random helper. The constructor fills the map once, and ContactlessKernel
 * keeps one instance to look up the outcome for each transaction's finalStatus. The static
 * initializer fills the shared key array before decode can run. decode turns pairs of ints into
 * chars with a 16-round Feistel network whose per-round and advance steps are fetched through
 * MethodCache. cachedRandom uses decode to get a method name, then calls that method on a new
 * Random.
 */
package com.pelvinex.app.ttpkernel;

import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.shield.cipher.BlockCipherState;
import com.shield.reflect.MethodCache;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Random;

/**
 * Entries are added only in the constructor, so a lookup for any status string other than the five
 * below returns null.
 */
public final class ContactlessKernel$4 extends HashMap<String, TtpOutcome> {
    /**
     * Eighteen-entry key array: entries 0 to 15 feed the sixteen rounds and entries 16 and 17 are
     * XORed in after the last round. It is set by initKey from the static block.
     */
    private static int[] key;
    public static int cachedValue;
    public static int callCount;

    static {
        initKey();
    }

    public ContactlessKernel$4() {
        put("COMPLETED", TtpOutcome.COMPLETED);
        // The TERMINATED and TRYAGAIN strings map to outcomes with different names, ABORTED and
        // SELECTAGAIN.
        put("TERMINATED", TtpOutcome.ABORTED);
        put("DECLINED", TtpOutcome.DECLINED);
        put("TRYAGAIN", TtpOutcome.SELECTAGAIN);
        put("TRYNEXT", TtpOutcome.TRYNEXT);
    }

    public static void initKey() {
        // key placeholder
        key = new int[18];
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher and stores the first outputLength chars in out[0].
    private static void decode(int outputLength, int[] encoded, Object[] out) {
        try {
            BlockCipherState state = new BlockCipherState();
            char[] block = new char[4];
            char[] decoded = new char[encoded.length * 2];
            // Both passes read the same key array through the same reflected transform. The first
            // pass only fixes the schedule length, and the second fills it.
            int[] keys = key;
            Class<Integer> intType = int.class;
            try {
                if (keys != null) {
                    int count = keys.length;
                    int[] transformed = new int[count];
                    for (int index = 0; index < count; index++) {
                        Object[] args = {keys[index]};
                        Object method = MethodCache.lookup(-115880569);
                        if (method == null) {
                            method = MethodCache.load(android.os.Process.getGidForName("") + 63,
                                    TextUtils.indexOf("", "", 0, 0) + 10149,
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 5892), 1061905909, false, "l",
                                    new Class[]{intType});
                        }
                        // Each key entry goes through a reflected int-to-int method that
                        // MethodCache resolves by id. If the lookup misses, load is called once
                        // with the same id and signature.
                        transformed[index] = (Integer) ((Method) method).invoke(null, args);
                    }
                    keys = transformed;
                }
                int length = keys.length;
                int[] schedule = new int[length];
                int[] sourceKeys = key;
                if (sourceKeys != null) {
                    int count = sourceKeys.length;
                    int[] transformed = new int[count];
                    for (int index = 0; index < count; index++) {
                        Object[] args = {sourceKeys[index]};
                        Object method = MethodCache.lookup(-115880569);
                        if (method == null) {
                            method = MethodCache.load(62 - Gravity.getAbsoluteGravity(0, 0),
                                    10149 - View.resolveSizeAndState(0, 0, 0),
                                    (char) (KeyEvent.getDeadChar(0, 0) + 5892), 1061905909, false, "l",
                                    new Class[]{intType});
                        }
                        transformed[index] = (Integer) ((Method) method).invoke(null, args);
                    }
                    sourceKeys = transformed;
                }
                // Copies exactly length entries, so the transformed keys must be at least as long
                // as the first pass's result.
                System.arraycopy(sourceKeys, 0, schedule, 0, length);
                state.index = 0;
                // Each pass reads encoded[position] and encoded[position + 1] as one 64-bit block.
                // An odd-length array fails on the last read, and the reflected advance call must
                // move state.index forward or the loop never ends.
                while (state.index < encoded.length) {
                    int position = state.index;
                    int first = encoded[position];
                    char high1 = block[0] = (char) (first >> 16);
                    char low1 = block[1] = (char) first;
                    char high2 = block[2] = (char) (encoded[position + 1] >> 16);
                    char low2 = block[3] = (char) encoded[position + 1];
                    state.left = (high1 << 16) + low1;
                    state.right = (high2 << 16) + low2;
                    // Reversing the schedule before the rounds and again after the block runs the
                    // keys in reverse order for this block and restores the original order for the
                    // next one.
                    BlockCipherState.reverseKeys(schedule);
                    for (int round = 0; round < 16; round++) {
                        // Each round XORs the left half with its round key, mixes it, and combines
                        // it with the right half through a reflected four-argument method. The
                        // halves then swap.
                        int mixed = BlockCipherState.mix(state.left ^= schedule[round]);
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = MethodCache.lookup(-2120548553);
                        if (method == null) {
                            method = MethodCache.load(AndroidCharacter.getMirror('0') - 13,
                                    TextUtils.indexOf("", "") + 30971,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16), 1204180805, false,
                                    "o", new Class[]{Object.class, intType, Object.class, Object.class});
                        }
                        int value = (Integer) ((Method) method).invoke(null, args);
                        state.left = state.right;
                        state.right = value;
                    }
                    // After the rounds the last swap is undone, and schedule[16] and schedule[17]
                    // are XORed into the right and left halves.
                    int oldLeft = state.left;
                    int swappedLeft = state.left = state.right;
                    state.right = oldLeft;
                    int finalRight = oldLeft ^ schedule[16];
                    state.right = finalRight;
                    int finalLeft = swappedLeft ^ schedule[17];
                    state.left = finalLeft;
                    block[0] = (char) (finalLeft >>> 16);
                    block[1] = (char) finalLeft;
                    block[2] = (char) (finalRight >>> 16);
                    block[3] = (char) finalRight;
                    BlockCipherState.reverseKeys(schedule);
                    int target = state.index;
                    // Output is written at twice the input index, four chars per int pair. For
                    // index 0 this fills decoded[0..3].
                    decoded[target * 2] = block[0];
                    decoded[target * 2 + 1] = block[1];
                    decoded[target * 2 + 2] = block[2];
                    decoded[target * 2 + 3] = block[3];
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advance = MethodCache.lookup(-1875564264);
                    if (advance == null) {
                        advance = MethodCache.load(77 - View.resolveSizeAndState(0, 0, 0),
                                View.getDefaultSize(0, 0) + 5526,
                                (char) (3254 - TextUtils.getOffsetBefore("", 0)), 1449754986, false, "n",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                }
            } catch (Throwable error) {
                // Reflective calls wrap errors in InvocationTargetException, so the cause is
                // rethrown when present and the caller sees the underlying exception.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the first outputLength chars are kept. outputLength must not exceed
            // decoded.length, which is twice the encoded length.
            out[0] = new String(decoded, 0, outputLength);
        } catch (Throwable thrown) {
            // Checked throwables leave this method undeclared through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    // Returns a random value that is refreshed only once every 5383129 calls.
    public static int cachedRandom() {
        try {
            // The counter is read before it is incremented, so the very first call has remainder 0
            // and builds the value. The next 5383128 calls return the cached one.
            int count = ContactlessKernel$4.callCount;
            int remainder = count % 5383129;
            ContactlessKernel$4.callCount = count + 1;
            if (remainder != 0) {
                return cachedValue;
            }
            int value;
            try {
                Object random = Random.class.getDeclaredConstructor(null).newInstance(null);
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                // With a positive clock the sign term is 1, giving a decoded length of 7.
                int length = 8 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                int[] encoded = {-532362835, -1624281651, 1711394685, -220516605};
                Object[] out = new Object[1];
                decode(length, encoded, out);
                // The decoded text names a no-argument Random method, invoked reflectively. Its
                // result must be an Integer for the cast to succeed.
                value = (Integer) Random.class.getMethod((String) out[0], null).invoke(random, null);
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // The fresh value is stored before returning, so the calls that follow reuse it until
            // the counter reaches the next multiple.
            cachedValue = value;
            return value;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure turns the cast to T into a no-op, so any throwable propagates unchecked. The
     * RuntimeException return type lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
