package app.dispatch4

/**
 * A value whose hash feeds a combined hash (kotlin.text.g_2.b folds it in as (hash + offset) *
 * factor); its own hashCode is all that callers use.
 */
interface HashSource
