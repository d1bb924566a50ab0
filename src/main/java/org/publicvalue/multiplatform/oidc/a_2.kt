package org.publicvalue.multiplatform.oidc

/**
 * Merged lambda class of the app (R8 put it in this library package); [kind] picks the lambda.
 * Only kind 14 has a caller: the default of the saved-state registry owner local
 * (app.savedstate.SavedStateOwnerLocal), which fails when no owner is provided.
 */
class a_2(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        14 -> error("CompositionLocal LocalSavedStateRegistryOwner not present")
        else -> throw IllegalStateException("No lambda of kind $kind")
    }
}
