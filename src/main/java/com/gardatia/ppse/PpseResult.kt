package com.gardatia.ppse

/** The answer to a PPSE SELECT (PpseSelectResponse), under the name the selection steps and PpseApdu give it. */
typealias PpseResult = PpseSelectResponse
