package com.s.emv;

import com.s.callback.Callback;
import com.s.data.DataBlock;

/**
 * Appends blocks while the total size stays within 2048 bytes.
 */
public class SendLimiter extends GenericProbe {

    /**
     * Constructor.
     *
     * @param dataBlock DataBlock to pass in.
     */
    public SendLimiter(DataBlock dataBlock) {
        // Starts empty when no block is given, so the whole 2048-byte budget is available.
        super(ProbeIdLookup.lookup(0xFF000015), (dataBlock == null) ? DataBlock.allocate(0) : dataBlock);
    }

    /**
     * Appends the block if the combined size does not exceed 2048 bytes, otherwise invokes the callback.
     *
     * @param block    DataBlock.
     * @param callback Callback
     */
    public void send(DataBlock block, Callback callback) {

        int currLength = this.getDataBlock().size();
        int needed = block.size();

        // The limit is inclusive: exactly 2048 combined bytes still appends. Over the limit
        // nothing is appended and only the callback runs.
        if (needed + currLength > 2048) {
            callback.apply();
        } else {
            dataBlock.append(block);
        }
    }
}
