package com.gardatia.common

import com.support.bytes.ResponseValidator

/** The check a SELECT transaction is built with: whether an answer is content or an error. */
interface ResponseHandler<T> : ResponseValidator<T>
