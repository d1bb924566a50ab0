package com.s.eo;

import com.s.emv.CardRegistry;
import com.s.errors.ChannelException;

import java.util.List;

/**
 * The kernel engine as the SDK drives it: started once with the reader configuration and the
 * transaction profiles, then given one request per transaction, and closed at the end.
 */
public interface Callback2 {

    void start(CardRegistry configuration, List<CardRegistry> profiles);

    void send(CardRegistry request) throws ChannelException;

    void close() throws ChannelException;
}
