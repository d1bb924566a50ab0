package com.ixrirel.hosts.services

/**
 * HtmlResult for a failure, holding only the error text to show.
 * Also a SyncService outcome that carries the error text. Being a data class, it compares by value.
 */
data class Failed(val errorMessage: String): HtmlResult, SyncService
