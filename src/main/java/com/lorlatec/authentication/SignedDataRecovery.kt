/*
 * Recovers a signed payload by raising an unsigned base to an exponent modulo a key modulus, then
 * builds two signer inputs from that result and the card TLVs. recoverData does the arithmetic,
 * and interact returns it through connectLazy. signedHashLazy joins parts of the recovered data
 * with selectData. signedDataLazy signs prefix followed by the TLV encoding from filteredLazy.
 * Both signing lazies cast signer to b_2, and the secondary constructor passes a new b_2.
 */
package com.lorlatec.authentication

import android.os.Process
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.SIGNED_DYNAMIC_APPLICATION_DATA
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.talrolio.mpos.sdk.security.a_2
import com.talrolio.mpos.sdk.security.b_2
import com.lorlatec.buffer.ByteArrayBuilder
import com.s.dm.SafeArrayCopier
import com.lorlatec.config.ConnectConfig
import com.s.dq.LazyFactory
import java.math.BigInteger

class SignedDataRecovery private constructor(baseTlv: Tlv, exponentTlv: Tlv, n: Tlv, modulus: ByteArray, selectData: ByteArray, connectConfig: ConnectConfig, prefix: ByteArray, tlvs: List<Tlv>, accessories: Boolean, signer: a_2) {

    constructor(baseTlv: Tlv, exponentTlv: Tlv, n: Tlv, modulus: ByteArray, selectData: ByteArray, connectConfig: ConnectConfig, prefix: ByteArray, tlvs: List<Tlv>, accessories: Boolean) :
        this(baseTlv, exponentTlv, n, modulus, selectData, connectConfig, prefix, tlvs, accessories, b_2())

    companion object {
        // cachedUid reads Process.myUid() on the first call and on every 5816486th call after it,
        // and returns the stored value otherwise. The counter's old value is tested, so call 0
        // refreshes.
        private var uidCache = 0
        private var uidCounter = 0
        fun cachedUid(): Int =
            if (uidCounter++ % 5816486 != 0) uidCache
            else Process.myUid().also { uidCache = it }
    }

    /**
     * Null TLV content becomes an empty array, which BigInteger(1, ...) reads as zero.
     */
    internal val base: ByteArray = baseTlv.content ?: ByteArray(0)

    private val exponent: ByteArray = exponentTlv.content ?: ByteArray(0)

    internal val n: ByteArray = n.content ?: ByteArray(0)

    internal val modulus: ByteArray

    internal val selectData: ByteArray

    internal val connectConfig: ConnectConfig

    internal val prefix: ByteArray

    internal val tlvs: List<Tlv>

    private val accessories: Boolean

    internal val signer: a_2

    private val connectLazy = LazyFactory.create { recoverData() }

    internal val signedHashLazy = LazyFactory.create {
        val byteArray = ByteArrayBuilder()
            .append(interact().dashboardPart)
            .append(interact().billingPart)
            .append(interact().connectPart)
            .append(interact().config.stripeBytes)
            .append(interact().asPart)
            .append(selectData)
            .toByteArray2()
        (signer as b_2).a(byteArray)
    }

    internal val filteredLazy = LazyFactory.create {
        // Drops the signed dynamic application data TLV and every TLV without content, so the
        // signed bytes never include a TLV with that tag.
        val filtered = tlvs.filter {
            it.tag != SIGNED_DYNAMIC_APPLICATION_DATA.tag() && it.content != null
        }
        ByteArrayBuilder().appendTlvs(filtered).toByteArray2()
    }

    internal val signedDataLazy = LazyFactory.create {
        val data = prefix + filteredLazy.value
        (signer as b_2).a(data)
    }

    private val configLazy = LazyFactory.create { interact().config }

    init {
        this.modulus = modulus
        this.selectData = selectData
        this.connectConfig = connectConfig
        this.prefix = prefix
        this.tlvs = tlvs
        this.accessories = accessories
        this.signer = signer
    }

    fun config(): RecoveredDataConfig = configLazy.value

    // Recovers the signed data as base^exponent mod modulus; an empty array is used when this fails.
    fun recoverData(): RecoveredData {
        val recovered = runCatching {
            val modulusValue = BigInteger(1, modulus)
            val exponentValue = BigInteger(1, exponent)
            // Signum 1 reads each array as an unsigned magnitude. toByteArray adds a leading sign
            // byte when the top bit is set, so a result of 0x80 gives [0x00, 0x80].
            val bytes = BigInteger(1, base).modPow(exponentValue, modulusValue).toByteArray()
            // The sign byte is stripped, so 0x80 returns [0x80], and a zero result gives [0x00]
            // and becomes empty. A result shorter than the modulus is not padded back to its
            // length.
            if (bytes[0] == 0.toByte()) bytes.copyOfRange(1, bytes.size) else bytes
        }.getOrDefault(ByteArray(0))
        return RecoveredData(recovered, SafeArrayCopier(), accessories)
    }

    fun interact(): RecoveredData {
        return connectLazy.value
    }
}
