package com.ixrirel.hosts.util

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.x0_2
import androidx.compose.ui.p_2
import androidx.compose.ui.unit.dp
import theme.runComposable

/**
 * The app's bottom-sheet body (ComposableWrapper is its restart lambda): a column on the sheet's
 * background colour and shape with a thin border, a drag handle when the sheet can be dismissed,
 * then the header slot (or the title as text when there is no header), then the sheet content.
 * Colours come packed as in the post-compiler callers; the slots are post-compiler lambdas and get
 * the app's composer wrapper.
 */
@OptIn(ExperimentalMaterial3Api::class)
object BottomSheets {
    @JvmStatic
    fun showBottomSheet(
        modifier: Modifier,
        backgroundColor: Long,
        background: Shape,
        contentColor: Long,
        borderColor: Long,
        dismissible: Boolean,
        title: String?,
        sheetContent: Function3<ColumnScope, Composer, Int, Unit>,
        header: Function2<Composer, Int, Unit>?,
        composer: Composer,
        changed: Int,
    ) {
        runComposable(composer) {
            SheetBody(
                p_2.real(modifier), Color(backgroundColor.toULong()), x0_2.real(background)!!,
                Color(contentColor.toULong()), Color(borderColor.toULong()), dismissible, title, sheetContent, header,
            )
        }
    }

    @Composable
    private fun SheetBody(
        modifier: Modifier,
        backgroundColor: Color,
        shape: Shape,
        contentColor: Color,
        borderColor: Color,
        dismissible: Boolean,
        title: String?,
        sheetContent: Function3<ColumnScope, Composer, Int, Unit>,
        header: Function2<Composer, Int, Unit>?,
    ) {
        CompositionLocalProvider(LocalContentColor provides contentColor) {
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .background(backgroundColor, shape)
                    .border(1.dp, borderColor, shape)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            ) {
                if (dismissible) {
                    BottomSheetDefaults.DragHandle(modifier = Modifier.align(androidx.compose.ui.Alignment.CenterHorizontally))
                }
                when {
                    header != null -> header.invoke(r_2.wrap(currentComposer), 0)
                    title != null -> Text(text = title, style = MaterialTheme.typography.titleMedium, color = contentColor)
                }
                sheetContent.invoke(this, r_2.wrap(currentComposer), 0)
            }
        }
    }
}
