package com.s.terminal

/**
 * The terminal's parameters in the kernel's terminal settings: the reader SDK's terminal
 * configuration (country code, capabilities, terminal type and id, application version, exception
 * file, merchant data).
 */
typealias TerminalParameters = com.talrolio.mpos.sdk.cardreader.config.TerminalConfiguration
