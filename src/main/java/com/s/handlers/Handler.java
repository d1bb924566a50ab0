package com.s.handlers;

import com.s.apdu.ApduCommand;
import com.s.emv.CardRegistry;

/**
 * Builds the next command to send to the card from values held in the registry.
 */
public interface Handler {
    ApduCommand handle(CardRegistry cardRegistry);
}
