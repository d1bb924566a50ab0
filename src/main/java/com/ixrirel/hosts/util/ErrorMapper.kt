package com.ixrirel.hosts.util

/** Turns failures of a job into the texts its screen shows (BoxOfficeErrorMapper). */
interface ErrorMapper
