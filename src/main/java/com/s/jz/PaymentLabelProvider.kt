/*
 * Holds a payment method's display assets, either as on-device resource ids or as an asset-pack
 * name, icon bytes and color int; each variant builds a "pay with" label from its name only.
 */
package com.s.jz

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.s.jy.TextResource
import okio.ByteString

internal sealed interface PaymentLabelProvider {

    fun createLabel(): TextResource

    data class OnDeviceResources(
        @StringRes val nameRes: Int,
        @StringRes val descriptionRes: Int?,
        @DrawableRes val iconRes: Int,
        @ColorRes val colorRes: Int
    ) : PaymentLabelProvider {

        override fun createLabel(): TextResource {
            // Passes the id, not text; the name is looked up when the label is resolved.
            return PaymentLabels.PayWithMessage(nameRes)
        }
    }

    data class LuxePaymentMethodAssetPack(
        val name: String,
        val description: String?,
        val icon: ByteString,
        @ColorInt val color: Int
    ) : PaymentLabelProvider {

        override fun createLabel(): TextResource {
            return PaymentLabels.LuxePayWithMessage(name)
        }
    }
}
