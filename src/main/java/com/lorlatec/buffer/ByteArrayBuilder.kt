package com.lorlatec.buffer

/** The byte builder under the name the authentication code gives it. */
typealias ByteArrayBuilder = com.s.ds.ByteAccumulator
