package com.s.validation

/** Checks the format of recovered ODA data; the key-retrieval configuration carries one. */
interface FormatValidator
