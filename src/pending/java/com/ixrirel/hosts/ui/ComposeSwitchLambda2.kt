/*
 * Packs many small callbacks into one two-argument function, where the handled index fixed at
 * construction picks the branch every invoke runs. Indexes 0 to 13 build UI content from the
 * composer and changed flags; several of them render only when the R test passes and call U
 * otherwise. Index 14 turns a rich text state into an HTML string, tracking open ol and ul tags on
 * a stack so nested lists close in order, and returns that string with the selection bounds.
 * Indexes 15 to 28, and any other value, pass their two arguments on to library functions and
 * return what those give back.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.v2_2
import androidx.compose.material3.cb_2
import com.ixrirel.hosts.ui.components.SellComponents
import com.ixrirel.hosts.util.AppUtils
import com.stripe.android.challenge.confirmation.`ComposableSingletons$IntentConfirmationChallengeUIKt`
import com.stripe.android.common.taptoadd.ui.`ComposableSingletons$TapToAddDelayScreenKt`
import com.stripe.android.common.ui.`ComposableSingletons$InlineContentTemplateBuilderKt`
import com.stripe.android.link.ui.verification.`ComposableSingletons$VerificationBodyKt`
import com.stripe.android.link.ui.wallet.`ComposableSingletons$PaymentDetailsKt`
import com.stripe.android.lpmfoundations.paymentmethod.CustomerMetadata
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.paymentsheet.DefaultCustomerStateHolder
import com.stripe.android.paymentsheet.SavedPaymentMethodMutator
import com.stripe.android.paymentsheet.forms.FormViewModel
import com.stripe.android.paymentsheet.forms.PlaceholderHelper
import com.stripe.android.paymentsheet.paymentdatacollection.ach.`ComposableSingletons$USBankAccountFormKt`
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.`ComposableSingletons$CvcRecollectionScreenKt`
import com.stripe.android.paymentsheet.state.CustomerState
import com.stripe.android.ui.core.elements.FormItemSpec
import app.resources.StringResourceKeys
import app.resources.StringResources3

class ComposeSwitchLambda2(val handled: Int) : Function2<Any?, Any?, Any?> {
    // The first argument is not used; only the case index is kept.
    constructor(ignored: Int, handled: Int) : this(handled)

    override fun invoke(first: Any?, second: Any?): Any? {
        // Only cases 1 and 8 use this modifier, each passing it to v2_2.m with a size.
        val modifier = androidx.compose.ui.m.a
        return when (this.handled) {
            0 -> {
                val composer = first as androidx.compose.runtime.r_2
                val changed = second as Int
                // R gets bit 0 of changed and whether its low two bits differ from 2; for example,
                // changed 2 makes the second argument false and changed 3 makes it true.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    cb_2.b(
                        org.jetbrains.compose.resources.t_2.i(
                            StringResourceKeys.textResource.value as org.jetbrains.compose.resources.a0_2,
                            composer, 0
                        ),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        262142
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            1 -> {
                val composer = first as androidx.compose.runtime.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The result of wd.b_2.a is not kept; the color passed on comes from wd.d_2.b.
                    wd.b_2.a(composer.k(androidx.compose.material3.s1_2.a) as androidx.compose.material3.q1_2)
                    val color = wd.d_2.b
                    c0.c_2.g(v2_2.m(modifier, 16f), color, composer, 48, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            2 -> {
                // Cases 2 and 10 to 13 call their target straight away with the composer and
                // j_2.C(1), without the R test, and return Unit.
                EventComposables.Content(first as androidx.compose.runtime.m, androidx.compose.runtime.j_2.C(1))
                Unit
            }
            3 -> {
                val composer = first as androidx.compose.runtime.r_2
                // Cases 3 and 4 differ only in the number passed to a0, and both return g_2.d
                // instead of Unit.
                composer.a0(1752141841)
                composer.q(false)
                androidx.compose.foundation.layout.g_2.d
            }
            4 -> {
                val composer = first as androidx.compose.runtime.r_2
                composer.a0(-733373301)
                composer.q(false)
                androidx.compose.foundation.layout.g_2.d
            }
            5 -> {
                val composer = first as androidx.compose.runtime.r_2
                val changed = second as Int
                // Case 5 emits nothing when R returns true and only calls U otherwise.
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                }
                Unit
            }
            6 -> {
                val composer = first as androidx.compose.runtime.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    a5.f_2.a(composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            7 -> {
                val composer = first as androidx.compose.runtime.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    cb_2.b(
                        org.jetbrains.compose.resources.t_2.i(
                            StringResources3.labelResource.value as org.jetbrains.compose.resources.a0_2,
                            composer, 0
                        ),
                        null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                        262142
                    )
                } else {
                    composer.U()
                }
                Unit
            }
            8 -> {
                val composer = first as androidx.compose.runtime.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    ak.c_2.e(v2_2.m(modifier, 20f), 0L, composer, 48, 1)
                } else {
                    composer.U()
                }
                Unit
            }
            9 -> {
                val composer = first as androidx.compose.runtime.r_2
                val changed = second as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    i0.e_2.c(composer, 0)
                } else {
                    composer.U()
                }
                Unit
            }
            10 -> {
                SellComponents.SpacerBlock(first as androidx.compose.runtime.m, androidx.compose.runtime.j_2.C(1))
                Unit
            }
            11 -> {
                AppUtils.immersiveStatusBar(first as androidx.compose.runtime.m, androidx.compose.runtime.j_2.C(1))
                Unit
            }
            12 -> {
                AppUtils.transparentNavBar(first as androidx.compose.runtime.m, androidx.compose.runtime.j_2.C(1))
                Unit
            }
            13 -> {
                AppUtils.transparentNavBar(first as androidx.compose.runtime.m, androidx.compose.runtime.j_2.C(1))
                Unit
            }
            14 -> {
                // Saves the rich text as HTML together with the selection start and end.
                first as y1.l
                val state = second as com.mohamedrejeb.richeditor.model.p_2
                val builder = StringBuilder()
                // Works as a stack of the list tags still open, with the innermost at the end;
                // every tag added here is closed later, either on a level change, when a list is
                // left, or after the loop.
                val openListTags = ArrayList<String>()
                // Both describe the paragraph before the current one; before the first paragraph
                // they are null and 0, so wasList starts false.
                var previousTag: String? = null
                var previousLevel = 0
                val paragraphs = state.a
                val size = paragraphs.size
                var index = 0
                var previousWasEmpty = false
                while (index < size) {
                    val paragraph = paragraphs[index] as de.a_2
                    val paragraphType = paragraph.c
                    val isEmpty = de.a_2.f(paragraph)
                    // Only ee.i_2 and ee.d_2 paragraphs count as lists; every other type becomes a
                    // plain p.
                    val tag = if (paragraphType is ee.i_2) {
                        "ul"
                    } else if (paragraphType is ee.d_2) {
                        "ol"
                    } else {
                        "p"
                    }
                    // Only ee.a_2 types carry a nesting level; all others use 0.
                    val level = if (paragraphType is ee.a_2) paragraphType.level else 0
                    val isList = listOf("ol", "ul").contains(tag)
                    val wasList = listOf<String?>("ol", "ul").contains(previousTag)
                    // This branch covers list paragraphs and any paragraph after a non-list. The
                    // else branch handles a plain paragraph that comes right after a list.
                    if (isList || !wasList) {
                        // Closes the previous list when the level did not rise and the kind or
                        // level changed. For example, ul at level 2 followed by ul at level 1
                        // closes the inner ul, and ul then ol at level 1 closes the ul; the same
                        // tag at the same level closes nothing.
                        if (wasList && level <= previousLevel && (previousTag != tag || level != previousLevel)) {
                            builder.append("</" + previousTag + ">")
                            openListTags.removeLastOrNull()
                            if (wasList) {
                                if (level < previousLevel) {
                                    // Example: going from level 3 to level 1 pops one extra open
                                    // tag after the one just closed.
                                    val levelsToClose = previousLevel - level - 1
                                    for (i in 0 until levelsToClose) {
                                        val openTag = openListTags.removeLastOrNull()
                                        if (openTag != null) {
                                            builder.append("</" + openTag + ">")
                                        }
                                    }
                                    // A different list kind at the shallower level ends that list
                                    // too, so the new list opens beside it, not inside it.
                                    if (openListTags.lastOrNull() != tag) {
                                        openListTags.removeLastOrNull()?.let { builder.append("</" + it + ">") }
                                    }
                                }
                            }
                        }
                    } else {
                        // Leaving a list: close every open list tag, innermost first
                        for (i in openListTags.size - 1 downTo 0) {
                            builder.append("</" + openListTags[i] + ">")
                        }
                        openListTags.clear()
                    }
                    // Opens a list tag unless the paragraph continues the current list. Example:
                    // ul 1 then ul 1 fails the second clause and adds an item to the open ul. Ul 1
                    // then ul 2 opens a nested ul. Ul 2 then ul 1 fails the first clause after the
                    // pop above, so the item rejoins the outer ul.
                    if (isList && (!wasList || tag != openListTags.lastOrNull() || level >= previousLevel)
                        && (!wasList || level != previousLevel || tag != previousTag)
                    ) {
                        builder.append("<" + tag + ">")
                        openListTags.add(tag)
                    }
                    // An element is written for a paragraph with content, and also for the first
                    // paragraph of a new list kind, so an empty first item still appears.
                    if (!isEmpty || isList && previousTag != tag) {
                        val tagName = if (tag == "ol" || tag == "ul") "li" else "p"
                        val paragraphStyle = paragraph.b
                        val styles = LinkedHashMap<String, String>()
                        val textAlign = paragraphStyle.a
                        val textDirection = paragraphStyle.b
                        var textIndent: a3.o_2? = null
                        // Maps textAlign codes to CSS. Example: with textDirection 2, which maps
                        // to rtl below, code 5 gives right; with any other direction it gives
                        // left. Code 6 is the mirror of that.
                        val textAlignCss: String? = when (textAlign) {
                            1 -> "left"
                            3 -> "center"
                            2 -> "right"
                            4 -> "justify"
                            5 -> if (textDirection == 2) "right" else "left"
                            6 -> if (textDirection != 2) "right" else "left"
                            else -> null
                        }
                        if (textAlignCss != null) {
                            styles["text-align"] = textAlignCss
                        }
                        val directionCss: String? = when (textDirection) {
                            1 -> "ltr"
                            2 -> "rtl"
                            else -> null
                        }
                        if (directionCss != null) {
                            styles["direction"] = directionCss
                        }
                        val lineHeightCss = a5.f_2.p(a3.o_2(paragraphStyle.c))
                        if (lineHeightCss != null) {
                            styles["line-height"] = lineHeightCss
                        }
                        val indent = paragraphStyle.d
                        if (indent != null) {
                            // textIndent stays null when paragraphStyle.d is null, and then
                            // a5.f_2.p receives null.
                            textIndent = a3.o_2(indent.a)
                        }
                        val textIndentCss = a5.f_2.p(textIndent)
                        if (textIndentCss != null) {
                            styles["text-indent"] = textIndentCss
                        }
                        // The LinkedHashMap keeps insertion order, so properties come out as
                        // text-align, direction, line-height, then text-indent; a blank result
                        // drops the style attribute entirely.
                        val style = a5.f_2.m(styles)
                        builder.append("<" + tagName)
                        if (!style.isBlank()) {
                            builder.append(" style=\"" + style + "\"")
                        }
                        builder.append(">")
                        val spans = paragraph.a
                        val spanCount = spans.size
                        // Each span is converted on its own and appended in paragraph order, each
                        // given an empty list.
                        for (i in 0 until spanCount) {
                            builder.append(fe.c_2.a(spans[i] as com.mohamedrejeb.richeditor.model.e_2, emptyList()))
                        }
                        builder.append("</" + tagName + ">")
                    } else if (!previousWasEmpty || !de.a_2.f(paragraph) || index != paragraphs.lastIndex) {
                        builder.append("<br>")
                    }
                    // Saves this paragraph's tag, level and emptiness so the next pass can compare
                    // against them.
                    previousTag = tag
                    previousLevel = level
                    index++
                    previousWasEmpty = isEmpty
                }
                // Closes any lists still open at the end, innermost first, so a document ending
                // inside nested lists still has balanced tags.
                for (i in openListTags.size - 1 downTo 0) {
                    builder.append("</" + openListTags[i] + ">")
                }
                openListTags.clear()
                val html = builder.toString()
                // The selection is packed into one Long with the start in the high 32 bits and the
                // end in the low 32. For example, (5L shl 32) or 9 gives start 5 and end 9.
                val selectionStart = (state.g().b shr 32).toInt()
                val selectionEnd = (state.g().b and 0xffffffffL).toInt()
                // Returns three strings: the HTML, then the selection start and end as decimal
                // text.
                listOf(html, selectionStart.toString(), selectionEnd.toString())
            }
            // Cases 15 to 21, 27, 28 and else hand the composer and flags to library singletons
            // and return their result instead of Unit.
            15 -> `ComposableSingletons$IntentConfirmationChallengeUIKt`.a(first as androidx.compose.runtime.m, second as Int)
            16 -> `ComposableSingletons$TapToAddDelayScreenKt`.a(first as androidx.compose.runtime.m, second as Int)
            17 -> `ComposableSingletons$InlineContentTemplateBuilderKt`.a(first as androidx.compose.runtime.m, second as Int)
            18 -> `ComposableSingletons$VerificationBodyKt`.i(first as androidx.compose.runtime.m, second as Int)
            19 -> `ComposableSingletons$VerificationBodyKt`.e(first as androidx.compose.runtime.m, second as Int)
            20 -> `ComposableSingletons$VerificationBodyKt`.f(first as androidx.compose.runtime.m, second as Int)
            21 -> `ComposableSingletons$PaymentDetailsKt`.b(first as androidx.compose.runtime.m, second as Int)
            // Cases 22 to 26 pass plain data arguments rather than a composer, and their results
            // are returned unchanged.
            22 -> DefaultCustomerStateHolder.c(first as List<*>, second as CustomerMetadata)
            23 -> SavedPaymentMethodMutator.g(first as CustomerState, second as PaymentMethodMetadata)
            24 -> FormViewModel.b(first as Set<*>, second as Set<*>)
            25 -> {
                // The order is swapped here: the Set arrives first, but FormViewModel.a takes the
                // List first.
                val set = first as Set<*>
                FormViewModel.a(second as List<*>, set)
            }
            26 -> PlaceholderHelper.b(first as FormItemSpec, second as FormItemSpec)
            27 -> `ComposableSingletons$USBankAccountFormKt`.a(first as androidx.compose.runtime.m, second as Int)
            28 -> `ComposableSingletons$CvcRecollectionScreenKt`.c(first as androidx.compose.runtime.m, second as Int)
            else -> `ComposableSingletons$CvcRecollectionScreenKt`.a(first as androidx.compose.runtime.m, second as Int)
        }
    }
}
