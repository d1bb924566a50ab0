package com.s.commands;

 /**
  * The set of APDU commands
  */
public enum CommandType {
    
	/**
	 * Commands in the order a contactless exchange issues them.
	 */
	SELECT_PPSE,
	SELECT_AID,
	GET_PROCESSING_OPTIONS,
	READ_RECORD,
	GENERATE_AC,
	RELAY_RESISTANCE
}
