package com.s.jz

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Icon
import com.s.jy.TextResource
import com.stripe.stripeterminal.external.models.PaymentMethodType

/**
 * One payment option of the list: its type (what selecting it hands on), its name, its icon and
 * brand colour, and a message shown under it, if any.
 */
internal class PaymentOptionItem(
    private val type: PaymentMethodType,
    private val name: TextResource,
    private val assets: PaymentMethodAssets,
    private val interstitialMessage: TextResource? = null,
) : PaymentMethodListItem {
    fun paymentMethodType(): PaymentMethodType = type

    fun getName(): TextResource = name

    fun getIcon(context: Context): Icon? = assets.getIcon(context)

    fun getBackgroundColor(context: Context): ColorStateList? = assets.getColor(context)

    fun getInterstitialMessage(): TextResource? = interstitialMessage
}
