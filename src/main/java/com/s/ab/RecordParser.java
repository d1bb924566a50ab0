/*
 * Turns PPSE issuer discretionary data into an FciIssuerDataPpse that holds one DirectoryEntry per
 * application template. parseTemplate starts parseRecords at index 0 with an empty list. Each pass
 * reads ADF name, label, priority, kernel id and extended selection from the next template, uses a
 * default priority when none is present, then drops the consumed bytes from the front and repeats.
 */
package com.s.ab;

import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;
import com.s.s.CardApplication;
import com.s.s.DirectoryEntry;
import com.s.s.FciIssuerDataPpse;
import com.lorrerex.parser.TlvTemplateParser;
import com.s.ds.TlvParser;
import com.lorrerex.util.HexUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;

public final class RecordParser extends TlvTemplateParser {
  
  /**
   * The skip counts from offset 0, so it assumes each template starts the remaining bytes and has
   * one tag byte and one length byte.
   */
  private final int headerLength = 2;
  /**
   * HexUtils turns this hex text into the default priority's content.
   */
  private final String hexValue = "0F";
  
  // Fallback used when an entry carries no priority indicator content
  private final Tlv defaultPriority = new Tlv(com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_PRIORITY_INDICATOR.As(), HexUtils.hexToBytes(this.hexValue), 0, 0, 12, null);
  
  // Reads one application template per iteration and then skips past it in the remaining data
  private final void parseRecords(byte[] paramArrayOfByte, List<DirectoryEntry> paramList, int paramInt) {
    // paramInt grows by one per entry, so entries are numbered 0, 1, 2 and so on in card order.
    for (;;) {
      byte[] recordData = TlvParser.findValue(paramArrayOfByte, com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_TEMPLATE.As());
      // If no template is found on the first pass, the list stays empty.
      if (recordData == null) {
        return;
      }
      
      List<Tlv> tlvs = TlvParser.filterByTags(recordData,
              com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_DEDICATED_FILE_ADF_NAME.As(),
              com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_LABEL.As(),
              com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_PRIORITY_INDICATOR.As(),
              com.talrolio.mpos.sdk.core.emv.tlv.Billing.KERNEL_ID.As(),
              com.talrolio.mpos.sdk.core.emv.tlv.Billing.EXTENDED_SELECTION.As());
      
      Tlv adfName = TlvTemplateParser.findTag(tlvs, com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_DEDICATED_FILE_ADF_NAME.As());
      Tlv label = TlvTemplateParser.findTag(tlvs, com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_LABEL.As());
      Tlv priority = TlvTemplateParser.findTag(tlvs, com.talrolio.mpos.sdk.core.emv.tlv.Billing.APPLICATION_PRIORITY_INDICATOR.As());
      // Null or zero-length priority content is replaced, so every entry carries a priority.
      if (priority.getContent() == null || priority.getContent().length == 0) {
        priority = defaultPriority;
      }
      CardApplication applicationInfo = new CardApplication(label, priority);
      
      paramList.add(new DirectoryEntry(
              adfName,
              applicationInfo,
              TlvTemplateParser.findTag(tlvs, com.talrolio.mpos.sdk.core.emv.tlv.Billing.KERNEL_ID.As()),
              TlvTemplateParser.findTag(tlvs, com.talrolio.mpos.sdk.core.emv.tlv.Billing.EXTENDED_SELECTION.As()),
              paramInt));
      
      // Skips the tag and length header bytes plus the template content; with content length 5
      // the next pass starts at offset 7.
      int nextOffset = headerLength + recordData.length;
      // Stops on an empty template or when nothing remains past it.
      if (recordData.length == 0
              || nextOffset >= paramArrayOfByte.length) {
        break;
      }
      // The remaining bytes become the input of the next pass.
      paramArrayOfByte = ArraysKt.copyOfRange(
              paramArrayOfByte,
              nextOffset,
              paramArrayOfByte.length
      );
      paramInt++;
    }
  }
  
  @Override
  public final Object parseTemplate(byte[] paramArrayOfByte) {
    ArrayList<DirectoryEntry> arrayList = new ArrayList<DirectoryEntry>();
    parseRecords(paramArrayOfByte, arrayList, 0);
    return new FciIssuerDataPpse(arrayList);
  }
}
