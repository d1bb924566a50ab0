/*
 * Stateless helpers that each fold a few steps into one call: size sums built on external
 * varint-size functions, builders that wrap an int in a payload and attach it to a field
 * descriptor, string and collection appends, and reflection and type wrappers. No method shares
 * state with another, so calls may come in any order. Several change a caller-owned argument
 * (StringBuilder, map, set, list or Parcel) in place, and that side effect is what to watch for
 * when editing them.
 */
package app.helpers

import android.os.Parcel

import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.mlkit_common.zzay
import com.google.android.gms.internal.mlkit_common.zzbc
import com.google.android.gms.internal.mlkit_vision_barcode.zzfa
import com.google.android.gms.internal.mlkit_vision_barcode.zzfe
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn
import com.google.android.gms.internal.mlkit_vision_common.zzae
import com.google.android.gms.internal.mlkit_vision_common.zzai
import com.google.android.recaptcha.internal.zzln
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.Random

import com.google.firebase.encoders.FieldDescriptor as Message
import com.google.firebase.encoders.FieldDescriptor.Builder as MessageBuilder
import bindings.Binding
import io.ktor.util.reflect.TypeInfo
import sinks.Sink

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KClass
import kotlin.reflect.KType

object Util {
    /**
     * Adds the size zzln.zzA reports for value to the two given sizes with plain Int addition, so
     * a total past Int.MAX_VALUE wraps to negative.
     */
    fun addZzaOffset(value: Int, baseSize: Int, totalSize: Int): Int {
        return baseSize + zzln.zzA(value) + totalSize
    }

    /**
     * Kotlin's % keeps the sign of the dividend: a=1, b=2, c=5, size=4 gives -2 % 4 = -2, not 2. A
     * size of 0 throws ArithmeticException.
     */
    @JvmStatic
    fun modularOffset(a: Int, b: Int, c: Int, size: Int): Int {
        return (a + b - c) % size
    }

    /**
     * Wraps value in a zzfa payload and sets it as the descriptor's property before build(), so
     * the payload is part of the returned descriptor.
     */
    fun writeZzfaAndBuild(value: Int, builder: MessageBuilder): Message {
        val payloadBuilder = zzfa()
        payloadBuilder.zza(value)
        builder.withProperty(payloadBuilder.zzb())

        return builder.build()
    }

    /**
     * The tagless varint length is 1 to 5 bytes, and negatives take 5. For example, value 300
     * takes 2 bytes, so size 10, first 3 and second 4 give 19.
     */
    fun uint32SizeSum(value: Int, size: Int, first: Int, second: Int): Int {
        return size + CodedOutputStream.computeUInt32SizeNoTag(value) + first + second
    }

    /**
     * A new Random is created per call, so results do not come from one shared sequence.
     */
    @JvmStatic
    fun randomInt() = Random().nextInt()

    /**
     * Throws IllegalArgumentException when bound is zero or negative.
     */
    fun randomIntBelow(bound: Int) = Random().nextInt(bound)

    fun sumOfThreeHashed(value: Int, firstSize: Int, secondSize: Int): Int =
        firstSize + zzdn.zzA(value) + secondSize

    /**
     * Uses wrapping Int arithmetic: 3, 4, 5, 2 gives 12 + 5 - 2 = 15.
     */
    fun multiplyAddSubtract(a: Int, b: Int, c: Int, d: Int): Int {
        return a * b + c - d
    }

    /**
     * Sizes a hash map for list.size entries at a 0.75 load factor, then raises the result to
     * minimum. Sizes under 3 get size + 1, sizes below 2^30 get size / 0.75 + 1 truncated, and
     * larger sizes get Int.MAX_VALUE. For 6 entries this is 9, so minimum 16 yields 16.
     */
    fun mapCapacityAtLeast(minimum: Int, list: List<*>): Int {
        return (if (list.size < 3) list.size + 1 else if (list.size < (1 shl 30)) (list.size / 0.75f + 1.0f).toInt() else Int.MAX_VALUE).coerceAtLeast(minimum)
    }

    /**
     * Uses Long arithmetic: 2, 3, 4, 5 gives 5 * (4 + 6) = 50.
     */
    fun affineScaleLong(first: Long, second: Long, third: Long, fourth: Long): Long {
        return (fourth * (third + first * second))
    }

    /**
     * Reads the binder before recycling, because the caller gives up the parcel here and must not
     * touch it afterward.
     */
    fun readObjectWrapper(parcel: Parcel): IObjectWrapper {
        val wrapper = com.google.android.gms.dynamic.IObjectWrapper.Stub.asInterface(parcel.readStrongBinder())
        parcel.recycle()
        return wrapper
    }

    fun createZzayFromInt(value: Int): zzbc {
        val builder = zzay()
        builder.zza(value)
        return builder.zzb()
    }

    /**
     * Replaces any entry already stored under key's annotation type, then builds a separate zzbc
     * from intValue.
     */
    fun putAnnotationAndBuild(
        key: zzbc,
        values: HashMap<Class<out Annotation>, zzbc>,
        value: zzbc,
        previous: HashMap<Class<out Annotation>, zzbc>,
        intValue: Int,
    ): zzbc {
        values[key.annotationClass.java] = value
        Collections.unmodifiableMap(HashMap(previous))
        val builder = zzay()
        builder.zza(intValue)
        return builder.zzb()
    }

    fun createZzfaFromInt(value: Int): com.google.android.gms.internal.mlkit_vision_barcode.zzfe {
        val builder = zzfa()
        builder.zza(value)
        return builder.zzb()
    }

    /**
     * Counterpart of putAnnotationAndBuild for zzfe values.
     */
    fun putFeAnnotationAndBuild(
        key: com.google.android.gms.internal.mlkit_vision_barcode.zzfe,
        values: HashMap<Class<out Annotation>, com.google.android.gms.internal.mlkit_vision_barcode.zzfe>,
        value: com.google.android.gms.internal.mlkit_vision_barcode.zzfe,
        previous: HashMap<Class<out Annotation>, com.google.android.gms.internal.mlkit_vision_barcode.zzfe>,
        intValue: Int,
    ): com.google.android.gms.internal.mlkit_vision_barcode.zzfe {
        values[key.annotationClass.java] = value
        Collections.unmodifiableMap(HashMap(previous))
        val builder = zzfa()
        builder.zza(intValue)
        return builder.zzb()
    }

    fun createZzaeFromInt(value: Int): zzai {
        val builder = zzae()
        builder.zza(value)
        return builder.zzb()
    }

    /**
     * The number goes between third and fourth: (5, "a", "b", "c", "d") gives "abc5d".
     */
    fun concatStrings(intValue: Int, first: String, second: String, third: String, fourth: String): String {
        return StringBuilder(first)
            .append(second)
            .append(third)
            .append(intValue)
            .append(fourth)
            .toString()
    }

    /**
     * Appends to the caller's builder in place and returns its whole content, including any text
     * it already held.
     */
    fun appendClassName(obj: Class<*>, sb: StringBuilder, suffix: String): String {
        sb.append(obj.name)
        sb.append(suffix)
        return sb.toString()
    }

    /**
     * A null message is appended as the text "null".
     */
    fun appendExceptionMessage(e: Exception, sb: StringBuilder): String {
        sb.append(e.message)
        return sb.toString()
    }

    /**
     * Returns the builder so callers can keep appending. ("a", "b", "c", "d", true) holds
     * "abctrued".
     */
    fun newFlaggedStringBuilder(prefix: String, suffix: String, middle: String, end: String, boolValue: Boolean): StringBuilder {
        return StringBuilder(prefix)
            .append(suffix)
            .append(middle)
            .append(boolValue)
            .append(end)
    }

    fun singletonClassMap(clazz: Class<*>, binding: Binding): HashMap<Class<*>, Binding> {
        val map = HashMap<Class<*>, Binding>()
        map[clazz] = binding
        return map
    }

    /**
     * The copy decouples the result from later changes to source, and the wrapper rejects writes
     * with UnsupportedOperationException.
     */
    fun unmodifiableCopy(source: HashMap<Any?, Any?>): Map<Any?, Any?> {
        return Collections.unmodifiableMap(HashMap(source))
    }

    fun writeZayAndBuild(value: Int, builder: MessageBuilder): Message {
        val payloadBuilder = zzay()
        payloadBuilder.zza(value)
        builder.withProperty(payloadBuilder.zzb())

        return builder.build()
    }

    /**
     * Builds a property reference from the class, name, JVM signature and flags, and passes it
     * through Reflection.property1 so it can be used as a KProperty1.
     */
    fun property1Of(javaClass: Class<*>, name: String, signature: String, flags: Int) =
        Reflection.property1(PropertyReference1Impl(javaClass, name, signature, flags))

    /**
     * If firstKey equals secondKey, secondValue wins because it is written last.
     */
    fun putIntPair(firstValue: Int, body: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
        body[firstKey] = firstValue
        body[secondKey] = secondValue
    }

    fun putAnnotationEntry(
        key: zzbc,
        values: HashMap<Class<out Annotation>, zzbc>,
        value: zzbc,
        previous: HashMap<Class<out Annotation>, zzbc>,
    ) {
        values[key.annotationClass.java] = value
        Collections.unmodifiableMap(HashMap(previous))
    }

    fun putFeAnnotationEntry(
        key: com.google.android.gms.internal.mlkit_vision_barcode.zzfe,
        values: HashMap<Class<out Annotation>, com.google.android.gms.internal.mlkit_vision_barcode.zzfe>,
        value: com.google.android.gms.internal.mlkit_vision_barcode.zzfe,
        previous: HashMap<Class<out Annotation>, com.google.android.gms.internal.mlkit_vision_barcode.zzfe>,
    ) {
        values[key.annotationClass.java] = value
        Collections.unmodifiableMap(HashMap(previous))
    }

    /**
     * The list stores a snapshot of the builder after the append, so later appends to sb do not
     * change it.
     */
    fun appendAndAddToList(value: String, sb: StringBuilder, target: ArrayList<String>) {
        sb.append(value)
        target.add(sb.toString())
    }

    /**
     * The set ignores arguments that are equal to each other or already present.
     */
    fun addAllToSet(values: HashSet<String>, first: String, second: String, third: String, fourth: String) {
        values.add(first)
        values.add(second)
        values.add(third)
        values.add(fourth)
    }

    fun emitReflectedType(type: KClass<*>, typeArgument: KType, collector: Sink) {
        collector.emit(TypeInfo(type, typeArgument))
    }
}
