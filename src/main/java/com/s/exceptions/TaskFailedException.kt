package com.s.exceptions

/** A failure of a task outside its own body (for example in its success callback). */
class TaskFailedException(cause: Throwable) : Exception(cause)
