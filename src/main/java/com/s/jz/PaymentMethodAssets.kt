/*
 * Gives payment-method display assets (label, icon, color) that are resolved against a Context
 * when needed. LuxePaymentMethodAssets carries raw data: icon bytes and a packed ARGB color.
 * OnDeviceResources carries resource ids that are looked up on each call, so results follow the
 * Context's configuration and theme. Both are Parcelable so they can be passed between Android
 * components.
 */
package com.s.jz

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Icon
import android.os.Parcelable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import kotlinx.parcelize.Parcelize
import okio.ByteString
import com.s.jz.PaymentLabels as PaymentMethodLabel

interface PaymentMethodAssets {
    fun getLabel(context: Context): String

    fun getIcon(context: Context): Icon?

    fun getColor(context: Context): ColorStateList

    @Parcelize
    data class LuxePaymentMethodAssets(
        private val label: PaymentMethodLabel.LuxePaymentMethodLabel,
        private val icon: ByteString?,
        @ColorInt private val colorInt: Int,
    ) : Parcelable, PaymentMethodAssets {
        override fun getLabel(context: Context) = label.resolve(context)

        override fun getIcon(context: Context): Icon? {
            // A null icon yields a null Icon. Otherwise the whole byte array is decoded, from
            // offset 0 for iconData.size bytes.
            return icon?.toByteArray()?.let { iconData ->
                Icon.createWithData(iconData, 0, iconData.size)
            }
        }

        override fun getColor(context: Context): ColorStateList {
            // Uses one color for every view state.
            return ColorStateList.valueOf(colorInt)
        }
    }

    @Parcelize
    data class OnDeviceResources(
        private val label: PaymentMethodLabel.PaymentMethodLabel,
        @DrawableRes private val iconRes: Int?,
        @ColorRes private val colorRes: Int,
    ) : Parcelable, PaymentMethodAssets {
        override fun getLabel(context: Context): String = label.resolve(context)

        override fun getIcon(context: Context): Icon? {
            // A null iconRes means the method has no icon, so null is returned.
            return iconRes?.let {
                com.s.jy.ViewUtils.createIcon(context, it)
            }
        }

        override fun getColor(context: Context): ColorStateList {
            // This throws Resources.NotFoundException if colorRes does not resolve in this
            // Context.
            return context.getColorStateList(colorRes)
        }
    }
}
