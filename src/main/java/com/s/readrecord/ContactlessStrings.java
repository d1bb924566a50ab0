/*
 * Rebuilds four strings when it is built, using a table-driven delta decoder. The decoder takes a
 * length, a first char and a backwards run of table entries, and turns each entry into the
 * difference from the previous char. Two results are kept as names and two are wrapped as
 * identifiers in the core namespace, which getPrimary and getSecondary return. Every decode runs
 * under the Settings2 lock, because its cursor and previous char live in static fields there.
 */
package com.s.readrecord;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.cipher.Settings2;

public final class ContactlessStrings {
    /**
     * Added to each offset before a table is indexed; the constructor's offsets are built around
     * 2047031856 or 2047031859, which puts the sums near 0 and 3.
     */
    private static int indexOffset = -2047031856;
    private static short[] shortTable;
    private static int counter;
    /**
     * Added to lengthSeed to give the output length; a sum of exactly -1 means the length is read
     * from the table instead.
     */
    private static int lengthBias = 107;
    /**
     * Added to charSeed to form the first output char.
     */
    private static int charBias = 88887377;
    private static int result = 1;
    /**
     * Only one table is read: byteTable when it is non-null, otherwise shortTable.
     */
    private static byte[] byteTable = {};
    private final String secondName;
    private final String firstName;

    private com.s.ids.Identifier primary;

    private com.s.ids.Identifier secondary;

    public final com.s.ids.Identifier getPrimary() {
        // Updates result from counter; counter itself is not written here.
        int next = counter + 97;
        result = next % 128;
        if (next % 2 == 0) {
            com.s.ids.Identifier identifier = primary;
            int quotient = 12 / 0;
            return identifier;
        }
        return primary;
    }

    public final com.s.ids.Identifier getSecondary() {
        int next = counter + 43;
        result = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return secondary;
    }

    public ContactlessStrings() {
        // Each argument mixes a constant with a platform or utility call, and decode does all the
        // work on the values as given.
        int firstLength = -103 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        byte firstMask = (byte) (-96 - TextUtils.getTrimmedLength(""));
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        int firstChar = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 88887305;
        short firstAddend = (short) (TextUtils.getOffsetAfter("", 0) + 30);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int firstOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 2047031856;
        Object[] firstOut = new Object[1];
        decode(firstLength, firstMask, firstChar, firstAddend, firstOffset, firstOut);
        // intern() returns the pooled instance, so equal decoded strings share one object.
        firstName = ((String) firstOut[0]).intern();

        int secondLength = TextUtils.getOffsetBefore("", 0) - 75;
        byte secondMask = (byte) (-16777148 - Color.rgb(0, 0, 0));
        int secondChar = -88887290 - Color.blue(0);
        float minVolume = AudioTrack.getMinVolume();
        short secondAddend = (short) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 89);
        int secondOffset = View.resolveSizeAndState(0, 0, 0) + 2047031859;
        Object[] secondOut = new Object[1];
        decode(secondLength, secondMask, secondChar, secondAddend, secondOffset, secondOut);
        secondName = ((String) secondOut[0]).intern();

        int thirdLength = TextUtils.getTrimmedLength("") - 103;
        byte thirdMask = (byte) (ExpandableListView.getPackedPositionChild(0L) - 95);
        int thirdChar = -88887304 - TextUtils.getOffsetBefore("", 0);
        short thirdAddend = (short) (ExpandableListView.getPackedPositionGroup(0L) + 30);
        int thirdOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2047031856;
        Object[] thirdOut = new Object[1];
        decode(thirdLength, thirdMask, thirdChar, thirdAddend, thirdOffset, thirdOut);
        String primaryName = ((String) thirdOut[0]).intern();
        // The third and fourth results become identifiers in the core namespace, read through
        // getPrimary and getSecondary.
        primary = new com.s.ids.Identifier(com.s.ids.Namespaces.core(), primaryName);

        int fourthLength = TextUtils.getOffsetAfter("", 0) - 75;
        byte fourthMask = (byte) (67 - TextUtils.lastIndexOf("", '0', 0));
        int fourthChar = -88887290 - Color.red(0);
        short fourthAddend = (short) (-90 - ExpandableListView.getPackedPositionChild(0L));
        int fourthOffset = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 2047031859;
        Object[] fourthOut = new Object[1];
        decode(fourthLength, fourthMask, fourthChar, fourthAddend, fourthOffset, fourthOut);
        String secondaryName = ((String) fourthOut[0]).intern();
        secondary = new com.s.ids.Identifier(com.s.ids.Namespaces.core(), secondaryName);
    }

    // Rebuilds a string from the byte or short table, each char relative to the previous one
    private static void decode(int lengthSeed, byte mask, int charSeed, short addend, int offset, Object[] out) {
        String decoded;
        // The loop keeps its cursor and previous char in static Settings2 fields, so the lock
        // stops concurrent decodes from corrupting each other.
        synchronized (Settings2.lock) {
            StringBuilder builder = new StringBuilder();
            int bias = lengthBias;
            int length = lengthSeed + bias;
            int fromTable;
            // A sum of -1 marks a length stored in the table; any other sum is used directly, and
            // a length of zero or less yields an empty string.
            if (length == -1) {
                fromTable = 1;
            } else {
                fromTable = 0;
            }
            if (fromTable != 0) {
                byte[] table = byteTable;
                if (table != null) {
                    // The stored length also gets bias added and is narrowed to byte or short,
                    // matching the width of the table.
                    length = (byte) (table[indexOffset + offset] + bias);
                } else {
                    length = (short) (shortTable[indexOffset + offset] + bias);
                }
            }
            if (length > 0) {
                // Start index for reading backwards. For example, offset + indexOffset of 0,
                // length 4 and fromTable 0 give index 2, so the loop reads entries 2, 1 and 0 for
                // the three chars after the first.
                Settings2.index = offset + length - 2 + indexOffset + fromTable;
                // The first char comes straight from charSeed + charBias and reads no table entry.
                builder.append(Settings2.current = (char) (charSeed + charBias));
                Settings2.previous = Settings2.current;
                Settings2.position = 1;
                while (Settings2.position < length) {
                    byte[] table = byteTable;
                    if (table != null) {
                        byte value = table[Settings2.index--];
                        // Each entry plus addend, narrowed to the width of the table and XORed
                        // with mask, is a delta added to the previous char; the char cast wraps
                        // the sum to 16 bits.
                        Settings2.current = (char) (Settings2.previous + ((byte) (value + addend) ^ mask));
                    } else {
                        short value = shortTable[Settings2.index--];
                        Settings2.current = (char) (Settings2.previous + ((short) (value + addend) ^ mask));
                    }
                    builder.append(Settings2.current);
                    Settings2.previous = Settings2.current;
                    Settings2.position++;
                }
            }
            decoded = builder.toString();
        }
        out[0] = decoded;
    }

}
