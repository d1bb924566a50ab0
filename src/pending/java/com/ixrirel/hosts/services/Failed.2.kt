package com.ixrirel.hosts.services

/**
 * A SyncService outcome that carries the error text. Being a data class, it compares by value.
 */
data class Failed(val errorMessage: String) : SyncService
