/*
 * Routes one two-argument call to one of many small conversions, picked by the kind fixed at
 * construction. Kinds 0 through 17 take a SaveScope and a value and return a saveable form. That
 * form is either a single unwrapped field or an ArrayList built one field at a time through
 * SerializerRegistry.serialize, with a saver matching each field's type. Kinds 18 through 23 take
 * an androidx.compose.runtime.r_2 and an Int of change bits and emit a QuantityField or an icon.
 * Every other kind passes an androidx.compose.runtime.m to a Content function. Nothing but the
 * kind is kept between calls.
 */
package app.dispatch4

import androidx.compose.material3.e6_2
import com.ixrirel.hosts.ui.components.QuantityFieldKt
import content.PrimaryContent
import content.SecondaryContent
import geometry.AttributeReader
import geometry.PackedOffset
import intl.EnumConstantValue
import intl.LocaleValue
import media.ImageProxyTracker
import preview.PreviewContent
import res.Drawables
import sample.SampleContent
import saving.SaveScope
import style.ColumnsValue
import style.EnumBoolPair
import style.EnumValueHolder
import style.FloatValueHolder
import style.IntValueBox
import style.IntValueBox2
import style.IntValueHolder
import style.OptionValue
import style.RowsValue
import style.TripleValue
import units.SizeValue
import units.SizeValueArray

// Each kind is a separate saver or composable lambda.
class LambdaDispatcher(val kind: Int) : Function2<Any?, Any?, Any?> {

    /**
     * Ignores its first argument and builds the same dispatcher as the primary constructor, so
     * LambdaDispatcher(5, 3) behaves exactly like LambdaDispatcher(3).
     */
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * Each branch casts p1 and p2 to the types its kind expects, so passing other types throws
     * ClassCastException. Kinds 0 to 17 return the value they build, and every later kind returns
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Read once before dispatch and used only by kinds 19 to 22. There it is compared by
        // identity with the result of composer.O() to decide whether a new CallbackLambda must be
        // created and passed to composer.l0.
        val empty = androidx.compose.runtime.l.a
        return when (kind) {
            0 -> {
                val scope = p1 as SaveScope
                val value = (p2 as SizeValueArray).value

                // unit type codes: 8589934592L -> 0, 4294967296L -> 1
                when {
                    // The two codes are tested in this order and the first match wins. A value
                    // matching neither yields false, so this kind returns either an Int or a
                    // Boolean.
                    SizeValueArray.isType(value, 8589934592L) -> 0
                    SizeValueArray.isType(value, 4294967296L) -> 1
                    else -> false
                }
            }

            1 -> {
                val scope = p1 as SaveScope
                val value = p2 as PackedOffset?
                // both packed halves NaN: nothing to save
                if (value != null && PackedOffset.matches(value.packed, 9205357640488583168L)) {
                    false
                } else {
                    // The upper and lower 32 bits of packed are each reinterpreted as IEEE 754
                    // float bits, not converted numerically. For example, packed
                    // 0x3F80000040000000 gives [1.0f, 2.0f]. The arithmetic shr does not matter
                    // because toInt keeps only the low 32 bits.
                    val intBits = value!!.packed shr 32
                    val floatBits = value.packed and 0xffffffffL
                    arrayListOf(
                        Float.fromBits(intBits.toInt()),
                        Float.fromBits(floatBits.toInt())
                    )
                }
            }

            2 -> {
                val scope = p1 as SaveScope
                val items = (p2 as EnumConstantValue).items
                // The list is presized to the item count and filled in the same order, with each
                // entry serialized through localeSaver. An empty items gives an empty list.
                val list = ArrayList<Any?>(items.size)
                val size = items.size
                for (index in 0 until size) {
                    list.add(
                        SerializerRegistry.serialize(
                            items[index] as LocaleValue,
                            SerializerRegistry.localeSaver,
                            scope
                        )
                    )
                }
                list
            }

            // Locale to its BCP 47 language tag
            3 -> {
                val scope = p1 as SaveScope
                val value = p2 as LocaleValue
                // For example, a locale for English in the United States gives "en-US".
                value.locale.toLanguageTag()
            }

            4 -> {
                val scope = p1 as SaveScope
                val value: TripleValue = p2 as TripleValue

                // Each component is wrapped in its own holder type and passed through the matching
                // saver. The list order first, second, third is the only thing that tells the
                // three entries apart.
                val code0 = SerializerRegistry.serialize(
                    FloatValueHolder(value.first),
                    SerializerRegistry.floatHolderSaver,
                    scope
                )
                val code1 = SerializerRegistry.serialize(IntValueBox(value.second), SerializerRegistry.intBoxSaver, scope)
                val code2 = SerializerRegistry.serialize(IntValueBox2(value.third), SerializerRegistry.intBox2Saver, scope)

                val codes = arrayListOf(
                    code0,
                    code1,
                    code2
                )
                codes
            }

            5 -> {
                val scope = p1 as SaveScope
                val value = p2 as FloatValueHolder
                // Kinds 5, 6, 7, 8, 10, 14, 15 and 17 all unwrap a single-field holder and return
                // that field as is, without touching the scope.
                value.value
            }

            6 -> {
                val scope = p1 as SaveScope
                val value = p2 as IntValueBox
                value.value
            }

            7 -> {
                val scope = p1 as SaveScope
                val value = p2 as IntValueBox2
                value.value
            }

            8 -> {
                val scope = p1 as SaveScope
                val value = p2 as AnimatedShape
                value.value
            }

            9 -> {
                val scope = p1 as SaveScope
                val state = p2 as BitmapRenderer

                // Nine fields become nine list entries at fixed positions: columns, rows, size,
                // scale, marker, triple, holder, option, extra. Columns, rows, size, holder and
                // option are first wrapped in value types so that the saver for that wrapper
                // applies.
                val a0 = SerializerRegistry.serialize(
                    ColumnsValue(state.columns),
                    SerializerRegistry.columnsSaver,
                    scope
                )
                val a1 = SerializerRegistry.serialize(
                    RowsValue(state.rows),
                    SerializerRegistry.rowsSaver,
                    scope
                )
                val a2 = SerializerRegistry.serialize(
                    SizeValue(state.size),
                    SerializerRegistry.sizeSaver,
                    scope
                )
                val a3 = SerializerRegistry.serialize(
                    state.scale,
                    SerializerRegistry.scaleOptionSaver,
                    scope
                )
                // Marker, holder and extra take their savers from ValueDeserializers, while the
                // other six fields use savers from SerializerRegistry.
                val a4 = SerializerRegistry.serialize(state.marker, ValueDeserializers.markerSaver, scope)
                val a5 = SerializerRegistry.serialize(
                    state.triple,
                    SerializerRegistry.tripleSaver,
                    scope
                )
                // Holder is wrapped in IntValueHolder, the same holder type that kind 15 unwraps
                // back to its int.
                val a6 = SerializerRegistry.serialize(IntValueHolder(state.holder), ValueDeserializers.intHolderSaver, scope)
                val a7 = SerializerRegistry.serialize(
                    OptionValue(state.option),
                    SerializerRegistry.optionSaver,
                    scope
                )
                val a8 = SerializerRegistry.serialize(state.extra, ValueDeserializers.extraSaver, scope)
                val array =
                    arrayListOf(a0, a1, a2, a3, a4, a5, a6, a7, a8)
                array
            }

            10 -> {
                val scope = p1 as SaveScope
                val value = p2 as ReverseControlValue
                value.value
            }

            11 -> {
                val scope = p1
                        as SaveScope
                val state = p2 as SpanState

                // The colour source's current colour and the background are both wrapped with
                // androidx.compose.ui.graphics.w_2 and encoded with colorSaver. Size and spacing
                // both go through sizeSaver, so the same saver produces entries at several
                // positions of the fourteen-entry result.
                val encoded0 = SerializerRegistry.serialize(
                    androidx.compose.ui.graphics.w_2(state.colorSource.colorValue()),
                    SerializerRegistry.colorSaver,
                    scope
                )
                val encoded1 = SerializerRegistry.serialize(
                    SizeValue(state.size),
                    SerializerRegistry.sizeSaver,
                    scope
                )
                val encoded2 = SerializerRegistry.serialize(
                    state.font,
                    SerializerRegistry.fontSaver,
                    scope
                )
                val encoded3 = SerializerRegistry.serialize(
                    state.fontOption,
                    SerializerRegistry.fontOptionSaver,
                    scope
                )
                val encoded4 = SerializerRegistry.serialize(
                    state.fontExtra,
                    SerializerRegistry.fontExtraSaver,
                    scope
                )
                // Position 5 always holds the fixed value -1 whatever the state contains, and
                // position 6 stores settings directly without any saver.
                val encoded5 = -1
                val encoded6 = state.settings
                val encoded7 = SerializerRegistry.serialize(
                    SizeValue(state.spacing),
                    SerializerRegistry.sizeSaver,
                    scope
                )
                val encoded8 = SerializerRegistry.serialize(
                    state.shift,
                    SerializerRegistry.shiftSaver,
                    scope
                )
                val encoded9 = SerializerRegistry.serialize(
                    state.transform,
                    SerializerRegistry.transformSaver,
                    scope
                )
                val encoded10 = SerializerRegistry.serialize(
                    state.locales,
                    SerializerRegistry.localeValuesSaver,
                    scope
                )
                val encoded11 = SerializerRegistry.serialize(
                    androidx.compose.ui.graphics.w_2(state.background),
                    SerializerRegistry.colorSaver,
                    scope
                )
                val encoded12 = SerializerRegistry.serialize(
                    state.decoration,
                    SerializerRegistry.decorationSaver,
                    scope
                )
                val encoded13 = SerializerRegistry.serialize(
                    state.shadow,
                    SerializerRegistry.shadowSaver,
                    scope
                )
                // Each index from 0 to 13 stands for one field, so adding, removing or moving a
                // field shifts every later position.
                val result =
                    arrayListOf(
                        encoded0,
                        encoded1,
                        encoded2,
                        encoded3,
                        encoded4,
                        encoded5,
                        encoded6,
                        encoded7,
                        encoded8,
                        encoded9,
                        encoded10,
                        encoded11,
                        encoded12,
                        encoded13
                    )
                result
            }

            12 -> {
                val scope =
                    p1
                            as SaveScope
                val data = p2 as EventDocumentRow

                // All four SpanState fields use the same spanStateSaver and land at positions 0 to
                // 3 in the order first, second, third, fourth.
                val c0 = SerializerRegistry.serialize(
                    data.first,
                    SerializerRegistry.spanStateSaver,
                    scope
                )
                val c1 = SerializerRegistry.serialize(
                    data.second,
                    SerializerRegistry.spanStateSaver,
                    scope
                )
                val c2 = SerializerRegistry.serialize(
                    data.third,
                    SerializerRegistry.spanStateSaver,
                    scope
                )
                val c3 = SerializerRegistry.serialize(
                    data.fourth,
                    SerializerRegistry.spanStateSaver,
                    scope
                )
                val list = arrayListOf(c0, c1, c2, c3)
                list
            }

            13 -> {
                val scope =
                    p1
                            as SaveScope
                val data = p2 as BoolIntPair

                // The value field is stored as is at position 0, while code is wrapped in
                // IntWrapper and saved with intWrapperSaver at position 1.
                val s0 = data.value
                val s2 = SerializerRegistry.serialize(
                    IntWrapper(data.code),
                    ValueDeserializers.intWrapperSaver,
                    scope
                )
                val array = arrayListOf(s0, s2)
                array
            }

            14 -> {
                val scope =
                    p1
                            as SaveScope
                val value = p2 as IntWrapper
                value.value
            }

            15 -> {
                val scope = p1 as SaveScope
                val wrapper = p2 as IntValueHolder
                wrapper.value
            }

            16 -> {
                val ctx = p1 as SaveScope
                val input = p2 as EnumBoolPair

                // The enum goes through EnumValueHolder and enumHolderSaver, while the Boolean
                // flag is stored raw, giving the two-entry list [enum form, flag].
                val encodedEnum = EnumValueHolder(input.value)
                val enumSer = ValueDeserializers.enumHolderSaver
                val serializedEnum = SerializerRegistry.serialize(encodedEnum, enumSer, ctx)

                val serializedBool = input.flag

                arrayListOf(serializedEnum, serializedBool)
            }

            17 -> {
                val scope = p1 as SaveScope
                val value = p2 as EnumValueHolder
                value.value
            }

            18 -> {
                // R receives changed and 1 together with whether changed and 3 differs from 2. For
                // changed = 2 that is 0 and false; for changed = 3 it is 1 and true. This kind
                // emits nothing itself and calls U only when R returns false.
                val composer = p1 as androidx.compose.runtime.r_2
                val changed = p2 as Int
                if (!composer.R(changed and 1, (changed and 3) != 2)) {
                    composer.U()
                }
                Unit
            }

            19 -> {
                val composer
                        = p1 as androidx.compose.runtime.r_2
                val changed = p2 as Int
                // Kinds 19 to 22 share one shape and differ only in the CallbackLambda kind and
                // the first QuantityField argument. Kind 19 uses 21 with 2, kind 20 uses 22 with
                // 1, kind 21 uses 20 with 1, and kind 22 uses 19 with 2.
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // callback is created once and remembered
                    var callback = composer.O()
                    if (callback === empty) {
                        callback = CallbackLambda(21)
                        composer.l0(callback)
                    }
                    // The cast to (Int) -> Unit is unchecked at runtime because of type erasure,
                    // so a remembered object of another function type would fail only when
                    // QuantityField invokes it.
                    QuantityFieldKt.QuantityField(2, callback as (Int) -> Unit, 0, 0, 0, null, false, composer, 54, 124)
                } else {
                    composer.U()
                }
                Unit
            }

            20 -> {
                val composer
                        = p1 as androidx.compose.runtime.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    var callback = composer.O()
                    if (callback === empty) {
                        callback = CallbackLambda(22)
                        composer.l0(callback)
                    }
                    // Same flow as kind 19, but this one builds CallbackLambda(22) and passes 1 as
                    // the first argument.
                    QuantityFieldKt.QuantityField(1, callback as (Int) -> Unit, 0, 0, 0, null, false, composer, 54, 124)
                } else {
                    composer.U()
                }
                Unit
            }

            21 -> {
                val composer
                        = p1 as androidx.compose.runtime.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    var callback = composer.O()
                    if (callback === empty) {
                        callback = CallbackLambda(20)
                        composer.l0(callback)
                    }
                    // Same flow again, with CallbackLambda(20) and a first argument of 1.
                    QuantityFieldKt.QuantityField(1, callback as (Int) -> Unit, 0, 0, 0, null, false, composer, 54, 124)
                } else {
                    composer.U()
                }
                Unit
            }

            22 -> {
                val composer
                        = p1 as androidx.compose.runtime.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    var callback = composer.O()
                    if (callback === empty) {
                        callback = CallbackLambda(19)
                        composer.l0(callback)
                    }
                    // Same flow with CallbackLambda(19) and a first argument of 2, matching kind
                    // 19's argument but not its callback.
                    QuantityFieldKt.QuantityField(2, callback as (Int) -> Unit, 0, 0, 0, null, false, composer, 54, 124)
                } else {
                    composer.U()
                }
                Unit
            }

            23 -> {
                val composer = p1 as androidx.compose.runtime.r_2
                val changed = p2 as Int
                if (composer.R(changed and 1, (changed and 3) != 2)) {
                    // The drawable in Drawables.icon is cast to
                    // org.jetbrains.compose.resources.d_2 and resolved with the composer through
                    // j_2.a. The result is passed to e6_2.a together with null, null, 0L, the
                    // composer, c_2.$stable combined with 0x30, and 12.
                    e6_2.a(
                        org.jetbrains.compose.resources.j_2.a(
                            Drawables.icon.value as org.jetbrains.compose.resources.d_2,
                            composer,
                            0
                        ),
                        null,
                        null,
                        0L,
                        composer,
                        androidx.compose.ui.graphics.painter.c_2.`$stable` or 0x30,
                        12
                    )
                } else {
                    // As in the QuantityField kinds, U is the only call made when R returns false.
                    composer.U()
                }
                Unit
            }

            24 -> {
                val f = p1 as androidx.compose.runtime.m
                p2 as Int
                // Kinds 24 to 28 and the else branch share one shape. p2 is cast to Int only to
                // check its type and its value is ignored, and Content always receives j_2.C(1) in
                // its place.
                PrimaryContent.Content(f, androidx.compose.runtime.j_2.C(1))
                Unit
            }

            25 -> {
                val f = p1 as androidx.compose.runtime.m
                p2 as Int
                SecondaryContent.Content(f, androidx.compose.runtime.j_2.C(1))
                Unit
            }

            26 -> {
                val f = p1 as androidx.compose.runtime.m
                p2 as Int
                AttributeReader.Content(f, androidx.compose.runtime.j_2.C(1))
                Unit
            }

            27 -> {
                val f = p1 as androidx.compose.runtime.m
                p2 as Int
                PreviewContent.Content(f, androidx.compose.runtime.j_2.C(1))
                Unit
            }

            28 -> {
                val f = p1 as androidx.compose.runtime.m
                p2 as Int
                ImageProxyTracker.Content(f, androidx.compose.runtime.j_2.C(1))
                Unit
            }

            else -> {
                val f = p1 as androidx.compose.runtime.m
                p2 as Int
                // Any kind not matched above, including negative numbers and values over 28, ends
                // here and calls SampleContent.Content.
                SampleContent.Content(f, androidx.compose.runtime.j_2.C(1))
                Unit
            }
        }
    }
}
