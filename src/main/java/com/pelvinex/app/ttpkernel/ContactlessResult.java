/*
 * Holds the outcome of a contactless transaction: a final outcome, the last command and status
 * word, an optional error string, and tag-to-value data split across two maps. setData routes each
 * entry by key, sending keys found in internalDataTags to internalData and all others to
 * resultData. getData and getInternalData return those same map objects, not copies. getInstance()
 * lazily creates one shared instance, while getInstance(int) always replaces it with a fresh one,
 * so callers holding the old reference keep the old object. clear empties both maps and drops
 * command and status but leaves finalOutcome and error untouched.
 */
package com.pelvinex.app.ttpkernel;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.support.reflect.MethodCache;
import com.s.ef.Position;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class ContactlessResult {
    // Counters driving the control-flow guards below
    private static int guardCounter = 1;
    /**
     * Shared instance written by both getInstance overloads; getInstance(int) overwrites it
     * unconditionally.
     */
    private static ContactlessResult contactlessResult;
    private static int spareCounter;
    private static int guardState;
    private static int guardSeed = (115 % 128);
    /**
     * Command bytes stored by setLastCommand; null until then and again after clear.
     */
    private byte[] command;
    /**
     * Two-byte status word stored by setLastSW; null until then and again after clear.
     */
    private byte[] status;
    /**
     * Starts as ABORTED, so a result whose outcome is never set reads as aborted; clear does not
     * reset it.
     */
    private TtpOutcome finalOutcome = TtpOutcome.ABORTED;
    /**
     * Created in the constructor and only ever emptied by clear, never replaced, so a map obtained
     * from getData stays the one this object fills.
     */
    private HashMap<String, byte[]> resultData = null;
    private HashMap<String, byte[]> internalData = null;
    private String error = null;
    /**
     * Keys that setData diverts into internalData instead of resultData. The anonymous subclass's
     * instance initializer fills it with four entries during construction.
     */
    ArrayList<String> internalDataTags;

    static {
        if (115 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Always builds a new instance and makes it the shared one; the int argument is not used.
     */
    public static ContactlessResult getInstance(int i) {
        ContactlessResult result = contactlessResult = new ContactlessResult();
        guardState = (guardCounter + 19) % 128;
        return result;
    }

    /**
     * Creates the shared instance only when none exists yet, then returns it; later calls return
     * the same object until getInstance(int) replaces it.
     */
    public static ContactlessResult getInstance() {
        guardCounter = (guardState + 69) % 128;
        if (contactlessResult == null) {
            contactlessResult = new ContactlessResult();
            guardCounter = (guardState + 15) % 128;
        }
        return contactlessResult;
    }

    public ContactlessResult() {
        // The anonymous ArrayList subclass adds the four routing keys in its instance initializer;
        // its static fields and methods serve only its own helpers.
        internalDataTags = new ArrayList<String>() {
            private static char[] encodedChars;
            private static long decodeKey;
            public static int callCount;
            public static int cachedValue;

            static {
                initTables();
            }

            {
                // Only this first key passes through trimLeadingZero; the other three use the
                // Utils.shortToString output unchanged.
                add(Utils.trimLeadingZero(Utils.shortToString((short) 170)));
                add(Utils.shortToString((short) -8447));
                add(Utils.shortToString((short) -8446));
                add(Utils.shortToString((short) -8445));
            }

            // Runs once from the static initializer and sets the character table and long key that
            // decodeChars reads.
            public static void initTables() {
                encodedChars = new char[]{'\u0819', '\uaa5f', '\u4c95', '\ueee4', '\u810a', '\u2398', '\uc5cd'};
                decodeKey = 6027034485815028282L;
            }

            // Reflectively invokes a decoded method on a new Random and caches the result
            public static int cachedRandomValue() throws Throwable {
                // callCount rises on every call, but a new value is computed only when the count
                // before the increment is a multiple of 9140913. The first call, at count 0,
                // computes; calls 2 through 9140913 return cachedValue.
                int count = callCount;
                int remainder = count % 9140913;
                callCount = count + 1;
                if (remainder != 0) {
                    return cachedValue;
                }
                int intValue;
                try {
                    Object random = Random.class.getDeclaredConstructor(null).newInstance(null);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    // length is 8 minus the sign of the zoom timeout, giving 7 when the timeout is
                    // positive, which spans the whole seven-character table.
                    int length = 8 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    int start = KeyEvent.keyCodeFromString("");
                    char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                    Object[] out = new Object[1];
                    decodeChars(length, start, key, out);
                    // The method name decoded into out[0] is looked up on Random with no
                    // parameters, and its result must box to an Integer or the cast fails.
                    intValue = (Integer) Random.class.getMethod((String) out[0], null).invoke(random, null);
                } catch (Throwable e) {
                    // Reflection failures arrive wrapped, so the underlying cause is rethrown when
                    // present and the wrapper is rethrown otherwise.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cachedValue = intValue;
                return intValue;
            }

            // Decodes length chars of encodedChars starting at start into a String stored in out[0]
            private static void decodeChars(int length, int start, char key, Object[] out) throws Throwable {
                // Works in two passes. The first fills values with one decoded long per position.
                // The second narrows each long to a char and builds the string. position.index is
                // advanced by the reflectively loaded "a" method rather than by an increment, so
                // both loops end only through that call.
                Position position = new Position();
                long[] values = new long[length];
                position.index = 0;
                Throwable failure;
                while (true) {
                    int current = position.index;
                    if (current >= length) {
                        char[] chars = new char[length];
                        position.index = 0;
                        while (true) {
                            int next = position.index;
                            if (next >= length) {
                                out[0] = new String(chars);
                                return;
                            }
                            chars[next] = (char) (int) values[next];
                            try {
                                Object[] args = new Object[2];
                                args[1] = position;
                                args[0] = position;
                                // A null lookup means the method is not cached yet, so it is
                                // loaded with fixed arguments and then invoked.
                                Object method = MethodCache.lookup(-247272360);
                                if (method == null) {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = MethodCache.load((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)
                                            + 21, 17837 - KeyEvent.getDeadChar(0, 0),
                                            (char) View.resolveSizeAndState(0, 0, 0), 924730410, false, "a",
                                            new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                        }
                        break;
                    }
                    // Reads encodedChars at start plus current, so start plus length must stay
                    // within the table's seven entries.
                    char encoded = encodedChars[start + current];
                    Object[] charArgs;
                    Object charMethod;
                    try {
                        charArgs = new Object[]{(int) encoded};
                        charMethod = MethodCache.lookup(1540460012);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    Class<Integer> intType = int.class;
                    Long scrambled;
                    try {
                        if (charMethod == null) {
                            charMethod = MethodCache.load(29 - ExpandableListView.getPackedPositionChild(0L),
                                    KeyEvent.keyCodeFromString("") + 49210, (char) TextUtils.getCapsMode("", 0, 0),
                                    -1651694178, false, "c", new Class[]{intType});
                        }
                        // The method loaded as "c" turns the character code into a Long, which
                        // becomes the first argument of the decode step below.
                        scrambled = (Long) ((Method) charMethod).invoke(null, charArgs);
                        scrambled.longValue();
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long offset = current;
                    long key2 = decodeKey;
                    long decoded;
                    try {
                        // Arguments for the decode step: the converted value, the position as a
                        // long, decodeKey and the key char as an int, matching the long, long,
                        // long, int parameter types given to load.
                        Object[] decodeArgs = new Object[4];
                        decodeArgs[3] = (int) key;
                        decodeArgs[2] = key2;
                        decodeArgs[1] = offset;
                        decodeArgs[0] = scrambled;
                        Object decodeMethod = MethodCache.lookup(-1349878647);
                        if (decodeMethod == null) {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int nameLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 45;
                            int nameStart = 8811 - Color.alpha(0);
                            char nameKey = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 3480);
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = intType;
                            decodeMethod = MethodCache.load(nameLength, nameStart, nameKey, 1775686907, false, "e", parameterTypes);
                        }
                        decoded = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Stores the decoded long for this position; the second pass reads it back
                    // once every position is filled.
                    values[current] = decoded;
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = position;
                        advanceArgs[0] = position;
                        Object advanceMethod = MethodCache.lookup(-247272360);
                        if (advanceMethod == null) {
                            int nameLength = Color.green(0) + 22;
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            advanceMethod = MethodCache.load(nameLength,
                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 17837,
                                    (char) KeyEvent.getDeadChar(0, 0), 924730410, false, "a",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        // Loops back only after the advance call succeeds; a failure in any step
                        // breaks out to the shared rethrow below.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                    break;
                }
                // Every failure path ends here, rethrowing the cause when the throwable wraps one
                // and the throwable itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
        };
        // Both maps are created once here; no other method assigns these fields.
        resultData = new HashMap<>();
        internalData = new HashMap<>();
    }

    /**
     * Empties both maps in place and nulls command and status; finalOutcome, error and
     * internalDataTags keep their values.
     */
    public void clear() {
        guardState = (guardCounter + 107) % 128;
        resultData.clear();
        internalData.clear();
        command = null;
        status = null;
        int i = guardCounter + 119;
        guardState = i % 128;
        if (i % 2 != 0) {
            int trap = 8 / 0;
        }
    }

    /**
     * Returns the live map, so changes made through it, or by later setData and clear calls, are
     * shared with every holder.
     */
    public HashMap<String, byte[]> getData() {
        int state = guardState;
        int i = state + 51;
        guardCounter = i % 128;
        HashMap<String, byte[]> resultData;
        if (i % 2 == 0) {
            resultData = this.resultData;
            int trap = 81 / 0;
        } else {
            resultData = this.resultData;
        }
        state += 63;
        guardCounter = state % 128;
        return resultData;
    }

    @Deprecated
    public String getError() {
        int state = guardState;
        int i = state + 91;
        guardCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        String error = this.error;
        state += 117;
        guardCounter = state % 128;
        return error;
    }

    public TtpOutcome getFinalOutcome() {
        int i = guardState + 21;
        guardCounter = i % 128;
        if (i % 2 == 0) {
            TtpOutcome finalOutcome = this.finalOutcome;
            int trap = 14 / 0;
            return finalOutcome;
        }
        return this.finalOutcome;
    }

    /**
     * Returns the live internal map, which only receives entries whose keys are in
     * internalDataTags.
     */
    public HashMap<String, byte[]> getInternalData() {
        int i = guardState = (guardCounter + 121) % 128;
        HashMap<String, byte[]> internalData = this.internalData;
        guardCounter = (i + 27) % 128;
        return internalData;
    }

    /**
     * Returns the stored array itself, so a caller that changes it changes this result's command.
     */
    public byte[] getLastApdu() {
        int i = guardCounter;
        byte[] command = this.command;
        int next = i + 107;
        guardState = next % 128;
        if (next % 2 != 0) {
            int trap = 83 / 0;
        }
        return command;
    }

    public byte[] getLastSW() {
        int i = guardCounter + 9;
        guardState = i % 128;
        if (i % 2 != 0) {
            byte[] status = this.status;
            int trap = 73 / 0;
            return status;
        }
        return this.status;
    }

    /**
     * Keys are matched with ArrayList.contains, so the match uses equals on the key strings. put
     * replaces any earlier value for the same key, and nothing is removed, so entries accumulate
     * across calls until clear. Values are stored as the caller's arrays.
     */
    public void setData(HashMap<String, byte[]> hashMap) {
        guardCounter = (guardState + 85) % 128;
        for (Map.Entry<String, byte[]> next : hashMap.entrySet()) {
            if (this.internalDataTags.contains(next.getKey())) {
                this.internalData.put(next.getKey(), next.getValue());
                guardState = (guardCounter + 29) % 128;
                continue;
            }
            this.resultData.put(next.getKey(), next.getValue());
        }
    }

    @Deprecated
    public void setError(String str) {
        int i = guardCounter + 25;
        int state = i % 128;
        guardState = state;
        if (i % 2 != 0) {
            this.error = str;
            throw null;
        }
        this.error = str;
        state += 89;
        guardCounter = state % 128;
    }

    /**
     * Stores the given outcome as is, with no null check.
     */
    public void setFinalOutcome(TtpOutcome ttpOutcome) {
        int i = guardCounter;
        this.finalOutcome = ttpOutcome;
        guardState = (i + 79) % 128;
    }

    public void setLastCommand(byte[] bArr) {
        guardCounter = (guardState + 111) % 128;
        // Allocates a new array of bArr.length and asks Utils.arrayCopy to fill it from offset 0
        // over the full length. A null bArr throws before anything is stored.
        Utils.arrayCopy(bArr, (short) 0, this.command = new byte[bArr.length], (short) 0, (short) bArr.length);
        int i = guardState + 67;
        guardCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public void setLastSW(byte[] bArr) {
        guardCounter = (guardState + 1) % 128;
        // The copy starts two bytes from the end when the input is longer than 2 and at 0
        // otherwise. Example: a 5-byte response starts at offset 3 and takes bytes 3 and 4; a
        // 2-byte response starts at 0.
        Utils.arrayCopy(bArr, (short) (bArr.length > 2 ? bArr.length - 2 : 0), this.status = new byte[2], (short) 0, (short) 2);
        int i = guardCounter + 67;
        guardState = i % 128;
        if (i % 2 != 0) {
            int trap = 45 / 0;
        }
    }
}
