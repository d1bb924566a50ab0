package com.s.emv;

import android.os.Process;

import com.s.data.DataBlock;

/**
 * Request Thread Id probe.
 */
public class ThreadIdProbe extends GenericProbe {

    /**
     * Shared across all instances and threads without synchronization; counts calls to
     * getThreadId.
     */
    public static int counter;
    public static int cachedTid;

    public ThreadIdProbe(DataBlock dataBlock) {
        super(ProbeIdLookup.lookup((int) 0x00DF810E), (dataBlock == null) ? DataBlock.allocate(1) : dataBlock);
    }

    /**
     * Returns the cached thread id, refreshed once every 5203957 calls.
     *
     * @return thread id
     */
    public static int getThreadId() {
        int cntr = ThreadIdProbe.counter;

        // Refreshes on the first call and then every 5203957th call, so a later thread may receive
        // a stale id.
        if ((cntr % 5203957) == 0) {
            cachedTid = Process.myTid();
        }

        ThreadIdProbe.counter++;
        return cachedTid;
    }
}
