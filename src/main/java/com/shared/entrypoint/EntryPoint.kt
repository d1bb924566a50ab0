package com.shared.entrypoint

/** A reader's entry point (EMV Book B): the step that selects the kernel for a presented card. */
class EntryPoint
