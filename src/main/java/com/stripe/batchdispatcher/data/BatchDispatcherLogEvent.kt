/*
 * Holds one stored log event row: a uuid, its payload bytes, a timestamp and a byte size. hashCode
 * and toString are written out so that they use the contents of the ByteArray rather than the
 * array reference.
 */
package com.stripe.batchdispatcher.data

public data class BatchDispatcherLogEvent(
  public val uuid: String,
  public val protobuf_data: ByteArray,
  public val timestamp: Long,
  public val size_bytes: Long,
) {
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is BatchDispatcherLogEvent) return false
    if (uuid != other.uuid) return false
    if (protobuf_data != other.protobuf_data) return false
    if (timestamp != other.timestamp) return false
    if (size_bytes != other.size_bytes) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = uuid.hashCode()
    // contentHashCode folds in every byte, so two events whose payloads hold equal bytes hash
    // alike even when the arrays are separate objects.
    result = 31 * result + protobuf_data.contentHashCode()
    result = 31 * result + timestamp.hashCode()
    result = 31 * result + size_bytes.hashCode()
    return result
  }

  public override fun toString(): String {
    return "BatchDispatcherLogEvent(uuid=$uuid, protobuf_data=${protobuf_data.contentToString()}, timestamp=$timestamp, size_bytes=$size_bytes)"
  }
}
