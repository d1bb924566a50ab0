/*
 * Bundles one of several callbacks around the object h1_2 held in b, with the tag in a choosing
 * the body invoke runs. Most bodies take an id, coordinates, a focus state or a Boolean, update
 * the state holders on b and then call its methods; body 0 wraps b in an l0_2 and body 3 returns a
 * Rectangle or null. Each body casts its argument to its own type, so the tag and the argument
 * must match.
 */
package androidx.compose.foundation.text.selection

import geometry.PackedOffset
import geometry.Rectangle
import checks.RequiredChecks
import kotlin.KotlinNothingValueException

// Selection manager callbacks; [a] selects which one runs.
class d0_2 : (Any?) -> Any? {
    /**
     * Values 0 to 7 each have a branch; any other value runs the last one, which expects a Long.
     */
    @JvmField val a: Int
    @JvmField val b: h1_2

    constructor(manager: h1_2, kind: Int) {
        this.a = kind
        this.b = manager
    }

    override operator fun invoke(arg: Any?): Any? {
        when (this.a) {
            0 -> {
                return l0_2(this.b)
            }
            1 -> {
                val id = arg as Long
                val manager = this.b
                // Acts only when the check on a.a() accepts the id; then j runs and m is given
                // null.
                if (manager.a.a().a(id)) {
                    manager.j()
                    manager.m(null)
                }
                return Unit
            }
            2 -> {
                val id = arg as Long
                val manager = this.b
                // Clears p when the id equals c of the selection's start, and clears q when it
                // equals c of the end. The selection is read again before the end check.
                val selection = manager.g()
                if (selection != null) {
                    val start = selection.a
                    if (start != null && id == start.c) {
                        manager.p.setValue(null)
                    }
                }
                val currentSelection = manager.g()
                if (currentSelection != null) {
                    val end = currentSelection.b
                    if (end != null && id == end.c) {
                        manager.q.setValue(null)
                    }
                }
                // After any clearing, p is called only when the id passes the same check used by
                // the other id branches.
                if (manager.a.a().a(id)) {
                    manager.p()
                }
                return Unit
            }
            3 -> {
                val coordinates = arg as androidx.compose.ui.layout.y_2?
                val manager = this.b
                // Without a stored rectangle the result is null. With a rectangle but no stored l,
                // the call fails with "Required value was null.".
                val value = manager.j.getValue() as Rectangle?
                val result: Rectangle?
                if (value == null) {
                    result = null
                } else {
                    val containerCoordinates = manager.l
                    if (containerCoordinates == null) {
                        RequiredChecks.fail("Required value was null.")
                        throw KotlinNothingValueException()
                    }
                    result = androidx.compose.foundation.text.contextmenu.modifier.i_2.e(value, containerCoordinates, coordinates)
                }
                return result
            }
            4 -> {
                val coordinates = arg as androidx.compose.ui.layout.y_2?
                val manager = this.b
                // The coordinates are stored first, even when nothing else changes.
                manager.l = coordinates
                if ((manager.i.getValue() as Boolean) && manager.g() != null) {
                    val rootOffset: PackedOffset?
                    if (coordinates != null) {
                        // The packed result of B(0L) is compared with k; only a different value is
                        // stored and followed by n then p. Null coordinates give a null offset,
                        // which also counts as a change if k was set.
                        val packed = coordinates.B(0L)
                        rootOffset = PackedOffset(packed)
                    } else {
                        rootOffset = null
                    }
                    if (manager.k != rootOffset) {
                        manager.k = rootOffset
                        manager.n()
                        manager.p()
                    }
                }
                return Unit
            }
            5 -> {
                val manager = this.b
                val focused = manager.i
                val focusState = arg as androidx.compose.ui.focus.c0_2
                // j runs only on a change from focused to unfocused; the new focus value is stored
                // in every case.
                if (!focusState.getHasFocus() && (focused.getValue() as Boolean)) {
                    manager.j()
                }
                focused.setValue(focusState.getHasFocus())
                return Unit
            }
            6 -> {
                val enabled = arg as Boolean
                this.b.l(enabled)
                return Unit
            }
            7 -> {
                this.b.m(arg as y_2?)
                return Unit
            }
            else -> {
                // For an accepted id, m is set to Unit and then n and p run in that order.
                val id = arg as Long
                val manager = this.b
                if (manager.a.a().a(id)) {
                    val unit = Unit
                    manager.m.setValue(unit)
                    manager.n()
                    manager.p()
                }
                return Unit
            }
        }
    }
}
