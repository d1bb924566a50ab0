/*
 * Holds one record of how a process ended (its id, name, exit reason, status, importance, two
 * memory sizes, timestamp, description, trace and a raw state summary) and converts it to and from
 * the proto3 wire format. Instances come from the constructor, from Builder.build() or from
 * ADAPTER.decode(). newBuilder() and copy() carry every field over, including unknownFields.
 * ADAPTER sizes, encodes and decodes the message, and it skips any field that holds its default,
 * so an absent field and a field set to 0, "" or INVALID read back the same. Tags this schema
 * lacks, and enum numbers neither enum knows, travel in unknownFields and are written back out, so
 * equality and hashing take them into account.
 */
package com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.process_exit_info

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * Immutable message whose constructor defaults are the proto3 identity values (0, 0L, "",
 * ByteString.EMPTY, the INVALID enum constants), which are exactly the values ADAPTER leaves off
 * the wire; unknownFields keeps the raw bytes of tags that decode could not match.
 */
public class ProcessExitInfoEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    @JvmField
    public val pid: Int = 0,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "processName",
        schemaIndex = 1,
    )
    @JvmField
    public val process_name: String = "",
    @field:WireField(
        tag = 3,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.process_exit_info.ProcessExitInfoEvent${'$'}ProcessExitReason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    @JvmField
    public val reason: ProcessExitInfoEvent.ProcessExitReason = ProcessExitReason.PROCESS_EXIT_REASON_INVALID,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    @JvmField
    public val status: Int = 0,
    @field:WireField(
        tag = 5,
        adapter = "com.stripe.proto.terminal.clientlogger.pub.message.observability_schema.process_exit_info.ProcessExitInfoEvent${'$'}ProcessImportance#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    @JvmField
    public val importance: ProcessExitInfoEvent.ProcessImportance = ProcessImportance.PROCESS_IMPORTANCE_INVALID,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "proportionalSetSize",
        schemaIndex = 5,
    )
    @JvmField
    public val proportional_set_size: Long = 0L,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "residentSetSize",
        schemaIndex = 6,
    )
    @JvmField
    public val resident_set_size: Long = 0L,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    @JvmField
    public val timestamp: Long = 0L,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 8,
    )
    @JvmField
    public val description: String = "",
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 9,
    )
    @JvmField
    public val trace: String = "",
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "processStateSummary",
        schemaIndex = 10,
    )
    @JvmField
    public val process_state_summary: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ProcessExitInfoEvent, ProcessExitInfoEvent.Builder>(ADAPTER, unknownFields) {
    // Copies all eleven fields and the unknown bytes, so calling build() on an untouched result
    // gives a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.pid = pid
        builder.process_name = process_name
        builder.reason = reason
        builder.status = status
        builder.importance = importance
        builder.proportional_set_size = proportional_set_size
        builder.resident_set_size = resident_set_size
        builder.timestamp = timestamp
        builder.description = description
        builder.trace = trace
        builder.process_state_summary = process_state_summary
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Unknown bytes are compared before the declared fields, so two messages with identical
    // declared fields are still unequal when one of them carries an unrecognised tag.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProcessExitInfoEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (pid != other.pid) return false
        if (process_name != other.process_name) return false
        if (reason != other.reason) return false
        if (status != other.status) return false
        if (importance != other.importance) return false
        if (proportional_set_size != other.proportional_set_size) return false
        if (resident_set_size != other.resident_set_size) return false
        if (timestamp != other.timestamp) return false
        if (description != other.description) return false
        if (trace != other.trace) return false
        if (process_state_summary != other.process_state_summary) return false
        return true
    }

    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 is recomputed on each call, which is slower but gives the same
    // answer. Each step is result = result * 37 + next field hash, for example 5 * 37 + 2 = 187
    // before the third field is folded in.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + pid.hashCode()
            result = result * 37 + process_name.hashCode()
            result = result * 37 + reason.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + importance.hashCode()
            result = result * 37 + proportional_set_size.hashCode()
            result = result * 37 + resident_set_size.hashCode()
            result = result * 37 + timestamp.hashCode()
            result = result * 37 + description.hashCode()
            result = result * 37 + trace.hashCode()
            result = result * 37 + process_state_summary.hashCode()
            hashCode = result
        }
        return result
    }

    // Builds text such as ProcessExitInfoEvent{pid=42, process_name=...,
    // reason=PROCESS_EXIT_REASON_CRASH, ...}; only the three free-text strings go through
    // sanitize, enums print their constant names, and unknown fields are not listed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """pid=$pid"""
        result += """process_name=${sanitize(process_name)}"""
        result += """reason=$reason"""
        result += """status=$status"""
        result += """importance=$importance"""
        result += """proportional_set_size=$proportional_set_size"""
        result += """resident_set_size=$resident_set_size"""
        result += """timestamp=$timestamp"""
        result += """description=${sanitize(description)}"""
        result += """trace=${sanitize(trace)}"""
        result += """process_state_summary=$process_state_summary"""
        return result.joinToString(prefix = "ProcessExitInfoEvent{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(status = 9) changes only status and
    // keeps the unknown bytes; redact relies on this to drop only the unknown bytes.
    public fun copy(
        pid: Int = this.pid,
        process_name: String = this.process_name,
        reason: ProcessExitReason = this.reason,
        status: Int = this.status,
        importance: ProcessImportance = this.importance,
        proportional_set_size: Long = this.proportional_set_size,
        resident_set_size: Long = this.resident_set_size,
        timestamp: Long = this.timestamp,
        description: String = this.description,
        trace: String = this.trace,
        process_state_summary: ByteString = this.process_state_summary,
        unknownFields: ByteString = this.unknownFields,
    ): ProcessExitInfoEvent = ProcessExitInfoEvent(
        pid,
        process_name,
        reason,
        status,
        importance,
        proportional_set_size,
        resident_set_size,
        timestamp,
        description,
        trace,
        process_state_summary,
        unknownFields,
    )

    // Mutable counterpart of the message; its vars start at the same identity defaults as the
    // constructor, and unknown bytes added with addUnknownFields are attached again by build()
    // through buildUnknownFields().
    public class Builder : Message.Builder<ProcessExitInfoEvent, Builder>() {
        // Fields accept any value without checks; negative ids or sizes are kept and encoded as
        // given.
        @JvmField
        public var pid: Int = 0

        @JvmField
        public var proportional_set_size: Long = 0L

        @JvmField
        public var resident_set_size: Long = 0L

        @JvmField
        public var status: Int = 0

        @JvmField
        public var timestamp: Long = 0L

        @JvmField
        public var process_name: String = ""

        @JvmField
        public var reason: ProcessExitReason = ProcessExitReason.PROCESS_EXIT_REASON_INVALID

        @JvmField
        public var importance: ProcessImportance = ProcessImportance.PROCESS_IMPORTANCE_INVALID

        @JvmField
        public var description: String = ""

        @JvmField
        public var trace: String = ""

        @JvmField
        public var process_state_summary: ByteString = ByteString.EMPTY

        // Each call makes a new immutable message from the builder's current values, so the
        // builder can be changed and built again without touching messages built earlier.
        override fun build(): ProcessExitInfoEvent = ProcessExitInfoEvent(
            pid = pid,
            process_name = process_name,
            reason = reason,
            status = status,
            importance = importance,
            proportional_set_size = proportional_set_size,
            resident_set_size = resident_set_size,
            timestamp = timestamp,
            description = description,
            trace = trace,
            process_state_summary = process_state_summary,
            unknownFields = buildUnknownFields(),
        )
    }

    public companion object {
        /**
         * LENGTH_DELIMITED is the encoding used when this message is nested in another; the type
         * URL and the proto3 syntax identify the schema, and proto3 is why default-valued fields
         * are skipped.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ProcessExitInfoEvent> = object : ProtoAdapter<ProcessExitInfoEvent>(
            FieldEncoding.LENGTH_DELIMITED,
            ProcessExitInfoEvent::class,
            "type.googleapis.com/com.stripe.terminal.clientlogger.pub.message.observability_schema.process_exit_info.ProcessExitInfoEvent",
            Syntax.PROTO_3,
            null,
            "src/proto/com/stripe/terminal/clientlogger/pub/message/observability_schema/process_exit_info/process_exit_info_model.proto",
        ) {
            // Must agree exactly with encode, because writers use it to size length prefixes.
            // Example: pid = 42 costs 1 tag byte plus 1 varint byte, and process_name = "app"
            // costs 1 tag byte, 1 length byte and 3 bytes, so the total is 7 when nothing else is
            // set; a negative status takes the full 10-byte varint, 11 bytes with its tag.
            override fun encodedSize(`value`: ProcessExitInfoEvent): Int {
                var size = value.unknownFields.size
                if (value.pid != 0) {
                    size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.pid)
                }
                if (value.process_name != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.process_name)
                }
                // The enum check mirrors the numeric ones: reason INVALID (number 0) is treated as
                // unset and costs nothing.
                if (value.reason != ProcessExitReason.PROCESS_EXIT_REASON_INVALID) {
                    size += ProcessExitReason.ADAPTER.encodedSizeWithTag(3, value.reason)
                }
                if (value.status != 0) {
                    size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.status)
                }
                if (value.importance != ProcessImportance.PROCESS_IMPORTANCE_INVALID) {
                    size += ProcessImportance.ADAPTER.encodedSizeWithTag(5, value.importance)
                }
                if (value.proportional_set_size != 0L) {
                    size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.proportional_set_size)
                }
                if (value.resident_set_size != 0L) {
                    size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.resident_set_size)
                }
                if (value.timestamp != 0L) {
                    size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.timestamp)
                }
                if (value.description != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.description)
                }
                if (value.trace != "") {
                    size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.trace)
                }
                // ByteString equality compares contents, so any zero-length summary is skipped,
                // not only the shared EMPTY instance.
                if (value.process_state_summary != ByteString.EMPTY) {
                    size += ProtoAdapter.BYTES.encodedSizeWithTag(11, value.process_state_summary)
                }
                return size
            }

            // Writes the present fields in ascending tag order from 1 to 11, each under the same
            // condition encodedSize uses, so the byte count matches the size reported.
            override fun encode(writer: ProtoWriter, `value`: ProcessExitInfoEvent) {
                if (value.pid != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pid)
                }
                if (value.process_name != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.process_name)
                }
                if (value.reason != ProcessExitReason.PROCESS_EXIT_REASON_INVALID) {
                    ProcessExitReason.ADAPTER.encodeWithTag(writer, 3, value.reason)
                }
                if (value.status != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.status)
                }
                if (value.importance != ProcessImportance.PROCESS_IMPORTANCE_INVALID) {
                    ProcessImportance.ADAPTER.encodeWithTag(writer, 5, value.importance)
                }
                if (value.proportional_set_size != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 6, value.proportional_set_size)
                }
                if (value.resident_set_size != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 7, value.resident_set_size)
                }
                if (value.timestamp != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 8, value.timestamp)
                }
                if (value.description != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.description)
                }
                if (value.trace != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 10, value.trace)
                }
                if (value.process_state_summary != ByteString.EMPTY) {
                    ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.process_state_summary)
                }
                // Unknown bytes come last, so tags this build could not read are passed on
                // unchanged to whatever decodes the output later.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end toward the front, so the steps run
            // in the opposite order of the forward encode: unknown bytes first, then tags 11 down
            // to 1. The finished bytes then match the forward layout, and a new field has to be
            // added in mirrored positions in both methods.
            override fun encode(writer: ReverseProtoWriter, `value`: ProcessExitInfoEvent) {
                writer.writeBytes(value.unknownFields)
                if (value.process_state_summary != ByteString.EMPTY) {
                    ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.process_state_summary)
                }
                if (value.trace != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 10, value.trace)
                }
                if (value.description != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.description)
                }
                if (value.timestamp != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 8, value.timestamp)
                }
                if (value.resident_set_size != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 7, value.resident_set_size)
                }
                if (value.proportional_set_size != 0L) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 6, value.proportional_set_size)
                }
                if (value.importance != ProcessImportance.PROCESS_IMPORTANCE_INVALID) {
                    ProcessImportance.ADAPTER.encodeWithTag(writer, 5, value.importance)
                }
                if (value.status != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.status)
                }
                if (value.reason != ProcessExitReason.PROCESS_EXIT_REASON_INVALID) {
                    ProcessExitReason.ADAPTER.encodeWithTag(writer, 3, value.reason)
                }
                if (value.process_name != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.process_name)
                }
                if (value.pid != 0) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.pid)
                }
            }

            // The locals start at the identity defaults, so a tag that never appears leaves its
            // default; if a tag repeats, each assignment overwrites the last and the final
            // occurrence wins.
            override fun decode(reader: ProtoReader): ProcessExitInfoEvent {
                var pid: Int = 0
                var process_name: String = ""
                var reason: ProcessExitReason = ProcessExitReason.PROCESS_EXIT_REASON_INVALID
                var status: Int = 0
                var importance: ProcessImportance = ProcessImportance.PROCESS_IMPORTANCE_INVALID
                var proportional_set_size: Long = 0L
                var resident_set_size: Long = 0L
                var timestamp: Long = 0L
                var description: String = ""
                var trace: String = ""
                var process_state_summary: ByteString = ByteString.EMPTY
                // forEachTag calls the block once for each tag it reads and returns the
                // unknown-field bytes gathered along the way, which become the message's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> pid = ProtoAdapter.INT32.decode(reader)
                        2 -> process_name = ProtoAdapter.STRING.decode(reader)
                        // Enum values this build does not know are kept as unknown fields.
                        3 -> try {
                            // Example: reason number 18 is outside the table, so fromValue returns
                            // null and the adapter throws; the catch stores 18 as a varint under
                            // tag 3, reason stays INVALID, and encoding writes 18 back out through
                            // unknownFields.
                            reason = ProcessExitReason.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> status = ProtoAdapter.INT32.decode(reader)
                        // Same handling for importance: a number such as 9 leaves importance at
                        // INVALID and is kept as a tag 5 varint among the unknown bytes.
                        5 -> try {
                            importance = ProcessImportance.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        6 -> proportional_set_size = ProtoAdapter.INT64.decode(reader)
                        7 -> resident_set_size = ProtoAdapter.INT64.decode(reader)
                        8 -> timestamp = ProtoAdapter.INT64.decode(reader)
                        9 -> description = ProtoAdapter.STRING.decode(reader)
                        10 -> trace = ProtoAdapter.STRING.decode(reader)
                        // For the strings and bytes, each decode reads a whole length-delimited
                        // value; an empty value decoded here equals the default and will be
                        // skipped on the next encode.
                        11 -> process_state_summary = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the message once after all tags have been read, using the same field
                // order and defaults as the constructor.
                return ProcessExitInfoEvent(
                    pid = pid,
                    process_name = process_name,
                    reason = reason,
                    status = status,
                    importance = importance,
                    proportional_set_size = proportional_set_size,
                    resident_set_size = resident_set_size,
                    timestamp = timestamp,
                    description = description,
                    trace = trace,
                    process_state_summary = process_state_summary,
                    unknownFields = unknownFields,
                )
            }

            // No declared field is marked for redaction, so every value is kept and only the
            // unknown bytes are cleared.
            override fun redact(`value`: ProcessExitInfoEvent): ProcessExitInfoEvent = value.copy(
                unknownFields = ByteString.EMPTY,
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    @Suppress(
        "REDUNDANT_ELSE_IN_WHEN",
        "DEPRECATION_ERROR",
        "DEPRECATION",
    )
    // Closed set of exit reasons, each paired with its wire number; number 0, INVALID, is the
    // proto3 default, so a message with this reason never writes tag 3 and decodes back to
    // INVALID.
    public enum class ProcessExitReason(
        override val `value`: Int,
    ) : WireEnum {
        PROCESS_EXIT_REASON_INVALID(0),
        PROCESS_EXIT_REASON_UNKNOWN(1),
        PROCESS_EXIT_REASON_EXIT_SELF(2),
        PROCESS_EXIT_REASON_SIGNALED(3),
        PROCESS_EXIT_REASON_LOW_MEMORY(4),
        PROCESS_EXIT_REASON_CRASH(5),
        PROCESS_EXIT_REASON_CRASH_NATIVE(6),
        PROCESS_EXIT_REASON_ANR(7),
        PROCESS_EXIT_REASON_INITIALIZATION_FAILURE(8),
        PROCESS_EXIT_REASON_PERMISSION_CHANGE(9),
        PROCESS_EXIT_REASON_EXCESSIVE_RESOURCE_USAGE(10),
        PROCESS_EXIT_REASON_USER_REQUESTED(11),
        PROCESS_EXIT_REASON_USER_STOPPED(12),
        PROCESS_EXIT_REASON_DEPENDENCY_DIED(13),
        PROCESS_EXIT_REASON_OTHER(14),
        PROCESS_EXIT_REASON_FREEZER(15),
        PROCESS_EXIT_REASON_PACKAGE_STATE_CHANGE(16),
        PROCESS_EXIT_REASON_PACKAGE_UPDATED(17),
        ;

        public companion object {
            /**
             * The EnumAdapter receives INVALID as the identity value and looks numbers up through
             * fromValue; when that lookup returns null, decode throws
             * EnumConstantNotFoundException, which the message decoder catches.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<ProcessExitReason> = object :
                EnumAdapter<ProcessExitReason>(
                    ProcessExitReason::class,
                    Syntax.PROTO_3,
                    PROCESS_EXIT_REASON_INVALID
                ) {
                override fun fromValue(`value`: Int): ProcessExitReason? = ProcessExitReason.fromValue(value)
            }

            /**
             * Maps 0 through 17 one to one onto the constants and returns null for anything else,
             * such as -1 or 18; callers must handle null.
             */
            @JvmStatic
            public fun fromValue(`value`: Int): ProcessExitReason? = when (value) {
                0 -> PROCESS_EXIT_REASON_INVALID
                1 -> PROCESS_EXIT_REASON_UNKNOWN
                2 -> PROCESS_EXIT_REASON_EXIT_SELF
                3 -> PROCESS_EXIT_REASON_SIGNALED
                4 -> PROCESS_EXIT_REASON_LOW_MEMORY
                5 -> PROCESS_EXIT_REASON_CRASH
                6 -> PROCESS_EXIT_REASON_CRASH_NATIVE
                7 -> PROCESS_EXIT_REASON_ANR
                8 -> PROCESS_EXIT_REASON_INITIALIZATION_FAILURE
                9 -> PROCESS_EXIT_REASON_PERMISSION_CHANGE
                10 -> PROCESS_EXIT_REASON_EXCESSIVE_RESOURCE_USAGE
                11 -> PROCESS_EXIT_REASON_USER_REQUESTED
                12 -> PROCESS_EXIT_REASON_USER_STOPPED
                13 -> PROCESS_EXIT_REASON_DEPENDENCY_DIED
                14 -> PROCESS_EXIT_REASON_OTHER
                15 -> PROCESS_EXIT_REASON_FREEZER
                16 -> PROCESS_EXIT_REASON_PACKAGE_STATE_CHANGE
                17 -> PROCESS_EXIT_REASON_PACKAGE_UPDATED
                else -> null
            }
        }
    }

    @Suppress(
        "REDUNDANT_ELSE_IN_WHEN",
        "DEPRECATION_ERROR",
        "DEPRECATION",
    )
    // Closed set of importance levels with wire numbers 0 through 8; INVALID, number 0, is the
    // default, so it is never written under tag 5.
    public enum class ProcessImportance(
        override val `value`: Int,
    ) : WireEnum {
        PROCESS_IMPORTANCE_INVALID(0),
        PROCESS_IMPORTANCE_UNKNOWN(1),
        PROCESS_IMPORTANCE_FOREGROUND(2),
        PROCESS_IMPORTANCE_FOREGROUND_SERVICE(3),
        PROCESS_IMPORTANCE_VISIBLE(4),
        PROCESS_IMPORTANCE_PERCEPTIBLE(5),
        PROCESS_IMPORTANCE_SERVICE(6),
        PROCESS_IMPORTANCE_CACHED(7),
        PROCESS_IMPORTANCE_GONE(8),
        ;

        public companion object {
            /**
             * Same lookup pattern as the exit-reason adapter, with INVALID as the identity value.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<ProcessImportance> = object :
                EnumAdapter<ProcessImportance>(
                    ProcessImportance::class,
                    Syntax.PROTO_3,
                    PROCESS_IMPORTANCE_INVALID
                ) {
                override fun fromValue(`value`: Int): ProcessImportance? = ProcessImportance.fromValue(value)
            }

            /**
             * Returns null for any number outside 0..8, for example 9, which makes the adapter
             * throw and the message decoder keep that number as an unknown field.
             */
            @JvmStatic
            public fun fromValue(`value`: Int): ProcessImportance? = when (value) {
                0 -> PROCESS_IMPORTANCE_INVALID
                1 -> PROCESS_IMPORTANCE_UNKNOWN
                2 -> PROCESS_IMPORTANCE_FOREGROUND
                3 -> PROCESS_IMPORTANCE_FOREGROUND_SERVICE
                4 -> PROCESS_IMPORTANCE_VISIBLE
                5 -> PROCESS_IMPORTANCE_PERCEPTIBLE
                6 -> PROCESS_IMPORTANCE_SERVICE
                7 -> PROCESS_IMPORTANCE_CACHED
                8 -> PROCESS_IMPORTANCE_GONE
                else -> null
            }
        }
    }
}
