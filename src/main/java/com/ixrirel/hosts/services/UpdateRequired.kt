/*
 * UpdateRequired extends HttpStatusUtils and carries an optional message and version, both
 * nullable.
 */
package com.ixrirel.hosts.services

import status.HttpStatusUtils

data class UpdateRequired(val message: String?, val version: String?): HttpStatusUtils()
