/*
 * Base parser that decodes a response's data into TLV elements and flattens them. Constructed
 * elements of a known tag class are replaced by their children, recursively, and all other
 * elements are kept in order. The result is built in an instance field that each call replaces at
 * its start and then returns directly.
 */
package com.s.parser;

import com.s.emv.BaseProbe;
import com.s.emv.CardType;

import java.util.ArrayList;
import java.util.List;

public class TlvResponseParser implements ResponseParser {

  /**
   * The logger name comes from getClass(), so each subclass logs under its own simple name.
   */
  protected final com.s.logging.Logger log =
      com.s.logging.Logger.create(
          "ContactlessReaderSdk::core",
          getClass().getSimpleName(),
          "3.0.4");

  /**
   * Counter used only by currentProcessId; being static, it is shared across all instances.
   */
  public static int processCounter;
  public static int cachedProcessId;

  /**
   * Rebuilt by each parse call and returned as is, so a caller's list is the same object this
   * parser filled.
   */
  private List<BaseProbe> records;

  @Override
  public List<BaseProbe> parse(com.s.apdu.ResponseApdu response) throws com.s.error.EmvException {
    try {
      com.s.util.ByteData configBytes = com.s.util.ByteData.of(response.data);
      this.records = new ArrayList<>();
      this.collectRecords(com.s.tlv.TlvParser.parseAll(configBytes, null));
      return this.records;
    } catch (Exception e) {
      throw new com.s.error.EmvException("Parsing Failed.");
    }
  }

  // Re-reads the process id only once every 6777638 calls.
  public static int currentProcessId() {
    // Post-increment means the first call reads the real id, and the next 6777637 calls return the
    // cached value.
    if (processCounter++ % 6777638 != 0)
      return cachedProcessId;
    else
      return (cachedProcessId = android.os.Process.myPid());
  }

  // Descends into constructed elements of a known tag class; keeps all others as they are.
  private void collectRecords(List<BaseProbe> connResp) throws Exception {
    for (BaseProbe probe : connResp) {
      // A constructed element of known class holding two primitives contributes those two
      // primitives, not itself. A constructed element of class UNKNOWN is kept whole, and its
      // children are not expanded.
      if (probe.isConstructed() && probe.getTagClass() != CardType.TagClass.UNKNOWN) {
        this.collectRecords(probe.getChildren());
      } else {
        this.records.add(probe);
      }
    }
  }
}
