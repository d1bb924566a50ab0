package com.shared.unpredictable

/** Source of the terminal's unpredictable numbers (9F37) that a reader puts into its commands. */
interface UnpredictableNumberGenerator
