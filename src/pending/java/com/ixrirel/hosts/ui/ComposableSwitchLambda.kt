/*
 * Maps an id fixed at construction to one of 30 composable bodies, and picks one of them on each
 * invoke(composer, changed) call. Every body casts p1 to r_2 and p2 to Int, derives two values
 * from the low bits of changed, and passes them to impl.R. On a true result the body's content is
 * emitted; otherwise impl.U() is called in its place. Several ids share identical bodies, and any
 * id outside 0 to 28 falls through to the OrnamentView.renderFull branch.
 */
package com.ixrirel.hosts.ui

import androidx.compose.material3.cb_2
import androidx.compose.material3.e6_2
import androidx.compose.material3.rc_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.painter.c_2
import artwork.ArtworkView
import decor.DecorView
import figures.FigureView
import ornaments.OrnamentView
import app.resources.DrawableResources
import app.resources.StringResources2
import app.resources.StringResources3
import app.resources.StringResourcesExtra
import shared.AttributeReader
import shared.SharedLabel
import sketches.SketchView
import theme.ColorSchemeMapper
import visuals.VisualSet

// Composable lambdas selected by id; each one skips when its inputs are unchanged.
class ComposableSwitchLambda(val id: Int) : Function2<Any?, Any?, Any?> {
  /**
   * The id is read again on every call, so one instance always takes the same branch. Every branch
   * ends by returning Unit, so callers never receive a useful result from invoke.
   */
  override operator fun invoke(p1: Any?, p2: Any?): Any? {
    when (id) {
      0 -> {
        // Both casts are unchecked. If p1 is not an r_2, or p2 is null or not an Int, the call
        // throws before impl.R is reached.
        val composer = p1 as Composer
        val changed = p2 as Int
        // present is false only when the low two bits of changed equal 2. For example, changed = 2
        // or 6 gives false, while 0, 1 and 3 give true.
        val present = (changed and 3) != 2
        // flags keeps only bit 0, so changed = 3 gives 1 and changed = 2 gives 0. It is passed to
        // impl.R together with present.
        val flags = changed and 1
        val impl = composer as r_2
        // Content is emitted only inside this if. The else path calls impl.U() and draws nothing,
        // so any new content call for a branch must go above the else.
        if (impl.R(flags, present)) {
          VisualSet.renderCompact(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      1 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          // ArtworkView is drawn only under id 1.
          ArtworkView.render(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      2 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          // Ids 2, 4, 7, 11, 22 and 28 all run this same AttributeReader body. Editing one of
          // those branches leaves the others unchanged.
          AttributeReader.render(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      3 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          // Ids 3, 5, 8, 12 and 21 repeat this DecorView body word for word.
          DecorView.render(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      4 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          AttributeReader.render(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      5 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          DecorView.render(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      6 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        // The operands are written in the reverse order from most branches, but 1 and changed
        // equals changed and 1, so flags gets the same value.
        val flags = 1 and changed
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          // titleText.value is read only when this branch draws. Id 15 makes the same j_2.c call,
          // but takes titleText from StringResources2 instead of StringResourcesExtra.
          io.ktor.util.pipeline.j_2.c(StringResourcesExtra.titleText.value, impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      7 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          AttributeReader.render(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      8 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          DecorView.render(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      9 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          // The painter from DrawableResources.defaultIcon() is passed with null in the slot where
          // id 10 passes a description string. The flag argument here ORs c_2.$stable with a
          // constant, while id 10 passes c_2.$stable alone.
          e6_2.a(org.jetbrains.compose.resources.j_2.a(DrawableResources.defaultIcon(), impl, 0), null, null, 0L, impl,
            c_2.`$stable` or 0x30, 12)
        } else {
          impl.U()
        }
        return Unit
      }
      10 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = 1 and changed
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          // The painter here comes from DrawableResources.icon.value rather than defaultIcon().
          // Its description string is resolved through t_2.i from StringResources3.iconDescription
          // before e6_2.a runs.
          val painter: c_2 = org.jetbrains.compose.resources.j_2.a(DrawableResources.icon.value, impl, 0)
          e6_2.a(painter,
            org.jetbrains.compose.resources.t_2.i(StringResources3.iconDescription.value, impl, 0),
            null, 0L, impl, c_2.`$stable`, 12)
        } else {
          impl.U()
        }
        return Unit
      }
      11 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          AttributeReader.render(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      12 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          DecorView.render(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      13 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          // Ids 13 and 17 share this compact OrnamentView body. The full variant is used only by
          // the fallback branch.
          OrnamentView.renderCompact(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      14 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          // Ids 14 and 18 both draw SharedLabel with the same arguments.
          SharedLabel.render(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      15 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = 1 and changed
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          io.ktor.util.pipeline.j_2.c(StringResources2.titleText.value, impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      16 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          // Id 16 draws the full VisualSet, while id 0 draws the compact one.
          VisualSet.renderFull(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      17 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          OrnamentView.renderCompact(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      18 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          SharedLabel.render(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      19 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          // FigureView appears only under id 19, just as SketchView appears only under id 24.
          FigureView.render(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      20 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = 1 and changed
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          // The header string is resolved through t_2.i before cb_2.b is called. The text style
          // comes from passing impl.k(rc_2.a) through ColorSchemeMapper.textStyle, and that lookup
          // runs again on every drawing call, not once per instance.
          cb_2.b(org.jetbrains.compose.resources.t_2.i(StringResourcesExtra.headerText.value, impl, 0),
            null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
            ColorSchemeMapper.textStyle(impl.k(rc_2.a)), impl, 0, 24960, 110590)
        } else {
          impl.U()
        }
        return Unit
      }
      21 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          DecorView.render(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      22 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          AttributeReader.render(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      23 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          // Ids 23 and 25 both call j_2.d with only impl and 0, so they draw the same thing.
          io.ktor.util.pipeline.j_2.d(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      24 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          SketchView.render(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      25 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          io.ktor.util.pipeline.j_2.d(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      26 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          HostsThemeKt.renderMark(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      27 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        // Id 27 inverts the usual test. Only a false result leads to impl.U(), and a true result
        // emits no content at all.
        if (!impl.R(flags, present)) {
          impl.U()
        }
        return Unit
      }
      28 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          AttributeReader.render(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
      else -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        val present = (changed and 3) != 2
        val flags = changed and 1
        val impl = composer as r_2
        if (impl.R(flags, present)) {
          // Every id not matched above lands here, including negative ids and ids of 29 or more.
          // An out-of-range id therefore draws OrnamentView.renderFull instead of failing.
          OrnamentView.renderFull(impl, 0)
        } else {
          impl.U()
        }
        return Unit
      }
    }
  }
}
