package com.s.emv;

import android.os.SystemClock;

import com.s.data.DataBlock;

/**
 * FlagState probe.
 * <p>
 * Provides functionality for reading flags on a byte (via individual bits) within a DataBlock.
 */
public class FlagSetProbe extends GenericProbe {

    /**
     * Static and unsynchronized; one counter and cached value are shared by every caller on every
     * thread.
     */
    public static int callCount;
    public static int cachedUptime;

    /**
     * Constructor.
     *
     * @param dataBlock Accepts a DataBlock.
     * @param parent    Parent.
     */
    public FlagSetProbe(DataBlock dataBlock, BaseProbe parent) {
        // A null block becomes 2 bytes, enough for the byte-index-1 accessors below.
        super(ProbeIdLookup.lookup(0x9F07), (dataBlock == null) ? DataBlock.allocate(2) : dataBlock, parent);
    }

    /**
     * Provides the amount of time (in milliseconds) since the device was booted up,
     * cached and refreshed once every 9804095 calls.
     *
     * @return the amount of time (in milliseconds) since the device was booted up.
     */
    public static int getUptime() {
        int myCallCount = FlagSetProbe.callCount;

        // The first call and every 9804095th call refresh the value; all other calls return the
        // cached uptime, which can lag well behind.
        if ((myCallCount % 9804095) == ((int) 0x0)) {
            // Narrowing to int wraps after roughly 24.8 days of uptime, giving negative values.
            FlagSetProbe.cachedUptime = (int) SystemClock.uptimeMillis();
        }
        FlagSetProbe.callCount++;

        return FlagSetProbe.cachedUptime;
    }

    /**
     * Reads the sixth bit of a byte within the DataBlock.
     *
     * @return true or false if sixth bit is set.
     */
    public final boolean isFlagSixSet() {
        // Every flag accessor except the byte-one ones reads byte index 0; positions follow
        // DataBlock.getBit numbering.
        return dataBlock.getBit(0, 6);
    }

    /**
     * Reads the seventh bit of a byte within the DataBlock.
     *
     * @return true or false if seventh bit is set.
     */
    public final boolean isFlagSevenSet() {
        return dataBlock.getBit(0, 7);
    }

    /**
     * Reads the fourth bit of a byte within the DataBlock.
     *
     * @return true or false if fourth bit is set.
     */
    public final boolean isFlagFourSet() {
        return dataBlock.getBit(0, 4);
    }

    /**
     * Reads the fifth bit of a byte within the DataBlock.
     *
     * @return true or false if fifth bit is set.
     */
    public final boolean isFlagFiveSet() {
        return dataBlock.getBit(0, 5);
    }

    /**
     * Reads the eighth bit of a byte within the DataBlock.
     *
     * @return true or false if the eighth bit is set.
     */
    public final boolean isFlagEightSet() {
        return dataBlock.getBit(0, 8);
    }

    /**
     * Reads the first bit of a byte within the DataBlock.
     *
     * @return true or false if the first bit is set.
     */
    public final boolean isFlagOneSet() {
        return dataBlock.getBit(0, 1);
    }

    /**
     * Reads the third bit of a byte within the DataBlock.
     *
     * @return true or false if the third bit is set.
     */
    public final boolean isFlagThreeSet() {
        return dataBlock.getBit(0, 3);
    }

    /**
     * Reads the eighth bit of the second byte within the DataBlock.
     *
     * @return true or false if eighth bit is set.
     */
    public final boolean isByteOneBitEightSet() {
        // Reads byte index 1 and needs at least a two-byte block; a one-byte caller block cannot
        // satisfy this query.
        return dataBlock.getBit(1, 8);
    }

    /**
     * Reads the second bit of a byte within the DataBlock.
     *
     * @return true or false if the second bit is set.
     */
    public final boolean isFlagTwoSet() {
        return dataBlock.getBit(0, 2);
    }

    /**
     * Reads the seventh bit of the second byte within the DataBlock.
     *
     * @return true or false if seventh bit is set.
     */
    public final boolean isByteOneBitSevenSet() {
        // Like isByteOneBitEightSet, this requires the block to hold at least two bytes.
        return dataBlock.getBit(1, 7);
    }
}
