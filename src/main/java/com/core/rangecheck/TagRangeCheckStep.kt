package com.core.rangecheck

/** The check of one card data object's length against a range: the mandatory tag check's step. */
typealias TagRangeCheckStep = com.core.validation.MandatoryCheckTagValidationStep
