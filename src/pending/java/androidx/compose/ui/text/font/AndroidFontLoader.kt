/*
 * Turns Font descriptions into Android Typefaces using the application context kept from
 * construction. Fonts of type a_2 load synchronously at most once and are cached on the font
 * itself. Resource fonts load either blocking or by suspending until a callback resumes the
 * coroutine, and the result then goes through TypefaceHelperImpl.register with the font's c value.
 * Any other font type gives null when loading blocking and an exception when awaiting.
 */
package androidx.compose.ui.text.font

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import androidx.core.content.res.ResourcesCompat
import kotlinx.coroutines.suspendCancellableCoroutine
import typeface.TypefaceHelperImpl

class AndroidFontLoader(context: Context) {
    val context: Context

    init {
        // Holding the application context means the loader never keeps a shorter-lived context
        // alive.
        this.context = context.getApplicationContext()
    }

    fun loadBlocking(font: Font): Typeface? {
        if (font is a_2) {
            // The loaded flag is set even when loading returns null, so a failed load is never
            // retried and null keeps being returned.
            if (!font.loaded && font.typeface == null) {
                font.typeface = font.loadTypeface(this.context)
            }
            font.loaded = true
            return font.typeface
        } else if (font is ResourceFont) {
            // If ResourcesCompat.a returns null, the !! throws NullPointerException.
            val typeface = ResourcesCompat.a(context, font.a)
            return TypefaceHelperImpl.register(typeface!!, font.c, context)
        }
        return null
    }

    suspend fun awaitLoad(font: Font): Typeface {
        if (font is a_2) {
            // a_2 fonts can only load blocking, so awaiting one is rejected.
            throw UnsupportedOperationException("All preloaded fonts are blocking.")
        }
        if (font !is ResourceFont) {
            throw IllegalArgumentException("Unknown font type: $font")
        }
        val typeface = suspendCancellableCoroutine<Typeface> { cancellableContinuation ->
            val callback = c_2(cancellableContinuation, font)
            // A restricted context never reaches resource loading: the callback receives -4
            // directly.
            if (this.context.isRestricted) {
                callback.a(-4)
            } else {
                ResourcesCompat.b(
                    this.context,
                    font.a,
                    TypedValue(),
                    0,
                    callback,
                    false,
                    false
                )
            }
        }
        // Registration happens only after the continuation resumes with a typeface.
        return TypefaceHelperImpl.register(typeface, font.c, this.context)
    }
}
