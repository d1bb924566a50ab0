/*
 * Renders one of two list rows as a three-argument function, with the kind field choosing which
 * shared content lambda from EventComposables goes to BannerComponents.ItemRow along with the
 * stored items. Each branch casts the second argument to the composer type and the third to an Int
 * bit mask. Each then runs the same node setup sequence, calls Logo, and hands the items to
 * ItemRow. The two branches differ only in the content lambda.
 */
package com.ixrirel.hosts.ui

import androidx.compose.foundation.layout.o2_2

import com.ixrirel.hosts.ui.components.BannerComponents

/**
 * kind 0 selects firstRowContent, and every other value, including negatives, selects
 * secondRowContent. items reaches ItemRow as is in both cases.
 */
class EventDocumentRow(
    @JvmField val items: List<*>,
    @JvmField val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (kind) {
            0 -> {
                val changed = changedArg as Int
                // Only the bits under 0x11 matter here: changed = 16 masks to 16, so notSkippable
                // is false, while 17, 1 or 0 mask to something other than 16 and give true.
                val notSkippable = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composer = composerArg as androidx.compose.runtime.r_2
                // The body runs only when R accepts the low bit together with that flag; otherwise
                // the else branch calls only U, and neither Logo nor ItemRow is reached.
                if (composer.R(changedBit, notSkippable)) {
                    val rowPolicy = o2_2.a(androidx.compose.foundation.layout.m.a, androidx.compose.ui.c_2.j, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val rowModifier = androidx.compose.ui.a_2.c(composer, androidx.compose.ui.m.a)
                    val createNode = androidx.compose.ui.node.f_2.b
                    // After the branch on S, the setters run in a fixed order: measure policy,
                    // locals, key hash, the f_2.h step, then the modifier. The row's children are
                    // called only after that sequence.
                    composer.e0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, rowPolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composer, locals, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composer, keyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composer, rowModifier, androidx.compose.ui.node.f_2.d)
                    // Logo is called before ItemRow, so in the call order it comes ahead of the
                    // items; it gets the same fixed arguments in both branches.
                    BannerComponents.Logo(0L, 0, composer, 1)
                    val itemContent = EventComposables.firstRowContent
                    // 196608 and 30 are identical in both branches, so a change to them must be
                    // made twice to keep the two rows alike.
                    BannerComponents.ItemRow(this.items, 0L, 0L, false, itemContent, composer, 196608, 30)
                    // This single q(true) pairs with the single e0 call of the row; adding another
                    // node inside the row needs its own matching pair.
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }
            else -> {
                val changed = changedArg as Int
                val notSkippable = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composer = composerArg as androidx.compose.runtime.r_2
                if (composer.R(changedBit, notSkippable)) {
                    val rowPolicy = o2_2.a(androidx.compose.foundation.layout.m.a, androidx.compose.ui.c_2.j, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val rowModifier = androidx.compose.ui.a_2.c(composer, androidx.compose.ui.m.a)
                    val createNode = androidx.compose.ui.node.f_2.b
                    composer.e0()
                    if (composer.S) {
                        composer.l(createNode)
                    } else {
                        composer.o0()
                    }
                    androidx.compose.runtime.j_2.x(composer, rowPolicy, androidx.compose.ui.node.f_2.f)
                    androidx.compose.runtime.j_2.x(composer, locals, androidx.compose.ui.node.f_2.e)
                    androidx.compose.runtime.j_2.m(composer, keyHash, androidx.compose.ui.node.f_2.g)
                    androidx.compose.runtime.j_2.t(composer, androidx.compose.ui.node.f_2.h)
                    androidx.compose.runtime.j_2.x(composer, rowModifier, androidx.compose.ui.node.f_2.d)
                    BannerComponents.Logo(0L, 0, composer, 1)
                    // Same steps as kind 0; only the content lambda differs.
                    val itemContent = EventComposables.secondRowContent
                    BannerComponents.ItemRow(this.items, 0L, 0L, false, itemContent, composer, 196608, 30)
                    composer.q(true)
                } else {
                    composer.U()
                }
                return Unit
            }
        }
    }
}
