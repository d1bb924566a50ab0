package com.s.api;

import com.s.fc.CardChannel;

/**
 * An initialised SDK: opens the channel that transactions are sent through.
 */
public interface Sdk {

    CardChannel openChannel();
}
