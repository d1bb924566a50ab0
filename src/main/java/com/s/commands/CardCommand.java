/*
 * Builds the class 80 exchange relay resistance and generate AC commands and the class 00 read
 * record command. Each takes its class byte and instruction from shared constants.
 */
package com.s.commands;

import com.s.apdu.ApduCommand;
import com.s.apdu.ApduParams;
import com.s.apdu.ClassByte;
import com.s.apdu.Instruction;

public final class CardCommand extends ApduCommand {

    /**
     * Exchange relay resistance command: the settings go out as the data field, with P1 and P2
     * taken from ApduParams.
     */
    public CardCommand(byte[] settings) {
        super((byte) ClassByte.CLA_80.value, (byte) Instruction.EXCHANGE_RELAY_RESISTANCE.code, ApduParams.p1, ApduParams.cla, settings, ApduParams.le);
    }

    /**
     * Generate AC command: reference is sent as P1, so the caller picks the request type.
     */
    public CardCommand(byte reference, byte[] settings) {
        super((byte) ClassByte.CLA_80.value, (byte) Instruction.GENERATE_AC.code, reference, ApduParams.cla, settings, ApduParams.le);
    }

    /**
     * Read record command with no data field: P1 is the record index and P2 holds the short file
     * identifier shifted left three bits with 0x04 set, so identifier 1 gives 0x0C.
     */
    public CardCommand(byte index, byte shortFileIdentifier) {
    	super((byte) ClassByte.CLA_00.value, (byte) Instruction.READ_RECORD.code, index, (byte)((shortFileIdentifier << 0x03) | 0x04), ApduParams.le);
    }
}
