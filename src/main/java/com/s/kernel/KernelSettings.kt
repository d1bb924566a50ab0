package com.s.kernel

/**
 * The kernel's settings in the kernel's terminal settings: the AID and kernel combination with the
 * kernel's options (deferred authorization, data storage, extended logging, torn transaction
 * recovery, data containers to read).
 */
typealias KernelSettings = com.talrolio.mpos.sdk.cardreader.config.CombinationConfiguration
