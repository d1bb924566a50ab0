package com.gardatia.parser

import com.support.mapping.ResponseMapper

/** The mapper an APDU transaction is built with: a card answer to its result, or to its error. */
interface ResultParser<Result, Error> : ResponseMapper<Result, Error>
