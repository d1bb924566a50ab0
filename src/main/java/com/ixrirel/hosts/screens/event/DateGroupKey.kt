/*
 * Wraps one calendar date; equal dates give equal, equally hashed keys.
 */
package com.ixrirel.hosts.screens.event

import kotlinx.datetime.LocalDate

data class DateGroupKey(
    val date: LocalDate
)
