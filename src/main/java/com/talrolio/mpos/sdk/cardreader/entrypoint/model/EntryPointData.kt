package com.talrolio.mpos.sdk.cardreader.entrypoint.model

/** What entry point hands to the kernel: the selected candidate (null before selection). */
internal class EntryPointData(@JvmField val candidate: Candidate?)
