package providers

/**
 * Default values of composition locals; [kind] picks the local. Kind 12 (the activity-result
 * registry owner) has no default: null, so the lookup falls back to the context chain.
 */
class DefaultValueProvider(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        12 -> null
        else -> throw IllegalStateException("Unknown default value $kind")
    }
}
