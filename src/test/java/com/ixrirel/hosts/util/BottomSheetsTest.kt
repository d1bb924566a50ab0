package com.ixrirel.hosts.util

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.x0_2
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.p_2
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.unit.dp
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The bottom-sheet body as its restart lambda (ComposableWrapper) draws it. */
@RunWith(RobolectricTestRunner::class)
class BottomSheetsTest {
    private val content = Color(0xFF112233)

    private fun show(title: String?, header: ((Composer, Int) -> Unit)?): Pair<List<String>, Color?> {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        var seen: Color? = null
        val sheetContent: (ColumnScope, Composer, Int) -> Unit = { _, composer, _ ->
            seen = (composer as r_2).k(LocalContentColor) as Color
        }
        activity.setContent {
            ComposableWrapper(
                p_2.of(Modifier), Color.White.value.toLong(), x0_2.of(RoundedCornerShape(8.dp)), content.value.toLong(),
                Color.Gray.value.toLong(), false, title, sheetContent, header, 0,
            ).invoke(r_2.wrap(currentComposer), 0)
        }
        shadowOf(Looper.getMainLooper()).idle()
        return texts(activity.window.decorView) to seen
    }

    private fun texts(view: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            out += node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }
            node.children.forEach(::walk)
        }
        fun find(v: View) {
            if (v is RootForTest) walk(v.semanticsOwner.unmergedRootSemanticsNode)
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))
        }
        find(view)
        return out
    }

    @Test
    fun titleShownAboveTheContentInTheSheetsContentColour() {
        val (shown, colour) = show("Refund", null)
        assertEquals(listOf("Refund"), shown)
        assertEquals(content, colour)
    }

    @Test
    fun headerTakesThePlaceOfTheTitle() {
        var headerRan = false
        val (shown, _) = show("Refund") { _, _ -> headerRan = true }
        assertEquals(true, headerRan)
        assertEquals(emptyList<String>(), shown)
    }
}
