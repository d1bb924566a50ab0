/*
 * Holds a density, a font scale and a FontScaleConverter, and converts values through the
 * converter. It packs results with PackedUnit and unpacks inputs with it. Equality and hashing
 * cover all three fields.
 */
package app.compose.support

import androidx.compose.ui.unit.fontscaling.FontScaleConverter

class DensityWithConverter(
    override val density: Float,
    override val fontScale: Float,
    @JvmField val converter: FontScaleConverter
) : AnimatedColorValue {

    override fun toSp(value: Float): Long {
        // The same constant is used as the type tag here and in toPx's check, so values packed
        // here pass that check.
        return PackedUnit.pack(4294967296L, converter.convertDpToSp(value))
    }

    override fun toPx(value: Long): Float {
        // Any packed value whose type tag differs from that constant is rejected before
        // conversion.
        if (!UnitType.matches(PackedUnit.typeOf(value), 4294967296L)) {
            throw IllegalStateException("Only Sp can convert to Px")
        }
        return converter.convertSpToDp(PackedUnit.valueOf(value))
    }

    override fun toString(): String {
        return "DensityWithConverter(density=" + density + ", fontScale=" + fontScale + ", converter=" + converter + ")"
    }

    override fun hashCode(): Int {
        val result = density.hashCode() * 31
        // Gives ((density.hashCode() * 31) + fontScale.hashCode()) * 31, to which
        // converter.hashCode() is then added.
        val combined = ComposeHelpers.mixFloatHash(fontScale, result, 31)
        return converter.hashCode() + combined
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DensityWithConverter) return false
        // Float.compareTo treats NaN as equal to NaN and 0.0f as different from -0.0f, which
        // matches Float.hashCode.
        if (density.compareTo(other.density) != 0) return false
        if (fontScale.compareTo(other.fontScale) != 0) return false
        if (converter != other.converter) return false
        return true
    }
}
