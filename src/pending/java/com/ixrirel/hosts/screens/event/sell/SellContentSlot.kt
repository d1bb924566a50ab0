/*
 * Supplies twenty-nine numbered content bodies and a fallback behind one two-argument function
 * type, so one class can stand in for many small composable lambdas on the sell screen. Each
 * instance keeps a fixed slot number. Every call to invoke picks the matching branch, casts the
 * composer to ComposerImpl, and passes the low bits of the changed flags to R before either
 * drawing or calling skipToGroupEnd. The branches come in a few repeated shapes. Some hand a
 * resolved string to cb_2.b with a themed text style, and some hand a drawable and a description
 * to e6_2.a. Others make a g_2.c call, use the shared CommonContent or WidgetContent bodies, draw
 * a Divider, or draw a StatusIcon in one of three states.
 */
package com.ixrirel.hosts.screens.event.sell

import androidx.compose.material3.cb_2
import androidx.compose.material3.e6_2
import androidx.compose.material3.rc_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.graphics.painter.c_2
import coil3.network.g_2
import common.CommonContent
import dividers.Dividers
import org.jetbrains.compose.resources.j_2
import org.jetbrains.compose.resources.t_2
import app.resources.ButtonStrings
import app.resources.DrawableResources
import app.resources.StringResourceKeys
import app.resources.StringResources
import app.resources.StringResources2
import app.resources.StringResources3
import theme.ColorSchemeMapper
import theme.TimeConfig
import widgets.WidgetContent

/**
 * Composable content for the sell screen; [slot] selects which content is drawn.
 * Each slot skips its content when the composer reports that nothing changed.
 */
class SellContentSlot(val slot: Int) : Function2<Composer, Int, Unit> {
  /**
   * Called with the composer and the changed bit flags. Every branch casts the composer to
   * ComposerImpl, so any other Composer implementation throws ClassCastException whichever slot
   * runs.
   */
  override fun invoke(composer: Composer, changed: Int) {
    // The branch comes from the constructor value, and slot is a val, so a given instance always
    // takes the same branch. Any value outside 0..28, negatives included, falls through to else.
    when (slot) {
      0 -> {
        val composerImpl = composer as ComposerImpl
        // R gets bit 0 of changed and whether the two low bits differ from 2. For example, changed
        // = 2 gives 0 and false, changed = 3 gives 1 and true, and changed = 0 gives 0 and true.
        // Every branch opens with this same test.
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          // The text style is read from the composition local rc_2.a through consume and then
          // mapped by ColorSchemeMapper.toTextStyle, while the string first goes through t_2.i.
          // Slots 3, 5, 7, 9, 19 and 26 repeat this call with a different string key.
          cb_2.b(t_2.i(StringResources.headerLabel.value, composerImpl, 0), null, 0L, 0L, null, 0L, null, null,
              0L, 0, false, 0, 0, null, ColorSchemeMapper.toTextStyle(composerImpl.consume(rc_2.a)), composerImpl,
              0, 0, 131070)
        } else {
          // skipToGroupEnd keeps the content composed earlier for this group, so nothing new is
          // emitted on this path.
          composerImpl.skipToGroupEnd()
        }
      }

      1 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          // The painter comes from DrawableResources.icon() through j_2.a before it is passed to
          // e6_2.a. Slot 27 uses the same drawable with a different description key.
          val painter = j_2.a(DrawableResources.icon(), composerImpl, 0)
          e6_2.a(painter, t_2.i(StringResources.iconDescription.value, composerImpl, 0), null, 0L, composerImpl,
              c_2.`$stable`, 12)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      2 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          // Slots 6, 8, 10, 14, 20 and 28 and the else branch make this same g_2.c call, each as a
          // separate copy, so editing one leaves the others unchanged.
          g_2.c(composerImpl, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      3 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          cb_2.b(t_2.i(StringResources.sectionLabel.value, composerImpl, 0), null, 0L, 0L, null, 0L, null, null,
              0L, 0, false, 0, 0, null, ColorSchemeMapper.toTextStyle(composerImpl.consume(rc_2.a)), composerImpl,
              0, 0, 131070)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      4 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          // CommonContent.Content is also the body of slots 12, 13, 21 and 23.
          CommonContent.Content(composerImpl, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      5 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          cb_2.b(t_2.i(StringResources.captionLabel.value, composerImpl, 0), null, 0L, 0L, null, 0L, null, null,
              0L, 0, false, 0, 0, null, ColorSchemeMapper.toTextStyle(composerImpl.consume(rc_2.a)), composerImpl,
              0, 0, 131070)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      6 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          g_2.c(composerImpl, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      7 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          // This is the only slot that takes its text from StringResources3, and slot 9 is the
          // only one that reads StringResources2. The other text slots read StringResources,
          // except slot 26, which reads ButtonStrings.
          cb_2.b(t_2.i(StringResources3.cardTitle.value, composerImpl, 0), null, 0L, 0L, null, 0L, null, null,
              0L, 0, false, 0, 0, null, ColorSchemeMapper.toTextStyle(composerImpl.consume(rc_2.a)), composerImpl,
              0, 0, 131070)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      8 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          g_2.c(composerImpl, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      9 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          cb_2.b(t_2.i(StringResources2.title.value, composerImpl, 0), null, 0L, 0L, null, 0L, null, null,
              0L, 0, false, 0, 0, null, ColorSchemeMapper.toTextStyle(composerImpl.consume(rc_2.a)), composerImpl,
              0, 0, 131070)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      10 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          g_2.c(composerImpl, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      11 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          // WidgetContent.Content is also the body of slot 18.
          WidgetContent.Content(composerImpl, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      12 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          CommonContent.Content(composerImpl, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      13 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          CommonContent.Content(composerImpl, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      14 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          g_2.c(composerImpl, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      15 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          // Slots 15, 16 and 17 differ only in the first StatusIcon argument: null, true and false
          // in that order, which gives three separate states from one function.
          StatusIcon(null, null, composerImpl, 6)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      16 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          StatusIcon(true, null, composerImpl, 6)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      17 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          StatusIcon(false, null, composerImpl, 6)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      18 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          WidgetContent.Content(composerImpl, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      19 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          // Same text-call pattern as slot 0, with only the StringResources key changed.
          cb_2.b(t_2.i(StringResources.footerLabel.value, composerImpl, 0), null, 0L, 0L, null, 0L, null, null,
              0L, 0, false, 0, 0, null, ColorSchemeMapper.toTextStyle(composerImpl.consume(rc_2.a)), composerImpl,
              0, 0, 131070)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      20 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          g_2.c(composerImpl, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      21 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          CommonContent.Content(composerImpl, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      22 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          // Slots 24 and 25 repeat this divider exactly. Its second argument comes from
          // TimeConfig.defaults.sizes.small, so changing that shared value changes all three.
          Dividers.Divider(null, TimeConfig.defaults.sizes.small, composerImpl, 48, 1)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      23 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          CommonContent.Content(composerImpl, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      24 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          Dividers.Divider(null, TimeConfig.defaults.sizes.small, composerImpl, 48, 1)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      25 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          Dividers.Divider(null, TimeConfig.defaults.sizes.small, composerImpl, 48, 1)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      26 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          // This is the last text slot, and its string key comes from ButtonStrings instead of one
          // of the StringResources objects.
          cb_2.b(t_2.i(ButtonStrings.buttonLabel.value, composerImpl, 0), null, 0L, 0L, null, 0L, null, null,
              0L, 0, false, 0, 0, null, ColorSchemeMapper.toTextStyle(composerImpl.consume(rc_2.a)), composerImpl,
              0, 0, 131070)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      27 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          val painter = j_2.a(DrawableResources.icon(), composerImpl, 0)
          // Same painter as slot 1, but the description string is taken from
          // StringResourceKeys.imageDescription.
          e6_2.a(painter, t_2.i(StringResourceKeys.imageDescription.value, composerImpl, 0), null, 0L,
              composerImpl, c_2.`$stable`, 12)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      28 -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          g_2.c(composerImpl, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }

      else -> {
        val composerImpl = composer as ComposerImpl
        if (composerImpl.R(changed and 1, changed and 3 != 2)) {
          // Fallback for any slot number without its own branch. It behaves exactly like slot 28,
          // so an out-of-range slot still composes and does not throw.
          g_2.c(composerImpl, 0)
        } else {
          composerImpl.skipToGroupEnd()
        }
      }
    }
  }
}
