/*
 * Implements a two-argument function object that uses an integer selector to route a captured
 * value and flag to one of eight behaviours. Selectors 0, 3, 4 and 5 pass the captured pair and
 * the invoke arguments to a composable defined elsewhere. Selector 6 passes them to
 * CoroutineContextKt.a and returns its result. Selectors 1 and 2, and every other value, build UI
 * inline: an app profile row with a name, an optional logo and a trailing icon; a bordered button
 * that toggles a state holder; and a listing's status area with a sold-out chip, a sale-status
 * message and an items line. The casts in each branch set what the captured value and the
 * arguments must be for that selector.
 */
package androidx.compose.foundation.text

import androidx.compose.foundation.layout.o2_2
import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.cb_2
import androidx.compose.material3.e6_2
import androidx.compose.material3.pc_2
import androidx.compose.material3.q1_2
import androidx.compose.material3.rc_2
import androidx.compose.material3.s1_2

import cafe.adriel.voyager.navigator.tab.Tab

import com.ixrirel.hosts.networking.Listing
import com.ixrirel.hosts.screens.event.ButtonContent
import com.ixrirel.hosts.screens.event.FlagToggleAction
import com.ixrirel.hosts.screens.event.TabItems
import com.ixrirel.hosts.ui.components.ButtonComponents
import com.ixrirel.hosts.ui.components.TagColor
import com.ixrirel.hosts.ui.components.TagComponents
import com.stripe.android.paymentsheet.paymentdatacollection.ach.USBankAccountFormKt
import com.stripe.android.uicore.elements.OTPElementUIKt
import com.stripe.android.uicore.elements.TextFieldController

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineContextKt

import app.models.AppProfile
import app.resources.DrawableResources
import app.resources.StringResources
import app.resources.StringResources3
import tags.TagStyles
import theme.ColorSchemeMapper
import theme.Palette
import theme.ThemeColors

/**
 * The three fields are set once at construction and read on every invoke. Only selector picks the
 * branch, so a given instance behaves the same way on every call.
 */
class e0_2(
    @JvmField val capturedValue: Any?,
    @JvmField val capturedFlag: Boolean,
    @JvmField val selector: Int
) : Function2<Any?, Any?, Any?> {

  /**
   * Takes the flag before the value and reorders them, so e0_2(true, x, 5) stores capturedValue x,
   * capturedFlag true and selector 5.
   */
  constructor(capturedFlag: Boolean, capturedValue: Any?, selector: Int) :
      this(capturedValue, capturedFlag, selector)

  /**
   * Reorders the same way as the three-argument form, but the third argument is discarded, so only
   * the fourth decides the branch.
   */
  constructor(capturedFlag: Boolean, capturedValue: Any?, ignored: Int, selector: Int) :
      this(capturedValue, capturedFlag, selector)

  /**
   * p1 and p2 are untyped because their meaning depends on selector: a composer and change flags
   * for the UI branches, or a context and an element for selector 6. If an argument has the wrong
   * type for the chosen branch, its cast fails at run time rather than being ignored.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Both values are read before the switch because the inline UI branches pass them to several
    // containers and icons.
    val contentAlignment = androidx.compose.ui.c_2.k
    val modifier = androidx.compose.ui.m.a
    // Any selector outside 0 to 6, including negative ones, falls to the listing branch in else.
    return when (selector) {
      0 -> {
        val newValue = capturedValue as androidx.compose.foundation.text.selection.z1_2
        val callerComposer = p1 as androidx.compose.runtime.m
        // p2 is not used here; the trailing argument is computed from the constant 1 instead.
        x_2.j(newValue, capturedFlag, callerComposer, androidx.compose.runtime.j_2.C(1))
        Unit
      }
      1 -> {
        val appProfile = capturedValue as AppProfile
        val composer = p1 as androidx.compose.runtime.r_2
        val changedFlags = p2 as Int
        // Masks the low two bits of the flags: changedFlags 2 gives (2 and 3) == 2, so changed is
        // false, while 0, 1 or 3 give true.
        val changed = (changedFlags and 3) != 2
        // When R returns false, the whole row is skipped and the else branch calls U instead.
        if (composer.R(changedFlags and 1, changed)) {
          val borderModifier = v2_2.c(v2_2.d(modifier, 1.0f), 1.0f)
          // The outer container gets the borderModifier chain and m.g, while the inner one below
          // uses m.g(12) and the plain modifier.
          val outerPolicy = o2_2.a(androidx.compose.foundation.layout.m.g, contentAlignment, composer, 54)
          val compositeKeyHash = composer.T.hashCode()
          val compositionLocalMap = composer.m()
          val materialized = androidx.compose.ui.a_2.c(composer, borderModifier)
          val nodeFactory = androidx.compose.ui.node.f_2.b
          // This open-node sequence repeats for each container in the branch and in the listing
          // rows: e0, then l with the factory when S is set or o0 otherwise, then the measure
          // policy, local map, key hash, update and modifier setters in that order.
          composer.e0()
          if (composer.S) {
            composer.l(nodeFactory)
          } else {
            composer.o0()
          }
          val setMeasurePolicy = androidx.compose.ui.node.f_2.f
          androidx.compose.runtime.j_2.x(composer, outerPolicy, setMeasurePolicy)
          val setCompositionLocalMap = androidx.compose.ui.node.f_2.e
          androidx.compose.runtime.j_2.x(composer, compositionLocalMap, setCompositionLocalMap)
          val setCompositeKeyHash = androidx.compose.ui.node.f_2.g
          androidx.compose.runtime.j_2.m(composer, compositeKeyHash, setCompositeKeyHash)
          val updateNode = androidx.compose.ui.node.f_2.h
          androidx.compose.runtime.j_2.t(composer, updateNode)
          val setModifier = androidx.compose.ui.node.f_2.d
          androidx.compose.runtime.j_2.x(composer, materialized, setModifier)

          val innerPolicy = o2_2.a(androidx.compose.foundation.layout.m.g(12), contentAlignment, composer, 54)
          val innerKeyHash = composer.T.hashCode()
          val innerLocalMap = composer.m()
          val innerMaterialized = androidx.compose.ui.a_2.c(composer, modifier)
          composer.e0()
          if (composer.S) {
            composer.l(nodeFactory)
          } else {
            composer.o0()
          }
          androidx.compose.runtime.j_2.x(composer, innerPolicy, setMeasurePolicy)
          androidx.compose.runtime.j_2.x(composer, innerLocalMap, setCompositionLocalMap)
          // The key-hash and update steps go through a single a_2.q call here, using the same
          // values that the outer container passes to m and t separately.
          com.stripe.bbpos.sdk.a_2.q(innerKeyHash, composer, setCompositeKeyHash, composer, updateNode)
          androidx.compose.runtime.j_2.x(composer, innerMaterialized, setModifier)

          val name = appProfile.name
          // Each branch opens with its own key and ends with q(false), so flipping capturedFlag
          // swaps the style without unbalancing the calls around it. true selects emphasizedStyle
          // of the typography object; false selects its j style.
          val textStyle = if (capturedFlag) {
            composer.a0(-586786753)
            ColorSchemeMapper.emphasizedStyle(composer.k(rc_2.a) as pc_2).also {
              composer.q(false)
            }
          } else {
            composer.a0(-586784395)
            (composer.k(rc_2.a) as pc_2).j.also {
              composer.q(false)
            }
          }

          cb_2.b(
              name,
              null,
              0L,
              0L,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              textStyle,
              composer,
              0,
              0,
              131070)
          val logo = appProfile.logo
          // The logo string only decides whether the fixed logoIcon resource is drawn, and its
          // text is not used. null, "" and whitespace-only values all take the empty branch.
          if (logo == null || logo.isBlank()) {
            composer.a0(-1010042602)
            composer.q(false)
          } else {
            composer.a0(-1010358771)
            val bannerPainter = org.jetbrains.compose.resources.j_2.a(DrawableResources.logoIcon(), composer, 0)
            val iconModifier = v2_2.m(modifier, 14)
            ThemeColors.iconTint(composer.k(s1_2.a) as q1_2)
            e6_2.a(
                bannerPainter,
                null,
                iconModifier,
                Palette.mutedColor,
                composer,
                androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x1b0,
                0)
            composer.q(false)
          }
          // This q(true) pairs with the inner container's e0, so the trailing icon below is placed
          // in the outer container rather than the inner one.
          composer.q(true)

          val mainImage = org.jetbrains.compose.resources.j_2.a(
              DrawableResources.trailingIcon.value as org.jetbrains.compose.resources.d_2, composer, 0)
          ThemeColors.iconTint(composer.k(s1_2.a) as q1_2)
          e6_2.a(
              mainImage,
              null,
              null,
              Palette.mutedColor,
              composer,
              androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x30,
              4)
          // This q(true) pairs with the e0 of the outer container opened at the start of this
          // branch.
          composer.q(true)
        } else {
          composer.U()
        }
        Unit
      }
      2 -> {
        // capturedValue is the state handed to FlagToggleAction, and capturedFlag drives both the
        // enabled state and the button content.
        val state = capturedValue as androidx.compose.runtime.f1_2
        val composer = p1 as androidx.compose.runtime.r_2
        val i = p2 as Int
        val changed = (i and 3) != 2
        if (composer.R(i and 1, changed)) {
          val fillModifier = v2_2.d(modifier, 1.0f)
          // A true capturedFlag disables the button, while ButtonContent still receives the flag
          // unchanged.
          val enabled = !capturedFlag
          // The click handler is read from the composer's slot and created only when the slot
          // holds the l.a sentinel. Later passes reuse the same FlagToggleAction instance instead
          // of rebuilding it.
          var onClick = composer.O()
          if (onClick === androidx.compose.runtime.l.a) {
            onClick = FlagToggleAction(state, 1)
            composer.l0(onClick)
          }

          // The unchecked cast holds because this branch only ever stores a FlagToggleAction in
          // the slot.
          @Suppress("UNCHECKED_CAST")
          ButtonComponents.BorderedButton(
              onClick as Function0<Unit>,
              fillModifier,
              enabled,
              null,
              null,
              null,
              v1.j_2.d(-1582249092, true, ButtonContent(capturedFlag, 0), composer),
              composer,
              1572918,
              56)
        } else {
          composer.U()
        }
        Unit
      }
      3 -> {
        // As with selector 0, this branch ignores p2 and passes a fixed value computed from 7.
        val selectedTab = capturedValue as Tab
        val currentComposer = p1 as androidx.compose.runtime.m
        TabItems.TabItem(
            selectedTab,
            capturedFlag,
            currentComposer,
            androidx.compose.runtime.j_2.C(7))
        Unit
      }
      4 -> {
        // Unlike selectors 0 and 3, selectors 4 and 5 pass p2 through unchanged. Selector 5 also
        // reverses the order, giving the flag before the string.
        val updatedSelector = this.capturedValue as TextFieldController
        val updatedFlag = this.capturedFlag
        USBankAccountFormKt.a(
            updatedSelector,
            updatedFlag,
            p1 as androidx.compose.runtime.m,
            p2 as Int
        )
      }

      5 -> {
        val formState = this.capturedValue as String
        val isLate = this.capturedFlag

        OTPElementUIKt.l(isLate, formState, p1 as androidx.compose.runtime.m, p2 as Int)
      }
      // This is the only branch whose result is not Unit: invoke returns whatever
      // CoroutineContextKt.a returns, using the ObjectRef carried in capturedValue.
      @Suppress("UNCHECKED_CAST")
      6 -> CoroutineContextKt.a(
          capturedValue as Ref.ObjectRef<CoroutineContext>,
          capturedFlag,
          p1 as CoroutineContext,
          p2 as CoroutineContext.Element)
      else -> {
        // Draws up to two rows for a listing: a status line (a sold-out chip or a sale-status
        // message) and an items line. The two checks are independent, so a sold-out listing that
        // has items shows both.
        val callerListing = capturedValue as Listing
        val composer = p1 as androidx.compose.runtime.r_2
        val changedFlags = p2 as Int
        val changed = (changedFlags and 3) != 2
        if (composer.R(changedFlags and 1, changed)) {
          // isSoldOut is tested first, so the reason message below is only considered when it is
          // false and the captured flag is true.
          if (callerListing.isSoldOut) {
            composer.a0(346044549)

            // The chip text comes from ticketCardSoldOut with TagColor.ERROR styling, and neither
            // the sale status nor the flag is consulted on this path.
            TagComponents.StatusChip(
                org.jetbrains.compose.resources.t_2.i(
                    StringResources.ticketCardSoldOut.value as org.jetbrains.compose.resources.a0_2,
                    composer,
                    0
                ),
                null,
                TagColor.ERROR,
                TagStyles.standard,
                composer,
                3456,
                2
            )

            composer.q(false)
          } else if (capturedFlag) {
            composer.a0(346516555)
            // A missing sale status or a null reason skips the switch and yields no message.
            val priceId = callerListing.saleStatus?.reason
            // The switch on hashCode is only a pre-check, because each case still compares the
            // full string. Another reason with a colliding hash therefore yields null, like any
            // unknown reason. Example: reason "ticketSaleFinished" with a null detail formats
            // ticketSaleFinishedMessage with "" as its only argument.
            val message: String? = if (priceId != null) {
              when (priceId.hashCode()) {
                -73102899 -> {
                  if (priceId == "ticketNotOnSale") {
                    composer.a0(1812297456)
                    val resource = StringResources.ticketNotOnSaleMessage.value as org.jetbrains.compose.resources.a0_2
                    // A missing detail becomes an empty string, so the formatted message is still
                    // produced.
                    val criterion = callerListing.saleStatus?.detail ?: ""
                    org.jetbrains.compose.resources.t_2.j(resource, arrayOf<Any>(criterion), composer).also {
                      composer.q(false)
                    }
                  } else {
                    composer.a0(347405386)
                    composer.q(false)
                    null
                  }
                }

                1957903109 -> {
                  if (priceId == "ticketSaleFinished") {
                    composer.a0(1812305966)
                    val resource = StringResources.ticketSaleFinishedMessage.value as org.jetbrains.compose.resources.a0_2
                    val defaultPlaceholder = callerListing.saleStatus?.detail ?: ""
                    org.jetbrains.compose.resources.t_2.j(resource, arrayOf<Any>(defaultPlaceholder), composer).also {
                      composer.q(false)
                    }
                  } else {
                    composer.a0(347405386)
                    composer.q(false)
                    null
                  }
                }

                -1968905014 -> {
                  if (priceId == "previousTicketNotSoldOut") {
                    composer.a0(1812314621)
                    val resource =
                        StringResources.previousTicketNotSoldOutMessage.value as org.jetbrains.compose.resources.a0_2
                    // This case uses previousTicket rather than detail as the format argument.
                    val previousTicket = callerListing.saleStatus?.previousTicket ?: ""
                    org.jetbrains.compose.resources.t_2.j(resource, arrayOf<Any>(previousTicket), composer).also {
                      composer.q(false)
                    }
                  } else {
                    composer.a0(347405386)
                    composer.q(false)
                    null
                  }
                }

                else -> {
                  composer.a0(347405386)
                  composer.q(false)
                  null
                }
              }
            } else {
              composer.a0(347405386)
              composer.q(false)
              null
            }
            // A null message, whether from an unknown reason or from a missing sale status, draws
            // nothing and only opens and closes its own key.
            if (message != null) {
              composer.a0(347499224)
              // The message row uses m.g(4) with the plain modifier, and the items row below is
              // built the same way.
              val rowPolicy = o2_2.a(androidx.compose.foundation.layout.m.g(4), contentAlignment, composer, 54)
              val compositeKeyHash = composer.T.hashCode()
              val compositionLocalMap = composer.m()
              val materialized = androidx.compose.ui.a_2.c(composer, modifier)
              val nodeFactory = androidx.compose.ui.node.f_2.b
              composer.e0()
              if (composer.S) {
                composer.l(nodeFactory)
              } else {
                composer.o0()
              }
              androidx.compose.runtime.j_2.x(composer, rowPolicy, androidx.compose.ui.node.f_2.f)
              androidx.compose.runtime.j_2.x(composer, compositionLocalMap, androidx.compose.ui.node.f_2.e)
              androidx.compose.runtime.j_2.m(composer, compositeKeyHash, androidx.compose.ui.node.f_2.g)
              androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
              androidx.compose.runtime.j_2.x(composer, materialized, androidx.compose.ui.node.f_2.d)

              val infoPainter = org.jetbrains.compose.resources.j_2.a(
                  DrawableResources.infoIcon.value as org.jetbrains.compose.resources.d_2, composer, 0)
              val colorSchemeLocal = s1_2.a
              ThemeColors.iconTint(composer.k(colorSchemeLocal) as q1_2)
              val mutedColor = Palette.mutedColor
              e6_2.a(
                  infoPainter,
                  null,
                  null,
                  mutedColor,
                  composer,
                  androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x30,
                  4
              )
              // The text uses the same mutedColor as the icon, so icon and message share one tint;
              // the text is styled with the typography l entry.
              val textStyle = (composer.k(rc_2.a) as pc_2).l
              ThemeColors.iconTint(composer.k(colorSchemeLocal) as q1_2)

              cb_2.b(
                  message,
                  null,
                  mutedColor,
                  0L,
                  null,
                  0L,
                  null,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  textStyle,
                  composer,
                  0,
                  0,
                  131066
              )

              // q(true) pairs with the row's e0, and q(false) pairs with the key that opened the
              // non-null message path. The q(false) after this if pairs with the key opened when
              // capturedFlag was found true.
              composer.q(true)
              composer.q(false)
            } else {
              composer.a0(348259375)
              composer.q(false)
            }
            composer.q(false)
          } else {
            composer.a0(348273263)
            composer.q(false)
          }
          // A null condition is treated as no items, so the items row is skipped rather than failing.
          val items: Collection<*> = callerListing.condition?.items ?: emptyList<Any>()
          if (!items.isEmpty()) {
            composer.a0(348435734)
            val rowPolicy = o2_2.a(androidx.compose.foundation.layout.m.g(4), contentAlignment, composer, 54)
            val compositeKeyHash = composer.T.hashCode()
            val compositionLocalMap = composer.m()
            val materialized = androidx.compose.ui.a_2.c(composer, modifier)
            val nodeFactory = androidx.compose.ui.node.f_2.b
            composer.e0()
            if (composer.S) {
              composer.l(nodeFactory)
            } else {
              composer.o0()
            }
            androidx.compose.runtime.j_2.x(composer, rowPolicy, androidx.compose.ui.node.f_2.f)
            androidx.compose.runtime.j_2.x(composer, compositionLocalMap, androidx.compose.ui.node.f_2.e)
            androidx.compose.runtime.j_2.m(composer, compositeKeyHash, androidx.compose.ui.node.f_2.g)
            androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
            androidx.compose.runtime.j_2.x(composer, materialized, androidx.compose.ui.node.f_2.d)

            val infoPainter = org.jetbrains.compose.resources.j_2.a(
                DrawableResources.infoIcon.value as org.jetbrains.compose.resources.d_2, composer, 0)
            val colorSchemeLocal = s1_2.a
            ThemeColors.iconTint(composer.k(colorSchemeLocal) as q1_2)
            val mutedColor = Palette.mutedColor
            e6_2.a(
                infoPainter,
                null,
                null,
                mutedColor,
                composer,
                androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x30,
                4
            )
            // The items are joined with ", " before formatting, so a list of "A" and "B" fills
            // itemsListMessage with "A, B"; each element is converted with its own toString.
            val itemsText = org.jetbrains.compose.resources.t_2.j(
                StringResources3.itemsListMessage.value as org.jetbrains.compose.resources.a0_2,
                arrayOf<Any>(items.joinToString(", ")),
                composer
            )
            val textStyle = (composer.k(rc_2.a) as pc_2).l
            ThemeColors.iconTint(composer.k(colorSchemeLocal) as q1_2)

            cb_2.b(
                itemsText,
                null,
                mutedColor,
                0L,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                textStyle,
                composer,
                0,
                0,
                131066
            )

            // Pairs the same way as in the message row: first the row's e0, then the key opened
            // for a non-empty list.
            composer.q(true)
            composer.q(false)
          } else {
            composer.a0(349320815)
            composer.q(false)
          }
        } else {
          // Reached when R returns false, in which case neither the status line nor the items row
          // is drawn.
          composer.U()
        }
        Unit
      }
    }
  }

}
