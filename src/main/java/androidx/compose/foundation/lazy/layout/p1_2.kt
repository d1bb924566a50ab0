package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.Composable
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.stringResource

/**
 * A message still to be resolved: a string resource and the arguments of its placeholders (which
 * may be string resources themselves, e.g. a field label in "%1$s required"). Validation results
 * carry one, so a model can say which message to show without reading resources itself.
 * (An app class under an obfuscated name in a library package; LoginModel builds it as
 * p1_2(res, listOf(arg)) and p1_2(res).)
 */
data class p1_2(val resource: StringResource, val args: List<Any>? = null) {
    /** The message text, with resource arguments resolved too. */
    @Composable
    fun text(): String {
        val resolved = args.orEmpty().map { if (it is StringResource) stringResource(it) else it }
        return stringResource(resource, *resolved.toTypedArray())
    }
}
