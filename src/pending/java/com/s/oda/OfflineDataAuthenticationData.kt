/*
 * Gathers the card certificates, exponents and CA public key for offline data authentication, and
 * builds the key-recovery and signed-data verification objects from them. issuerKeyRecovery works
 * from the CA modulus, iccKeyRecovery from iccKey, and authRequest from issuerKey. Callers must
 * therefore assign iccKey and issuerKey before reading the matching object's value. Missing tags
 * fall back to a Tlv built from the tag id alone.
 */
package com.s.oda

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.data.external.TerminalCAPublicKey
import com.talrolio.mpos.sdk.transaction.processing.ProcessingData
import com.s.keys.PublicKeyRecovery
import com.s.signature.SignedDataVerification
import com.s.dq.LazyFactory
import com.s.util.decodeHex
import com.s.validation.FormatValidator

class OfflineDataAuthenticationData(
    val processingData: ProcessingData,
    val issuerPKCertificate: Tlv,
    val issuerPKExponent: Tlv,
    val issuerPKReminder: Tlv,
    val iccPKCertificate: Tlv,
    val iccPKExponent: Tlv,
    val caPkIndex: Tlv,
    val rid: String,
    val caPublicKey: TerminalCAPublicKey?
) {
  /**
   * Must be set before authRequest's value is read, because reading an unset lateinit property
   * throws UninitializedPropertyAccessException.
   */
  lateinit var issuerKey: ByteArray
  /**
   * Must be set before iccKeyRecovery's value is read, for the same reason.
   */
  lateinit var iccKey: ByteArray
  var pkBytes: ByteArray = ByteArray(0)

  /**
   * Yields the PAN from the track 2 data; panTrack2 casts this result to ByteArray.
   */
  private val panTrack2Lazy = LazyFactory.create {
    processingData.track2Data
      .pan()
  }

  // Key recovery from the issuer certificate, keyed by the CA public key modulus
  val issuerKeyRecovery = LazyFactory.create {
    // With no CA public key, the key is an empty array and the exponent Tlv gets a null value; the
    // issuer exponent is passed as the hash exponent.
    PublicKeyRecovery(
      OdaKeyRetrievalConfig(
        caPublicKey?.publicKeyModulus?.decodeHex() ?: ByteArray(0),
        issuerPKCertificate,
        Tlv("", caPublicKey?.exponentInHex),
        issuerPKExponent,
        issuerPKReminder,
        panTrack2(),
        4,
        FormatValidator(2)
      )
    )
  }

  // Key recovery from the ICC certificate
  val iccKeyRecovery = LazyFactory.create {
    // Here the issuer exponent is the recovery exponent and the ICC exponent is the hash exponent;
    // the remainder comes from the card records when present.
    PublicKeyRecovery(
      OdaKeyRetrievalConfig(
        iccKey,
        iccPKCertificate,
        issuerPKExponent,
        iccPKExponent,
        processingData.findRecordTlv(
          EmvTag.INTEGRATED_CIRCUIT_CARD_ICC_PUBLIC_KEY_REMAINDER.tagId()
        ) ?: Tlv(
          EmvTag.INTEGRATED_CIRCUIT_CARD_ICC_PUBLIC_KEY_REMAINDER.tagId()
        ),
        panTrack2(),
        10,
        FormatValidator(4)
      )
    )
  }

  /**
   * A null card response gives an empty payload list, and missing signed dynamic data or
   * cryptogram information become Tlvs of the tag id alone.
   */
  val authRequest = LazyFactory.create {
    SignedDataVerification(
      processingData.findDynamicTlv(
        EmvTag.SIGNED_DYNAMIC_APPLICATION_DATA.tagId()
      ) ?: Tlv(EmvTag.SIGNED_DYNAMIC_APPLICATION_DATA.tagId()),
      iccPKExponent,
      processingData.findTlv(
        EmvTag.CRYPTOGRAM_INFORMATION_DATA.tagId()
      ) ?: Tlv(EmvTag.CRYPTOGRAM_INFORMATION_DATA.tagId()),
      issuerKey,
      processingData.dynamicData,
      FormatValidator(5),
      processingData.hashData().toByteArray(),
      processingData.cardResponse?.payload?.list ?: emptyList(),
      processingData.cdaPerformed
    )
  }

  /**
   * Throws ClassCastException if the produced value is not a ByteArray.
   */
  fun panTrack2() = panTrack2Lazy.value as ByteArray

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OfflineDataAuthenticationData) return false

    // Only constructor properties take part in equality and hashing, so the recovered keys,
    // pkBytes and the lazily built members are ignored.
    if (processingData != other.processingData) return false
    if (issuerPKCertificate != other.issuerPKCertificate) return false
    if (issuerPKExponent != other.issuerPKExponent) return false
    if (issuerPKReminder != other.issuerPKReminder) return false
    if (iccPKCertificate != other.iccPKCertificate) return false
    if (iccPKExponent != other.iccPKExponent) return false
    if (caPkIndex != other.caPkIndex) return false
    if (rid != other.rid) return false
    if (caPublicKey != other.caPublicKey) return false

    return true
  }

  override fun hashCode(): Int {
    var result = processingData.hashCode()
    result = 31 * result + issuerPKCertificate.hashCode()
    result = 31 * result + issuerPKExponent.hashCode()
    result = 31 * result + issuerPKReminder.hashCode()
    result = 31 * result + iccPKCertificate.hashCode()
    result = 31 * result + iccPKExponent.hashCode()
    result = 31 * result + caPkIndex.hashCode()
    result = 31 * result + rid.hashCode()
    result = 31 * result + (caPublicKey?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "OfflineDataAuthenticationData(" +
      "processingData=$processingData, " +
      "issuerPKCertificate=$issuerPKCertificate, " +
      "issuerPKExponent=$issuerPKExponent, " +
      "issuerPKReminder=$issuerPKReminder, " +
      "iccPKCertificate=$iccPKCertificate, " +
      "iccPKExponent=$iccPKExponent, " +
      "caPkIndex=$caPkIndex, rid=$rid, caPublicKey=$caPublicKey)"
  }
}
