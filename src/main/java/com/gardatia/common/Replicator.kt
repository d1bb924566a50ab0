package com.gardatia.common

import com.support.bytes.ResponseValidator

/** The check an APDU transaction is built with: whether an answer is content or an error. */
interface Replicator<T> : ResponseValidator<T>
