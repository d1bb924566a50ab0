package com.talrolio.mpos.sdk.cardreader.config

/** The terminal type of the configuration (EMV tag 9F35, two decimal digits such as 22). */
data class TerminalType(val code: Int)
