/*
 * Static one-step helpers: Kotlin class lookups through Reflection, registration of Koin instance
 * factories in a module, delivery of a built media Format to a consumer, and many concatenations
 * into a StringBuilder. No helper keeps state between calls. Helpers that take a builder change it
 * in place, and those returning a String return its whole content, so text already in it is part
 * of the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package kotlin.text

import androidx.media3.common.Format.Builder as p_2
import androidx.media3.common.Format as q_2

import app.dispatch4.HashSource

import org.koin.core.instance.FactoryInstanceFactory as ConfigBuilder
import org.koin.core.instance.SingleInstanceFactory as ConfigBuilderAlt

import org.koin.core.scope.Scope as TypeSource

import org.koin.core.parameter.ParametersHolder as TypeSpec

import org.koin.core.module.Module as ConfigAction

import org.koin.core.definition.BeanDefinition as ParentConfig

import kotlinx.coroutines.flow.noImpl
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonDecoder as AbstractJsonTreeDecoder
import kotlinx.serialization.json.internal.minify

import okio.Path

import androidx.media3.common.util.Consumer as ResponseSink

import java.util.Arrays

import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass

public abstract class g_2 {
    public companion object {
        @JvmStatic
        public fun A(source: TypeSource?, sourceName: String?, spec: TypeSpec?, specName: String?, type: Class<*>): KClass<*> {
            // checkNotNullParameter throws a NullPointerException naming the given name when its
            // value is null, so the class is looked up only after both checks pass.
            Intrinsics.checkNotNullParameter(source, sourceName)
            Intrinsics.checkNotNullParameter(spec, specName)
            return Reflection.getOrCreateKotlinClass(type)
        }

        @JvmStatic
        public fun B(value: p_2, sink: ResponseSink<q_2>) {
            // The Format is built here and handed straight to the consumer; nothing is returned.
            sink.accept(value.build())
        }

        @JvmStatic
        public fun C(bytes: ByteArray, builder: StringBuilder, suffix: String) {
            // Arrays.toString writes signed decimals in brackets, so bytes {1, -2} with suffix ";"
            // append "[1, -2];".
            builder.append(Arrays.toString(bytes))
            builder.append(suffix)
        }

        @JvmStatic
        public fun D(decoder: AbstractJsonTreeDecoder): Boolean {
            // The served kotlinx.serialization 1.9.0 has no exceptionsWithDebugInfo switch: its
            // decoding exceptions always carry the input, so the answer is always yes.
            return true
        }

        @JvmStatic
        public fun a(offset: Int, factor: Int, text: String): Int {
            // Int arithmetic wraps on overflow; for text "a" (hash 97), offset 1 and factor 31 the
            // result is (97 + 1) * 31 = 3038.
            return (text.hashCode() + offset) * factor
        }

        @JvmStatic
        public fun b(offset: Int, factor: Int, value: HashSource): Int {
            return (value.hashCode() + offset) * factor
        }

        @JvmStatic
        public fun c(definition: ParentConfig<*>, action: ConfigAction): ConfigBuilder<*> {
            // A FactoryInstanceFactory makes a new instance on each resolution; it is created
            // first because indexPrimaryType stores this factory in the module under the
            // definition's primary type.
            val instance = ConfigBuilder(definition)
            action.indexPrimaryType(instance)
            return instance
        }

        @JvmStatic
        public fun d(definition: ParentConfig<*>, action: ConfigAction): ConfigBuilderAlt<*> {
            // A SingleInstanceFactory hands back the same instance once it exists; the steps
            // otherwise match c.
            val instance = ConfigBuilderAlt(definition)
            action.indexPrimaryType(instance)
            return instance
        }

        @JvmStatic
        public fun e(offsetFromEnd: Int, list: ArrayList<*>): Any? {
            // offsetFromEnd counts back from the end: 1 picks the last element, so a list of size
            // 3 is read at index 2; 0 or a value above the size throws IndexOutOfBoundsException.
            return list[list.size - offsetFromEnd]
        }

        @JvmStatic
        public fun f(sequence: CharSequence, index: Int, function: (Char) -> Any?): Any? {
            // An index outside the sequence throws before the function runs.
            return function.invoke(sequence[index])
        }

        @JvmStatic
        public fun g(value: Float, suffix: String, builder: StringBuilder): String {
            // For 1.5f and suffix "%" the builder gains "1.5%".
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        public fun h(first: Int, second: Int, prefix: String, separator: String): String {
            // For 3, 4, prefix "(" and separator ", " the result is "(3, 4"; nothing follows the
            // second number.
            return StringBuilder(prefix).append(first).append(separator).append(second).toString()
        }

        @JvmStatic
        public fun i(value: Int, prefix: String): String {
            return StringBuilder(prefix).append(value).toString()
        }

        @JvmStatic
        public fun j(value: Int, suffix: String, builder: StringBuilder): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        public fun k(value: Long, suffix: String, builder: StringBuilder): String {
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        public fun l(type: Class<*>): String {
            // simpleName is null for a class without one, such as an anonymous class, and !! then
            // throws a NullPointerException.
            return Reflection.getOrCreateKotlinClass(type).simpleName!!
        }

        @JvmStatic
        public fun m(prefix: String, suffix: Char, middle: String): String {
            // Output order differs from parameter order: ("a", ']', "b") gives "ab]".
            return StringBuilder(prefix).append(middle).append(suffix).toString()
        }

        @JvmStatic
        public fun n(first: String, second: String, third: String): String {
            return StringBuilder(first).append(second).append(third).toString()
        }

        @JvmStatic
        public fun o(first: String, second: String, third: String, fourth: String): String {
            return StringBuilder(first).append(second).append(third).append(fourth).toString()
        }

        @JvmStatic
        public fun p(first: String, second: String, third: String, fourth: String, fifth: String): String {
            return StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()
        }

        @JvmStatic
        public fun q(builder: StringBuilder, value: Any?, suffix: Char): String {
            // A null value is appended as the text "null".
            builder.append(value)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        public fun r(builder: StringBuilder, first: String, second: String, third: String, fourth: String): String {
            builder.append(first)
            builder.append(second)
            builder.append(third)
            builder.append(fourth)
            return builder.toString()
        }

        @JvmStatic
        public fun s(builder: StringBuilder, list: List<*>, suffix: Char): String {
            // The list is written through its toString, so a standard list of a and b appends "[a,
            // b]".
            builder.append(list)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        public fun t(builder: StringBuilder, list: List<*>, suffix: String): String {
            builder.append(list)
            builder.append(suffix)
            return builder.toString()
        }

        @JvmStatic
        public fun u(element: JsonElement, offset: Int, defaultMask: Int, marker: Any?): String {
            // The element is turned into its JSON text before minify is applied.
            val text = element.toString()
            // Bit 1 of defaultMask selects the default offset.
            return (if ((defaultMask and 1) != 0) text.minify() else text.minify(offset)).toString()
        }

        @JvmStatic
        public fun v(path: Path, prefix: String): String {
            return StringBuilder(prefix).append(path).toString()
        }

        @JvmStatic
        public fun w(value: Int, prefix: String, suffix: String): StringBuilder {
            // Returns the builder itself so the caller can keep appending; w(5, "[", "]") holds
            // "[5]".
            return StringBuilder(prefix).append(value).append(suffix)
        }

        @JvmStatic
        public fun x(prefix: String, first: Int, second: Int, separator: String, suffix: String): StringBuilder {
            // x("(", 1, 2, ", ", ")") holds "(1, 2)".
            return StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
        }

        @JvmStatic
        public fun y(first: String, second: String): StringBuilder {
            return StringBuilder().append(first).append(second)
        }

        @JvmStatic
        public fun z(): KotlinNothingValueException {
            // noImpl() has the Nothing type and never returns normally, so a call to z ends in the
            // exception it throws.
            noImpl()
            return KotlinNothingValueException()
        }
    }
}
