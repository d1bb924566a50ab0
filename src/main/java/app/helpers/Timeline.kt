package app.helpers

/**
 * Scratch buffer a variable-length integer is read into: one marker byte and up to seven more.
 */
class Timeline {
    @JvmField
    val bytes = ByteArray(8)
}
