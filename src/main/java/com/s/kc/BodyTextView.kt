/*
 * Builds a themed text view around one inflated TextView, reading its text, hint, gravity, size,
 * line and font attributes once in init. Spanned text is scanned for Annotation spans whose value
 * is "link", and each one becomes a clickable span that reports its index to a LinkClickListener.
 * Plain text is shown as is. When a theme state is applied, it colors the text and hint, stores
 * the link color and re-runs the text through applyText so link spans pick up that color.
 */
package com.s.kc

import android.content.Context
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.TextPaint
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.stripe.cots.R
import com.ui.databinding.BodyViewBinding

class BodyTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ThemedView(context, attrs) {

    /**
     * Kept so that applyState can re-run applyText after linkColor changes.
     */
    private var text: CharSequence? = null
    private var hint: CharSequence? = null
    /**
     * Null until a theme state resolves ThemeColor.Secondary; while it is null, links get no color
     * span.
     */
    private var linkColor: Int? = null

    private val binding = BodyViewBinding.inflate(LayoutInflater.from(context), this)
    private val textView = binding.bodyText
    /**
     * Defaults to a no-op so link spans can be clicked before any listener is set.
     */
    private var linkClickListener: LinkClickListener = LinkClickListener { _, _ -> }

    var textColor: ThemeColor by themeColor(
        styleableIds = R.styleable.StripeBodyView,
        styleableAttr = R.styleable.StripeBodyView_textThemeColor,
        defaultRole = ThemeColor.Base7
    )

    var hintColor: ThemeColor by themeColor(
        styleableIds = R.styleable.StripeBodyView,
        styleableAttr = R.styleable.StripeBodyView_hintThemeColor,
        defaultRole = ThemeColor.Base6
    )

    init {
        setText(styleReader.readText(android.R.attr.text))
        setHint(styleReader.readText(android.R.attr.hint))

        val gravity = styleReader.readInt(android.R.attr.gravity, -1)
        if (gravity != -1) {
            textView.gravity = gravity
        }

        val textSize = styleReader.readDimensionPixelSize(android.R.attr.textSize, -1)
        if (textSize != -1) {
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }

        // With autoSize and no maxLines attribute, the limit becomes 1. The block below overrides
        // it whenever maxLines is given, so maxLines=3 gives 3 lines either way.
        if (styleReader.readFirstBoolean(R.attr.autoSize, false)) {
            textView.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM)
            textView.maxLines = styleReader.readInt(R.attr.maxLines, 1)
        }

        val maxLines = styleReader.readInt(R.attr.maxLines, -1)
        if (maxLines != -1) {
            textView.maxLines = maxLines
        }

        textView.ellipsize = if (styleReader.readFirstBoolean(R.attr.ellipsize, false)) {
            TextUtils.TruncateAt.END
        } else {
            null
        }

        if (styleReader.readFirstBoolean(R.attr.useMediumFont, false)) {
            textView.typeface = resources.getFont(R.font.inter_medium)
        }
    }

    fun setText(value: CharSequence?) {
        text = value
        applyText(value)
    }

    fun setHint(value: CharSequence?) {
        hint = value
        applyHint(value)
    }

    fun setLinkClickListener(listener: LinkClickListener) {
        linkClickListener = listener
    }

    /**
     * Only spanned text is linkified and given LinkMovementMethod, which routes touches to the
     * ClickableSpans; plain text clears the movement method.
     */
    private fun applyText(value: CharSequence?) {
        if (value is SpannableString) {
            textView.text = linkify(value)
            textView.movementMethod = LinkMovementMethod.getInstance()
        } else if (value is SpannedString) {
            textView.text = linkify(SpannableString(value))
            textView.movementMethod = LinkMovementMethod.getInstance()
        } else {
            textView.text = value
            textView.movementMethod = null
        }
        textView.requestLayout()
    }

    private fun applyHint(value: CharSequence?) {
        textView.hint = value
    }

    override fun applyState(state: ThemeState) {
        state.colorOf(textColor)?.let { textView.setTextColor(it) }
        state.colorOf(hintColor)?.let { textView.setHintTextColor(it) }
        // Re-applying the stored text lets linkify use the new link color.
        linkColor = state.colorOf(ThemeColor.Secondary)
        applyText(text)
    }

    // Turns every annotation whose value is "link" into a clickable, optionally colored span.
    private fun linkify(text: SpannableString): SpannableString {
        // Spans are read from an immutable copy, so the setSpan calls below do not change the set
        // being iterated. Indexes count only the matching annotations, in the order getSpans
        // returns them, so two link annotations become LinkSpan 0 and LinkSpan 1.
        val original = SpannedString.valueOf(text)
        original.getSpans(0, original.length, Annotation::class.java)
            ?.toList()
            .orEmpty()
            .filter { it.value == "link" }
            .forEachIndexed { index, annotation ->
                text.setSpan(
                    LinkSpan(index, annotation.value),
                    original.getSpanStart(annotation),
                    original.getSpanEnd(annotation),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                linkColor?.let {
                    text.setSpan(
                        ForegroundColorSpan(it),
                        original.getSpanStart(annotation),
                        original.getSpanEnd(annotation),
                        0
                    )
                }
            }
        return text
    }

    inner class LinkSpan(
        private val index: Int,
        private val link: String
    ) : ClickableSpan() {

        /**
         * Reads linkClickListener at click time, so a listener set after the text still receives
         * clicks.
         */
        override fun onClick(widget: View) {
            linkClickListener.onLinkClicked(index, link)
        }

        /**
         * Skipping super drops ClickableSpan's default link color and underline, so link color
         * comes only from the ForegroundColorSpan added in linkify.
         */
        override fun updateDrawState(paint: TextPaint) {
            paint.isUnderlineText = false
        }
    }

    companion object

    fun interface LinkClickListener {
        fun onLinkClicked(index: Int, link: String)
    }
}
