package com.galvevik.transaction

import com.talrolio.mpos.sdk.core.emv.tlv.Billing
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.transaction.TransactionData
import com.galvevik.util.formatDate
import com.galvevik.util.toBcd

// Builds the TLV for a requested EMV tag from the transaction data; null when the tag is not supplied from it.
fun TransactionData.toTlv(tag: String) = when (tag) {
  // The currency tag takes the currency's numeric code packed as two bytes of BCD, so a
  // three-digit code fills four nibbles.
  Billing.TRANSACTION_CURRENCY_CODE.As() -> Tlv(tag, currency.numericCode.toBcd(2))
  // The binary and numeric cashback tags share one value, so a change to cashback reaches both.
  Billing.AMOUNT_OTHER_BINARY.As() -> Tlv(Billing.AMOUNT_OTHER_BINARY.As(), emvCashbackAuthorized)
  Billing.AMOUNT_OTHER_NUMERIC.As() -> Tlv(Billing.AMOUNT_OTHER_NUMERIC.As(), emvCashbackAuthorized)
  Billing.AMOUNT_AUTHORISED_BINARY.As() -> Tlv(Billing.AMOUNT_AUTHORISED_BINARY.As(), emvAmountAuthorized)
  Billing.AMOUNT_AUTHORISED_NUMERIC.As() -> Tlv(Billing.AMOUNT_AUTHORISED_NUMERIC.As(), emvAmountAuthorized)
  // The transaction currency is the reference currency, so the amount in it is the amount authorised.
  Billing.AMOUNT_REFERENCE_CURRENCY.As() -> Tlv(Billing.AMOUNT_REFERENCE_CURRENCY.As(), emvAmountAuthorized)
  // Unlike the amount branches, this and the date take their tag from the constant instead of the
  // matched string.
  Billing.TRANSACTION_TYPE.As() -> Tlv(Billing.TRANSACTION_TYPE.As(), type.emvValue)
  Billing.TRANSACTION_DATE.As() -> Tlv(Billing.TRANSACTION_DATE.As(), formatDate(transactionDate))
  else -> null
}
