/*
 * Small helpers that each fold one step of string building, logging, Parcel writing, protobuf
 * sizing or table filling into a single call. None keeps state of its own. The caller owns
 * ordering, such as writing a count before the items it announces, and decides what happens to
 * builders handed back.
 */
package com.ixrirel.hosts.db

import android.hardware.usb.UsbDevice
import android.os.Parcel
import com.newrelic.agent.android.logging.AgentLog
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.stripe.android.uicore.elements.PhoneNumberFormatter
import com.stripe.bbpos.bbdevice.BBDeviceController
import java.io.PrintWriter
import java.util.Hashtable
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import kotlin.jvm.internal.Intrinsics
import messages.MessageDispatch
import messages.MessageTarget

/**
 * Booleans append as the text true or false, so flags true and false with separator ", " and
 * suffix ")" add "true, false)".
 */
fun appendFlags(builder: StringBuilder, first: Boolean, separator: String, second: Boolean, suffix: String) {
    builder.append(first)
    builder.append(separator)
    builder.append(second)
    builder.append(suffix)
}

/**
 * The builder is not cleared, so the list receives the whole accumulated text, not only the flag.
 */
fun appendFlagAndCollect(builder: StringBuilder, flag: Boolean, list: ArrayList<String>) {
    builder.append(flag)
    list.add(builder.toString())
}

/**
 * The composer is given the builder's full text after the append, not text alone.
 */
fun appendAndCheckChanged(
    builder: StringBuilder,
    text: String,
    composer: androidx.compose.runtime.r_2,
    key: Int
): Boolean {
    builder.append(text)
    val currentName = builder.toString()
    composer.b0(key)
    return composer.g(currentName)
}

fun logConcatenatedError(first: String, second: String, third: String, log: AgentLog) {
    log.error(StringBuilder(first).append(second).append(third).toString())
}

/**
 * Example: if the adapter sizes the tagged value at 2 bytes and extra is 3, the result is 5.
 */
fun encodedSizeWithTagPlus(value: Int, adapter: ProtoAdapter<Int>, tag: Int, extra: Int): Int {
    return adapter.encodedSizeWithTag(tag, value) + extra
}

/**
 * Reading moves the parcel forward by one string. The returned sum of first and second does not
 * depend on what was read, and a duplicate string leaves the set unchanged.
 */
fun readStringIntoSet(parcel: Parcel, set: LinkedHashSet<String?>, first: Int, second: Int): Int {
    set.add(parcel.readString())
    return first + second
}

/**
 * Int arithmetic wraps on overflow; a set hash of 10, offset 1 and multiplier 31 give 341.
 */
fun hashWithOffset(set: Set<*>, offset: Int, multiplier: Int): Int {
    return (set.hashCode() + offset) * multiplier
}

/**
 * Hashtable rejects null keys, so a null key throws NullPointerException. An existing key has its
 * index replaced, and result comes back unchanged.
 */
fun putCharIndex(index: Int, table: Hashtable<Char?, Int>, key: Char?, result: Char): Char? {
    table.put(key, index)
    return result
}

fun describeUsbDevice(device: UsbDevice, builder: StringBuilder, suffix: String): String {
    builder.append(device.deviceId)
    builder.append(suffix)
    return builder.toString()
}

/**
 * The exception appears through its toString, between prefix and suffix.
 */
fun wrapException(e: Exception, prefix: String, suffix: String): String {
    return StringBuilder(prefix).append(e).append(suffix).toString()
}

fun wrapThrowable(prefix: String, suffix: String, e: Throwable): String {
    return StringBuilder(prefix).append(e).append(suffix).toString()
}

fun wrapList(prefix: String, suffix: String, list: List<*>): String {
    return StringBuilder(prefix).append(list).append(suffix).toString()
}

fun appendFlag(prefix: String, flag: Boolean): String {
    return StringBuilder(prefix).append(flag).toString()
}

fun appendAndFinish(
    builder: StringBuilder,
    text: String,
    screenModel: cafe.adriel.voyager.core.model.c_2
): String {
    builder.append(text)
    return builder.toString()
}

/**
 * The list keeps a snapshot of the finished text, and the caller carries on with the fresh builder
 * seeded with next.
 */
fun appendIndexAndRestart(builder: StringBuilder, index: Int, list: ArrayList<String>, next: String): StringBuilder {
    builder.append(index)
    list.add(builder.toString())
    return StringBuilder(next)
}

/**
 * The old builder's text is printed as one line; further text must go to the returned builder.
 */
fun printAndRestart(builder: StringBuilder, text: String, writer: PrintWriter, next: String): StringBuilder {
    builder.append(text)
    writer.println(builder.toString())
    return StringBuilder().append(next)
}

/**
 * A null reader throws NullPointerException whose message names name; otherwise an empty list
 * comes back for the caller to fill.
 */
fun newListFor(reader: ProtoReader?, name: String): ArrayList<Any?> {
    Intrinsics.checkNotNullParameter(reader, name)
    return ArrayList()
}

fun startContentIterator(
    composer: androidx.compose.runtime.r_2,
    modifier: androidx.compose.ui.p_2,
    content: Function2<*, *, *>,
    key: Int,
    list: List<*>
): Iterator<*> {
    androidx.compose.runtime.j_2.x(composer, modifier, content)
    composer.a0(key)
    return list.iterator()
}

/**
 * The count goes into the parcel before any element, so the caller must write exactly size items
 * from the returned iterator for a reader to stay aligned.
 */
fun writeSizeAndIterate(set: Set<*>, parcel: Parcel): Iterator<*> {
    parcel.writeInt(set.size)
    return set.iterator()
}

fun newMapFor(reader: ProtoReader?, name: String): LinkedHashMap<Any?, Any?> {
    Intrinsics.checkNotNullParameter(reader, name)
    return LinkedHashMap()
}

/**
 * key comes first in the pair, so the result can go straight into a map keyed by key.
 */
fun phoneMetadataPair(
    first: String,
    second: String,
    third: String,
    key: String
): Pair<String, PhoneNumberFormatter.Metadata> {
    return key to PhoneNumberFormatter.Metadata(first, second, third)
}

/**
 * When both characters are the same, the second code overwrites the first.
 */
fun putCurrencyCodes(
    firstCode: Byte,
    table: Hashtable<BBDeviceController.CurrencyCharacter, Byte>,
    firstCharacter: BBDeviceController.CurrencyCharacter,
    secondCode: Byte,
    secondCharacter: BBDeviceController.CurrencyCharacter
) {
    table.put(firstCharacter, firstCode)
    table.put(secondCharacter, secondCode)
}

fun applyToNodes(
    key: Int,
    node: androidx.compose.runtime.m,
    block: Function2<*, *, *>,
    otherNode: androidx.compose.runtime.m,
    update: Function1<*, *>
) {
    androidx.compose.runtime.j_2.m(node, key, block)
    androidx.compose.runtime.j_2.t(otherNode, update)
}

/**
 * The boolean is written as an int, 1 or 0, after the tag; a null flag throws NullPointerException
 * after the tag is already in the parcel.
 */
fun writeTagAndBoolean(parcel: Parcel, tag: Int, flag: Boolean?) {
    parcel.writeInt(tag)
    parcel.writeInt(if (flag!!) 1 else 0)
}

/**
 * As with the boolean form, a null value throws only after the tag has been written.
 */
fun writeTagAndInt(parcel: Parcel, tag: Int, value: Int?) {
    parcel.writeInt(tag)
    parcel.writeInt(value!!)
}

fun appendClassName(type: Class<*>, builder: StringBuilder, separator: Char) {
    builder.append(org.slf4j.helpers.h_2.w(type.kotlin))
    builder.append(separator)
}

/**
 * String concatenation puts the exception in through its toString.
 */
fun logException(e: Exception, prefix: String, log: AgentLog) {
    log.error(prefix + e)
}

fun logConcatenatedDebug(first: String, second: String, third: String, log: AgentLog) {
    log.debug(StringBuilder(first).append(second).append(third).toString())
}

/**
 * The two parts are joined with no separator before dispatch.
 */
fun sendConcatenated(first: String, second: String, target: MessageTarget) {
    MessageDispatch.dispatch(target, first + second)
}

fun appendIntAndCollect(builder: StringBuilder, value: Int, list: ArrayList<String>) {
    builder.append(value)
    list.add(builder.toString())
}
