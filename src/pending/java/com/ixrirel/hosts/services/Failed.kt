package com.ixrirel.hosts.services

/**
 * HtmlResult for a failure, holding only the error text to show.
 */
data class Failed(val errorMessage: String): HtmlResult
