/*
 * Parses an FCI response into a file-control-info object. The object holds the DF name TLV and the
 * proprietary template as decoded by the child parser. The bytes are first filtered down to those
 * two tags, and parse simply delegates to parseFci.
 */
package com.gardatia.parser

import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.DEDICATED_FILE_DF_NAME as DF_NAME
import com.talrolio.mpos.sdk.core.emv.tlv.EmvTag.FILE_CONTROL_INFORMATION_FCI_PROPRIETARY_TEMPLATE as FCI_PROPRIETARY_TEMPLATE
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv
import com.s.dt.Clearable
import com.s.s.FciTemplate as FileControlInfo
import com.s.ds.TlvParser

class FciParser<FciTemplateData: Clearable>(
    childParser: ResponseParser<FciTemplateData>
) : BaseResponseParser<FileControlInfo<FciTemplateData>, FciTemplateData>(childParser) {

    override fun parse(result: ByteArray) = parseFci(result)

    fun parseFci(result: ByteArray): FileControlInfo<FciTemplateData> {
        val tlvs = TlvParser.filterByTags(result, DF_NAME.tag(), FCI_PROPRIETARY_TEMPLATE.tag())
        // A missing DF name becomes an empty Tlv with that tag, so the result never holds a null
        // DF name.
        val dfName = tlvs.find { it.tag == DF_NAME.tag() } ?: Tlv(DF_NAME.tag())
        val fciPropriatary = tlvs.find { it.tag == FCI_PROPRIETARY_TEMPLATE.tag() }

        // If the proprietary template is absent or has no content, the child parser is not called
        // and that slot is null.
        return FileControlInfo(dfName, fciPropriatary?.content?.let { parseChild(it) })
    }
}
