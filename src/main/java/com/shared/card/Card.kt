package com.shared.card

/** The card presented to a reader, as one reader instance tracks it. */
class Card
