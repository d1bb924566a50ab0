/*
 * Turns a card's FCI response into one TerminalKeyEntry for each application template that carries
 * tag 79. The first data byte must equal the first byte of ByteData.fromInt(111). The outer
 * element is parsed into a map, and tags 132 and 165 must both be present in it. The element keyed
 * by 48908, taken after a hex round-trip, is read from tag 165's value. Its children are then
 * scanned in order for tag 97 entries. Any failure inside the try reaches the caller as one
 * generic EmvException.
 */
package com.s.parser;

import com.s.emv.BaseProbe;
import com.s.emv.TerminalKeyEntry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class FciParser implements ResponseParser {

  private final com.s.logging.Logger log =
      com.s.logging.Logger.create(
          "ContactlessReaderSdk::core",
          "Dashboard",
          "3.0.4");

  /**
   * Counter used only by currentThreadId; being static, it is shared by every instance and thread.
   */
  public static int threadCounter;
  public static int cachedThreadId;


  // Re-reads the thread id only once every 9818993 calls.
  public static int currentThreadId() {
    // Post-increment means the first call (counter 0) reads the real id, and the next 9818992
    // calls return the cached value.
    if (threadCounter++ % 9818993 != 0)
      return cachedThreadId;
    else
      return (cachedThreadId = android.os.Process.myTid());
  }

  @Override
  public final List<BaseProbe> parse(com.s.apdu.ResponseApdu getProcessingResp) throws com.s.error.EmvException {
    com.s.util.ByteData commandBytes = com.s.util.ByteData.of(getProcessingResp.data);
    List<BaseProbe> probeList = new ArrayList<>();

    // This check sits outside the try, so its specific message reaches the caller instead of the
    // generic one.
    if (getProcessingResp.data[0] != com.s.util.ByteData.fromInt(111).byteAt(0)) {
      throw new com.s.error.EmvException("Invalid FCI template received from card.");
    } else {
      try {
        // If tag 111 is absent, get returns null and the getValue call below throws, which the
        // catch turns into the generic failure.
        BaseProbe fciTemplate =
            com.s.tlv.TlvParser.parseToMap(commandBytes, 0, null).get(111);

        Map<Integer, BaseProbe> BaseProbes =
            com.s.tlv.TlvParser.parseToMap(fciTemplate.getValue(), 0, fciTemplate);
        BaseProbe dedicatedFileName = BaseProbes.get(132);
        BaseProbe fciProprietaryTemplate = BaseProbes.get(165);
        if (dedicatedFileName != null && fciProprietaryTemplate != null) {
          // A missing element here leaves a null whose getValue call below throws, and that ends
          // in the same generic failure.
          BaseProbe fciIssuerDiscretionaryData =
              com.s.tlv.TlvParser.parseToMap(fciProprietaryTemplate.getValue(), 0,
                  fciProprietaryTemplate).get(
                      Integer.parseInt(com.s.util.ByteData.fromInt(48908).toHexString(), 16));

          List<BaseProbe> appTemplates =
              com.s.tlv.TlvParser.parseAll(fciIssuerDiscretionaryData.getValue(), fciIssuerDiscretionaryData);

          if (appTemplates.isEmpty()) {
            throw new com.s.error.EmvException();
          } else {
            // The index starts at 1 and advances only when an entry is added, so kept entries are
            // numbered consecutively; templates [97 with 79, 97 without 79, 97 with 79] get 1 and
            // 2.
            int idx = 1;
            Iterator<BaseProbe> iterator = appTemplates.iterator();

            // Collect every application template that carries an identifier.
            while (iterator.hasNext()) {
              BaseProbe appTemplate = iterator.next();
              if (appTemplate.getId() == 97) {
                Map<Integer, BaseProbe> dataItems =
                    com.s.tlv.TlvParser.parseToMap(appTemplate.getValue(), 0, appTemplate);
                BaseProbe aid = dataItems.get(79);

                if (aid != null) {
                  probeList.add(new TerminalKeyEntry(
                      dataItems, idx++));
                }
              }
            }

          }

        } else {
          throw new com.s.error.EmvException();
        }

      } catch (Exception e) {
        throw new com.s.error.EmvException("Failed to Parse the response.");
      }

      // The list can be empty when templates exist but none is tag 97 with a tag 79 inside.
      return probeList;
    }
  }
}
