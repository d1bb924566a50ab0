/*
 * Holds three local-space addresses whose names the constructor rebuilds with the static decode
 * routine from the class's key fields and byte table. The static initializer fills those fields
 * through initTables, so decode always finds them set. Decode uses the shared DecoderState fields
 * as its cursor, under one shared lock. Each getter returns one of the final addresses and updates
 * the static counters sdkState and stateIndex, which the static initializer also writes.
 */
package com.s.scheme;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.address.Address;
import com.s.address.AddressSpace;
import com.s.strings.DecoderState;

public final class SchemeAddresses {

    /**
     * The offset, key base, key and tables are set by initTables and only read by decode.
     */
    private static int stepOffset;
    private static int keyBase;
    private static int saasKey;
    private static short[] shortTable;
    private static byte[] byteTable;
    /**
     * Every update of these two counters takes a remainder of 128 of a non-negative sum, so both
     * stay in 0 to 127.
     */
    private static int stateIndex;
    private static int sdkState;

    /**
     * Final fields, so an instance's three addresses are fixed once the constructor returns.
     */
    private final Address firstAddress;
    private final Address secondAddress;
    private final Address thirdAddress;

    static {
        sdkState = 1;
        // The tables must be filled before any constructor calls decode; doing it in the static
        // initializer fixes that order.
        initTables();
        Color.argb(0, 0, 0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        MotionEvent.axisFromString("");
        AndroidCharacter.getMirror('0');
        KeyEvent.getModifierMetaStateMask();
        View.resolveSize(0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        android.os.Process.getThreadPriority(0);
        android.os.Process.getGidForName("");
        SystemClock.elapsedRealtimeNanos();
        ExpandableListView.getPackedPositionForGroup(0);
        android.os.Process.getThreadPriority(0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getEdgeSlop();
        Color.red(0);
        // The calls above have their results discarded; only this line leaves sdkState derived
        // from stateIndex.
        sdkState = (stateIndex + 61) % 128;
    }

    public SchemeAddresses() {
        // Each name's five decode arguments are a constant adjusted by an Android call made on
        // zero or empty input.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int firstIndex = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) - 1343723941;
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int firstLength = -5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        short firstAddend = (short) Color.argb(0, 0, 0, 0);
        byte firstMask = (byte) (TextUtils.lastIndexOf("", '0', 0) + 1);
        int firstChar = -1845007420 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] firstResult = new Object[1];
        decode(firstIndex, firstLength, firstAddend, firstMask, firstChar, firstResult);
        // Interning makes equal decoded names share one String instance.
        String firstName = ((String) firstResult[0]).intern();
        firstAddress = new Address(AddressSpace.local(), firstName);
        int secondIndex = -1343723917 - View.getDefaultSize(0, 0);
        int secondLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 5;
        short secondAddend = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        byte secondMask = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int secondChar = TextUtils.lastIndexOf("", '0', 0) - 1845007415;
        Object[] secondResult = new Object[1];
        decode(secondIndex, secondLength, secondAddend, secondMask, secondChar, secondResult);
        String secondName = ((String) secondResult[0]).intern();
        secondAddress = new Address(AddressSpace.local(), secondName);
        int thirdIndex = -1343723892 - View.MeasureSpec.getMode(0);
        int thirdLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) - 5;
        short thirdAddend = (short) (ViewConfiguration.getScrollBarSize() >> 8);
        byte thirdMask = (byte) Gravity.getAbsoluteGravity(0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        int thirdChar = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 1845007416;
        Object[] thirdResult = new Object[1];
        decode(thirdIndex, thirdLength, thirdAddend, thirdMask, thirdChar, thirdResult);
        String thirdName = ((String) thirdResult[0]).intern();
        thirdAddress = new Address(AddressSpace.local(), thirdName);
    }

    // Rebuilds an obfuscated string from the lookup table, reading it backwards from the computed position.
    private static void decode(int index, int length, short addend, byte mask, int firstChar, Object[] result) {
        String decoded;
        // The lock serializes use of the shared DecoderState fields, which carry the read
        // position, the last character and the counter through the loop.
        synchronized (DecoderState.lock) {
            StringBuilder builder = new StringBuilder();
            int offset = stepOffset;
            int count = length + offset;
            int fromTable;
            // When length plus stepOffset is exactly -1, the character count is read from the
            // table entry at keyBase plus index instead. The start position then shifts by one.
            if (count == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] bytes = byteTable;
                // The byte table is used whenever it is present; the short table is read only when
                // it is null, for both the count and the characters.
                if (bytes != null) {
                    count = (byte) (bytes[keyBase + index] + offset);
                } else {
                    count = (short) (shortTable[keyBase + index] + offset);
                }
            }
            // A count of zero or less leaves the builder empty, so the result is the empty string.
            if (count > 0) {
                // Reading starts at the far end of the entry and moves to lower indexes, one table
                // entry for each character after the first.
                DecoderState.position = index + count - 2 + keyBase + fromTable;
                // The first character does not come from the table; it is firstChar plus saasKey.
                builder.append(DecoderState.current = (char) (firstChar + saasKey));
                DecoderState.previous = DecoderState.current;
                DecoderState.count = 1;
                while (DecoderState.count < count) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        byte value = bytes[DecoderState.position--];
                        // Each later character is the previous one plus the entry after adding
                        // addend and XOR with mask, so it depends on every earlier one. For
                        // example, previous 65, entry 3, addend 1 and mask 0 give 69.
                        DecoderState.current = (char) (DecoderState.previous + ((byte) (value + addend) ^ mask));
                    } else {
                        short value = shortTable[DecoderState.position--];
                        DecoderState.current = (char) (DecoderState.previous + ((short) (value + addend) ^ mask));
                    }
                    builder.append(DecoderState.current);
                    DecoderState.previous = DecoderState.current;
                    DecoderState.count++;
                }
            }
            decoded = builder.toString();
        }
        // The string is handed back through the caller's one-element array, after the lock is
        // released.
        result[0] = decoded;
    }

    /**
     * Public and repeatable: another call sets the same constants and a fresh byte table array.
     */
    public static void initTables() {
        keyBase = 1343723941;
        stepOffset = 4;
        saasKey = 1845007503;
        byteTable = new byte[]{20, 12, -17, 11, -8, -5, 4, -9, 7, 15, -28, 26, -15, -1, 5, 3, -2, 12, -28, 11, 2, 17, -19, 1, 21, -14, 5, -1, -1, -3, 14, -13, -13, 10, 17, -12, 15, -30, 13, 3, 9, -25, 24, -7, 5, -11, 11, 8, -22, 23, -2, 6, -18, 0, 14, -8, -18, 6, 24, -11, -4, -3, 10, 5, -27, 13, 3, 9, -25, 24, -7, 5, -11, 11, 8, -22};
    }

    /**
     * On every path that returns normally this yields firstAddress; the arithmetic around it only
     * moves sdkState and stateIndex.
     */
    public final Address getFirstAddress() {
        int next = sdkState + 113;
        int reduced = next % 128;
        stateIndex = reduced;
        Address address;
        if (next % 2 != 0) {
            address = firstAddress;
            int unused = 10 / 0;
        } else {
            address = firstAddress;
        }
        reduced += 81;
        sdkState = reduced % 128;
        if (reduced % 2 == 0) {
            throw null;
        }
        return address;
    }

    public final Address getThirdAddress() {
        // stateIndex is advanced from sdkState, then sdkState from stateIndex, both modulo 128.
        // For sdkState 1 this gives stateIndex 70 and sdkState 93.
        int index = stateIndex = (sdkState + 69) % 128;
        Address address = thirdAddress;
        sdkState = (index + 23) % 128;
        return address;
    }

    public final Address getSecondAddress() {
        // Only stateIndex is written here; for sdkState 1 it becomes 116.
        int state = sdkState;
        Address address = secondAddress;
        stateIndex = (state + 115) % 128;
        return address;
    }
}
