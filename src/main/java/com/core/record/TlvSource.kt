package com.core.record

/** The card data a record step reads its data objects from. */
typealias TlvSource = com.core.card.CardContext
