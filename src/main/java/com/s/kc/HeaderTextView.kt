/*
 * Shows a themed header in one inflated TextView, with autoSize, ellipsize and maxLines read once
 * from the StripeHeader styleable. Setting text goes through an observable delegate that requests
 * layout when ellipsizing. onMeasure then caps the line count to what fits in the available
 * height, before measuring normally. The text color role comes from the theme state in applyState.
 */
package com.s.kc

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.stripe.cots.R
import com.s.kd.HeaderBinding
import kotlin.properties.Delegates

class HeaderTextView(context: Context, attrs: AttributeSet?) : ThemedView(context, attrs) {

    private val binding: HeaderBinding = HeaderBinding.inflate(LayoutInflater.from(context), this)
    private val textView: TextView = binding.headerText

    private val autoSize: Boolean =
        styleReader.readBoolean(
            R.styleable.StripeHeader,
            R.styleable.StripeHeader_autoSize,
            false
        )
    private val ellipsize: Boolean =
        styleReader.readBoolean(
            R.styleable.StripeHeader,
            R.styleable.StripeHeader_ellipsize,
            false
        )
    /**
     * Int.MAX_VALUE marks the attribute as unset; see resolveMaxLines.
     */
    private val maxLines: Int =
        styleReader.readStyledInt(
            R.styleable.StripeHeader,
            R.styleable.StripeHeader_maxLines,
            Int.MAX_VALUE
        )

    /**
     * The JVM names keep this property's accessors apart from the public getTextColor and
     * setTextColor functions.
     */
    @get:JvmName("getTextColorRole") @set:JvmName("setTextColorRole")
    private var textColor: ThemeColor by themeColor(
        styleableIds = R.styleable.StripeHeader,
        styleableAttr = R.styleable.StripeHeader_textThemeColor,
        defaultRole = ThemeColor.Base9
    )

    /**
     * The observer runs on every assignment, even of an equal value. With ellipsize, it requests
     * layout so onMeasure recomputes the line limit.
     */
    @set:JvmName("setTextValue")
    private var text by Delegates.observable<CharSequence?>(null) { _, _, new ->
        textView.text = new
        if (ellipsize) {
            requestLayout()
        }
    }

    /**
     * Must stay below the flag fields and the text delegate, since property initializers and init
     * blocks run in source order and setText needs the delegate ready.
     */
    init {
        setText(styleReader.readText(android.R.attr.text))
        applyTextAppearance()

        if (autoSize) {
            textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            textView.maxLines = resolveMaxLines()
        }

        textView.ellipsize = if (ellipsize) {
            TextUtils.TruncateAt.END
        } else {
            null
        }
    }

    /**
     * An explicit maxLines wins. Otherwise autoSize alone limits the text to one line, and without
     * either there is no limit.
     */
    private fun resolveMaxLines(): Int = when {
        maxLines != Int.MAX_VALUE -> maxLines
        autoSize -> 1
        else -> Int.MAX_VALUE
    }

    fun getTextColor() = textColor

    fun setTextColor(value: ThemeColor) {
        textColor = value
    }

    fun setText(value: CharSequence?) {
        text = value
    }

    fun setTypeface(resId: Int) {
        textView.typeface = ResourcesCompat.getFont(context, resId)
    }

    private fun applyTextAppearance() {
        val textAppearance = styleReader.readResourceId(
            R.styleable.StripeHeader,
            R.styleable.StripeHeader_textAppearance,
            R.style.Stripe_UiComponents_TextAppearance_Header_Default
        )
        textView.setTextAppearance(textAppearance)

        styleReader.readInt(android.R.attr.gravity, -1).let {
            if (it != -1) textView.gravity = it
        }
    }

    override fun applyState(state: ThemeState) {
        textView.setTextColor(state.resolveColor(textColor))
    }

    // When ellipsizing, limit the line count to what fits into the available height.
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (ellipsize) {
            // For example, EXACTLY 200px with 10px top and bottom padding and a 45px line height
            // gives 180 / 45 = 4 lines, reduced to 3 if resolveMaxLines returns 3. A height under
            // one line gives 0 and keeps the previous limit, and UNSPECIFIED height leaves the
            // limit unchanged.
            val maxLines = resolveMaxLines()
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val availableHeight = when (heightMode) {
                MeasureSpec.UNSPECIFIED -> Int.MAX_VALUE
                MeasureSpec.AT_MOST,
                MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
                else -> Int.MAX_VALUE
            }

            if (textView.lineHeight > 0 && availableHeight < Int.MAX_VALUE) {
                val calculatedMaxLines =
                    availableHeight / textView.lineHeight

                if (calculatedMaxLines > 0) {
                    textView.maxLines = minOf(calculatedMaxLines, maxLines)
                }
            }
        }

        // Runs after the limit is set, so the child is measured with it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    companion object
}
