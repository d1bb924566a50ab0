/*
 * Builds the get processing options command as a class 80 APDU whose data field is the given
 * bytes.
 */
package com.s.commands;

import com.s.apdu.ApduCommand;
import com.s.apdu.ApduParams;
import com.s.apdu.ClassByte;
import com.s.apdu.Instruction;

public final class GpoCommand extends ApduCommand {
    
    public GpoCommand(byte[] data) {
    	super((byte) ClassByte.CLA_80.value, (byte) Instruction.GPO.code, ApduParams.p1, ApduParams.cla, data, ApduParams.le);
    }
}
