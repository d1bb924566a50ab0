package com.ixrirel.hosts.models

import kotlinx.serialization.Serializable

/** The till terminal this device takes card payments on. */
@Serializable
data class TillTerminal(val id: String, val name: String)
