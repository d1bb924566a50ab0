/*
 * Describes a font stored at an asset path and builds its Android Typeface with variation axes.
 * When e0_2.a returns a nonzero adjustment, the weight axis is shifted by it and clamped to the 1
 * to 1000 range, or added at 400 plus the adjustment when the settings lack one. AndroidFontLoader
 * keeps the result in the typeface field and uses the loaded flag so that the build happens at
 * most once. Equality and hashing use only the path and the variation settings.
 */
package androidx.compose.ui.text.font

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Typeface
import android.graphics.fonts.FontVariationAxis
import coil3.network.g_2

class a_2(
    val assetManager: AssetManager,
    val path: String,
    val weight: FontWeight,
    val variationSettings: y_2
) : Font {
    /**
     * AndroidFontLoader sets this after its first load attempt, and once it is true that loader
     * never rebuilds the typeface.
     */
    var loaded: Boolean = false

    /**
     * loadTypeface returns null when given a null context, so typeface always starts out null.
     */
    var typeface: Typeface? = loadTypeface(null)

    override fun a(): Int {
        return 0
    }

    override fun b(): FontWeight {
        return this.weight
    }

    override fun c(): Int {
        return 0
    }

    fun loadTypeface(context: Context?): Typeface? {
        val settings = variationSettings.a
        // Without a context nothing is built and null is returned.
        if (context == null) {
            return null
        }
        val builder = Typeface.Builder(this.assetManager, this.path)
        g_2.d(context)
        // A zero adjustment takes the else path, which copies the settings to axes unchanged.
        val weightAdjustment = e0_2.a(context)
        val fontVariationSettings = if (weightAdjustment != 0) {
            // one extra slot for a "wght" axis when the settings don't carry one
            var length = settings.size + 1
            // Finding a wght axis drops the extra slot, so the array keeps exactly the size of the
            // settings.
            for (i in 0 until settings.size) {
                if ((settings[i] as v_2).b() == "wght") {
                    length = settings.size
                    break
                }
            }
            // Index settings.size exists only when no wght axis was found. For example, [wdth 100]
            // with an adjustment of 300 becomes [wdth 100, wght 700].
            Array(length) { i ->
                if (i == settings.size) {
                    FontVariationAxis("wght", (weightAdjustment + 400.0f).coerceIn(1.0f, 1000.0f))
                } else {
                    val setting = settings[i] as v_2
                    if (setting.b() == "wght") {
                        // Every existing wght axis is shifted and clamped. For example, 900 plus
                        // 300 gives 1200, which is clamped to 1000, and 300 minus 500 gives -200,
                        // which is clamped to 1.
                        FontVariationAxis("wght", (setting.a() + weightAdjustment).coerceIn(1.0f, 1000.0f))
                    } else {
                        FontVariationAxis(setting.b(), setting.a())
                    }
                }
            }
        } else {
            Array(settings.size) { i ->
                val setting = settings[i] as v_2
                FontVariationAxis(setting.b(), setting.a())
            }
        }
        return builder.setFontVariationSettings(fontVariationSettings).build()
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is a_2) {
            return false
        }
        if (this.path != obj.path) {
            return false
        }
        return if (this.variationSettings != obj.variationSettings) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // Like equals, this leaves out the weight and the asset manager, so fonts that differ only
        // in those hash the same.
        return this.path.hashCode() * 31 + this.variationSettings.a.hashCode()
    }

    override fun toString(): String {
        return "Font(assetManager, path=" + this.path + ", weight=" + this.weight + ", style=" + t_2.a(0) + ")"
    }
}
