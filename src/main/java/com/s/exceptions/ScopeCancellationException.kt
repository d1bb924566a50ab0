package com.s.exceptions

/** Thrown inside a task to end its scope after the failure was already reported. */
class ScopeCancellationException : Exception()
