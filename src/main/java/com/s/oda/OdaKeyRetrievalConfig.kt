/*
 * Holds the inputs for recovering one public key from a certificate: a key, the certificate, two
 * exponents, a remainder, PAN bytes with a length, and a format validator. Equality compares both
 * byte arrays by reference and every other field with its own equals. The hash folds in the array
 * contents, so configs that share the same arrays match in both.
 */
package com.s.oda

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.validation.FormatValidator

class OdaKeyRetrievalConfig(
    val key: ByteArray,
    val certificate: Tlv,
    val exponentUsedInDataRecovering: Tlv,
    val exponentUsedInHash: Tlv,
    val reminder: Tlv,
    val panTrack2: ByteArray,
    val panLength: Int,
    val validator: FormatValidator
) {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OdaKeyRetrievalConfig) return false

    // Byte arrays are compared by reference
    if (key != other.key) return false
    if (certificate != other.certificate) return false
    if (exponentUsedInDataRecovering != other.exponentUsedInDataRecovering) return false
    if (exponentUsedInHash != other.exponentUsedInHash) return false
    if (reminder != other.reminder) return false
    if (panTrack2 != other.panTrack2) return false
    if (panLength != other.panLength) return false
    if (validator != other.validator) return false

    return true
  }

  override fun hashCode(): Int {
    // Array contents feed the hash, and equals demands the very same arrays, so equal configs
    // always hash alike.
    var result = key.contentHashCode()
    result = 31 * result + certificate.hashCode()
    result = 31 * result + exponentUsedInDataRecovering.hashCode()
    result = 31 * result + exponentUsedInHash.hashCode()
    result = 31 * result + reminder.hashCode()
    result = 31 * result + panTrack2.contentHashCode()
    result = 31 * result + panLength
    result = 31 * result + validator.hashCode()
    return result
  }

  override fun toString(): String {
    // Byte arrays are printed element by element rather than as array identities.
    return "OdaKeyRetrievalConfig(" +
      "key=${key.contentToString()}, " +
      "certificate=$certificate, " +
      "exponentUsedInDataRecovering=$exponentUsedInDataRecovering, " +
      "exponentUsedInHash=$exponentUsedInHash, " +
      "reminder=$reminder, " +
      "panTrack2=${panTrack2.contentToString()}, " +
      "panLength=$panLength, " +
      "validator=$validator)"
  }
}
