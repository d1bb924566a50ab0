package com.s.reader

/**
 * The reader's settings in the kernel's terminal settings: the entry point configuration (status
 * check, zero amount, reader contactless transaction/floor/CVM required limits, terminal floor
 * limit, extended selection).
 */
typealias ReaderSettings = com.talrolio.mpos.sdk.cardreader.config.EntryPointConfigurationData
