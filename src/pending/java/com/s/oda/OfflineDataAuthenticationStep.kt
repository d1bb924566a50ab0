/*
 * Builds OfflineDataAuthenticationData from the card TLVs, a RID cut from the selected candidate's
 * label, and the CA public key looked up by that RID and the card's CA key index.
 */
package com.s.oda

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.ed.PaymentSession
import com.s.processing.ProcessingStep
import com.s.util.encodeHex

class OfflineDataAuthenticationStep: ProcessingStep {
  private val startOffset: Int = 0
  private val maxLength: Int = 10

  companion object {
    /**
     * Returns the first TLV with the tag, or a Tlv of the tag id alone, so callers never get null.
     */
    private fun findTag(
      list: List<Tlv>,
      id: EmvTag
    ) = list.find { it.tag == id.tagId() } ?: Tlv(id.tagId())
  }

  override fun execute(process: PaymentSession): Any? {
    val processingData = process.processingData()
    // At most the first ten characters of the candidate label serve as the RID
    val label = processingData.selection.candidate?.label?.let {
      // A 14-character label yields its first 10 characters and a 6-character label is kept whole;
      // a missing candidate or label gives an empty string.
      it.substring(startOffset, minOf(it.length, maxLength))
    } ?: ""

    // Holds the card's CA public key index TLV; null content is sent to the lookup as an empty
    // string.
    val panSeqNumber =
      findTag(processingData.cardTlvs(), EmvTag.CERTIFICATION_AUTHORITY_PUBLIC_KEY_INDEX_CARD)

    return OfflineDataAuthenticationData(
      process.processingData(),
      findTag(processingData.cardTlvs(), EmvTag.ISSUER_PUBLIC_KEY_CERTIFICATE),
      findTag(processingData.cardTlvs(), EmvTag.ISSUER_PUBLIC_KEY_EXPONENT),
      findTag(processingData.cardTlvs(), EmvTag.ISSUER_PUBLIC_KEY_REMAINDER),
      findTag(processingData.cardTlvs(), EmvTag.INTEGRATED_CIRCUIT_CARD_ICC_PUBLIC_KEY_CERTIFICATE),
      findTag(processingData.cardTlvs(), EmvTag.INTEGRATED_CIRCUIT_CARD_ICC_PUBLIC_KEY_EXPONENT),
      panSeqNumber,
      label,
      process.findCaPublicKey(
        label, panSeqNumber.content?.encodeHex() ?: ""
      )
    )
  }
}
