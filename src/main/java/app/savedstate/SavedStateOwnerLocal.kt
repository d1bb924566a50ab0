package app.savedstate

import androidx.compose.runtime.f3_2
import androidx.compose.runtime.z1_2
import androidx.savedstate.SavedStateRegistryOwner as ComposeAnchor

object SavedStateOwnerLocal {
    @JvmField
    val localSavedStateRegistryOwner: z1_2 =
        getAndroidOwner()
        ?: run {
            // Fallback when the reflective lookup gives null; the owner local then comes from this
            // file's own call, so it always has a value.
            f3_2(
                org.publicvalue.multiplatform.oidc.a_2(14)
            )
        }
}

/**
 * Reads the saved state registry owner local from compose-ui through reflection.
 * A deprecated getter is skipped, and any failure gives null.
 */
private fun getAndroidOwner(): z1_2? = try {
    // The compose-ui class is loaded through this class's loader; a missing class or method throws
    // and falls into the catch below.
    ComposeAnchor::class.java.classLoader!!
        .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
        .getMethod("getLocalSavedStateRegistryOwner")
        .takeIf { method ->
            method.annotations.any { it is kotlin.Deprecated }.not()
        }?.invoke(null)?.let { z1_2(it as androidx.compose.runtime.ProvidableCompositionLocal<*>) }
} catch (e: Throwable) {
    // Catching Throwable also covers linkage errors, so any lookup failure yields the fallback
    // instead of a crash.
    null
}
