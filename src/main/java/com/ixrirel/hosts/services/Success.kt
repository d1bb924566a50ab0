/*
 * HtmlResult variant for success, holding the resulting html string.
 */
package com.ixrirel.hosts.services

data class Success(val html: String): HtmlResult
