/*
 * Builds select commands with P1 0x04, which ISO 7816-4 defines as select by name, and the name as
 * data.
 */
package com.s.commands;

import com.s.apdu.ApduCommand;
import com.s.apdu.ApduParams;
import com.s.apdu.ClassByte;
import com.s.apdu.Instruction;

public final class SelectCommand extends ApduCommand {
    
    public SelectCommand(byte[] data) {    			
    	super((byte) ClassByte.CLA_00.value, (byte) Instruction.SELECT.code, (byte)0x04, (byte)0x00, data, ApduParams.le);
    }
    
    /**
     * Same as the first constructor except that the caller sets P2 instead of it being fixed at
     * 0x00.
     */
    public SelectCommand(byte[] data, byte p2) {
    	super((byte) ClassByte.CLA_00.value, (byte) Instruction.SELECT.code, (byte)0x04, p2, data, ApduParams.le);
    }
}
