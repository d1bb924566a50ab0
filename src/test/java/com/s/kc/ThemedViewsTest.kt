package com.s.kc

import android.app.Activity
import android.widget.TextView
import com.stripe.cots.R
import com.ui.databinding.NonCardPaymentMethodSectionHeaderBinding
import com.ui.theme.UiTheme
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ThemedViewsTest {
    @After
    fun clearTheme() {
        ThemeProvider.theme = null
    }

    @Test
    fun headerShowsItsTextInTheThemeColorAndRepaintsWhenTheColorChanges() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ThemeProvider.theme = UiTheme(
            "#FF0000AA", "#FF00AA00", "#FFAA0000", "#FF777777", "#FF00FF00", "#FFFFAA00", "#FFFF0000",
            "#FFFFFFFF", "#FFEEEEEE", "#FFDDDDDD", "#FFCCCCCC", "#FFBBBBBB", "#FFAAAAAA", "#FF999999",
            "#FF888888", "#FF112233", "#FF445566"
        )
        val binding = NonCardPaymentMethodSectionHeaderBinding.inflate(activity.layoutInflater, null, false)
        binding.headerContent.setText("Other ways to pay")
        activity.setContentView(binding.root)

        val text = binding.headerContent.findViewById<TextView>(R.id.header_text)!!
        assertEquals("Other ways to pay", text.text.toString())
        assertEquals(0xFF112233.toInt(), text.currentTextColor)

        binding.headerContent.setTextColor(ThemeColor.Accent)
        assertEquals(0xFF0000AA.toInt(), text.currentTextColor)
    }

    /** A theme whose lightest base colour does not parse gives no colour for it, as for any other unparsable colour. */
    @Test
    fun anUnparsableBaseColourGivesNoLightestBase() {
        val theme = UiTheme.empty.copy(base1ColorValue = "#12", base9ColorValue = "#FF112233")
        assertNull(theme.getDefaultColor(ThemeColor.LightestBase))
    }
}
