// Stand-in for the contactless card the phone reads over NFC (IsoDep). It is a device, so it is
// played from a card data file: it answers SELECT (PPSE and application), GET PROCESSING OPTIONS,
// READ RECORD and GENERATE AC the way an EMV contactless card does, and reaches the kernel through
// its card channel (com.core.card.CardChannel: write a command, read the answer) or as the
// connector of the APDU layer (CardConnector: one request, the raw answer).
package card

import com.app.bytes.HexCodec
import com.core.card.CardChannel
import com.talrolio.mpos.sdk.card.apdu.base.ApduRequest
import com.talrolio.mpos.sdk.card.apdu.base.ApduResponse
import com.talrolio.mpos.sdk.card.apdu.base.ByteArrayApduResponse
import com.talrolio.mpos.sdk.card.connectors.CardConnector
import java.io.File
import java.security.MessageDigest

/**
 * The card data file holds `key=HEX` lines (`#` starts a comment): `aid`, `label` (text),
 * `priority`, `pdol`, `aip`, `afl`, `record.<sfi>.<number>` (the record template's contents),
 * `atc` (starting transaction counter), `key` (the card's cryptogram key), `iad`.
 */
class ContactlessCard(private val data: Map<String, String>) : CardChannel, CardConnector {

    private var selected = false
    private var processing = false
    private var atc = (data["atc"] ?: "0000").toInt(16)
    private var answer = ByteArray(0)

    /** One command in, the card's answer (data and status word) out. */
    fun transceive(command: ByteArray): ByteArray {
        if (command.size < 4) return SW_WRONG_LENGTH
        val ins = command[1].toInt() and 0xFF
        val p1 = command[2].toInt() and 0xFF
        val p2 = command[3].toInt() and 0xFF
        val body = if (command.size > 5) command.copyOfRange(5, 5 + (command[4].toInt() and 0xFF)) else ByteArray(0)
        return when (ins) {
            0xA4 -> select(body)
            0xA8 -> getProcessingOptions()
            0xB2 -> readRecord(p1, p2 shr 3)
            0xAE -> generateAc(p1, body)
            else -> SW_INS_NOT_SUPPORTED
        }
    }

    private fun select(name: ByteArray): ByteArray {
        val aid = hex(data.getValue("aid"))
        if (String(name, Charsets.US_ASCII) == PPSE) {
            val entry = tlv(0x61, tlv(0x4F, aid), tlv(0x50, label()), tlv(0x87, hex(data["priority"] ?: "01")))
            return ok(tlv(0x6F, tlv(0x84, name), tlv(0xA5, tlv(0xBF0C, entry))))
        }
        // partial selection: the card's AID starts with the name asked for
        if (name.isEmpty() || !aid.copyOf(name.size).contentEquals(name)) return SW_FILE_NOT_FOUND
        selected = true
        processing = false
        val proprietary = listOfNotNull(tlv(0x50, label()), tlv(0x87, hex(data["priority"] ?: "01")),
            data["pdol"]?.let { tlv(0x9F38, hex(it)) })
        return ok(tlv(0x6F, tlv(0x84, aid), tlv(0xA5, *proprietary.toTypedArray())))
    }

    private fun getProcessingOptions(): ByteArray {
        if (!selected) return SW_CONDITIONS_NOT_SATISFIED
        processing = true
        atc++
        return ok(tlv(0x77, tlv(0x82, hex(data.getValue("aip"))), tlv(0x94, hex(data.getValue("afl")))))
    }

    private fun readRecord(number: Int, sfi: Int): ByteArray {
        if (!processing) return SW_CONDITIONS_NOT_SATISFIED
        val record = data["record.$sfi.$number"] ?: return SW_RECORD_NOT_FOUND
        return ok(tlv(0x70, hex(record)))
    }

    /**
     * The card grants at most what is asked (AAC 00, TC 40, ARQC 80 in P1) and signs the
     * terminal's CDOL data with its key: the first 8 bytes of SHA-256(key, ATC, data).
     */
    private fun generateAc(p1: Int, cdolData: ByteArray): ByteArray {
        if (!processing) return SW_CONDITIONS_NOT_SATISFIED
        processing = false
        val cid = p1 and 0xC0
        val counter = byteArrayOf((atc shr 8).toByte(), atc.toByte())
        val digest = MessageDigest.getInstance("SHA-256")
        digest.update(hex(data["key"] ?: ""))
        digest.update(counter)
        digest.update(cdolData)
        val cryptogram = digest.digest().copyOf(8)
        return ok(tlv(0x77, tlv(0x9F27, byteArrayOf(cid.toByte())), tlv(0x9F36, counter), tlv(0x9F26, cryptogram),
            tlv(0x9F10, hex(data["iad"] ?: "0110A00000000000"))))
    }

    override fun write(data: ByteArray?) {
        answer = transceive(data ?: ByteArray(0))
    }

    override fun read(): ByteArray = answer

    /** A command given as hex text; the action names it for logs only. */
    override fun send(action: String, data: String) {
        write(hex(data))
    }

    /** The card left the field: the next tap starts from the PPSE again. */
    override fun reset() {
        selected = false
        processing = false
        answer = ByteArray(0)
    }

    private var connected = true
    private var callback: CardConnector.OnConnectionEstablishedCallback? = null
    private var exchanges = 0L

    /** Null once the card is taken away (disabled), like a lost IsoDep link. */
    override fun execute(request: ApduRequest<*>): ApduResponse? {
        if (!connected) return null
        exchanges++
        return ByteArrayApduResponse(transceive(request.toByteArray()))
    }

    override fun getEnabled() = connected

    override fun setEnabled(value: Boolean) {
        connected = value
        if (value) callback?.onConnectionSet() else reset()
    }

    override fun getConnectionTime() = 0L

    /** A card in the stand-in answers at once; this counts the exchanges instead. */
    override fun getExecutionTime() = exchanges

    override fun setOnConnectionEstablishedCallback(callback: CardConnector.OnConnectionEstablishedCallback?) {
        this.callback = callback
    }

    private fun label() = (data["label"] ?: "").toByteArray(Charsets.US_ASCII)

    companion object {
        const val PPSE = "2PAY.SYS.DDF01"
        private val SW_OK = byteArrayOf(0x90.toByte(), 0x00)
        val SW_FILE_NOT_FOUND = byteArrayOf(0x6A, 0x82.toByte())
        val SW_RECORD_NOT_FOUND = byteArrayOf(0x6A, 0x83.toByte())
        val SW_CONDITIONS_NOT_SATISFIED = byteArrayOf(0x69, 0x85.toByte())
        val SW_INS_NOT_SUPPORTED = byteArrayOf(0x6D, 0x00)
        val SW_WRONG_LENGTH = byteArrayOf(0x67, 0x00)

        /** Reads a card data file. */
        @JvmStatic
        fun load(file: File): ContactlessCard = parse(file.readText())

        @JvmStatic
        fun parse(text: String): ContactlessCard = ContactlessCard(
            text.lines().map { it.substringBefore('#').trim() }.filter { it.contains('=') }
                .associate { it.substringBefore('=').trim() to it.substringAfter('=').trim().replace(" ", "") }
        )

        private fun ok(body: ByteArray) = body + SW_OK

        private fun hex(s: String) = HexCodec.decode(s)

        /** BER-TLV with one- or two-byte tags and short or 81/82 lengths. */
        fun tlv(tag: Int, vararg parts: ByteArray): ByteArray {
            val value = parts.fold(ByteArray(0)) { acc, p -> acc + p }
            val tagBytes = if (tag > 0xFF) byteArrayOf((tag shr 8).toByte(), tag.toByte()) else byteArrayOf(tag.toByte())
            val length = when {
                value.size < 0x80 -> byteArrayOf(value.size.toByte())
                value.size <= 0xFF -> byteArrayOf(0x81.toByte(), value.size.toByte())
                else -> byteArrayOf(0x82.toByte(), (value.size shr 8).toByte(), value.size.toByte())
            }
            return tagBytes + length + value
        }
    }
}
