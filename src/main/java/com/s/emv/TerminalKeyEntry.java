package com.s.emv;

import com.sdk.bytes.HexBytes;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * One application of the card's PPSE directory (an Application Template, tag 61) as a selection
 * candidate: its AID (4F) is the entry's value and key, its label (50) and priority indicator (87)
 * come from the same template. Candidates sort by priority (1 highest; none or 0 after all
 * prioritised ones) and then in the order the card lists them (EMV Book B, 3.3.2).
 */
public final class TerminalKeyEntry extends BaseProbe implements Comparable<TerminalKeyEntry> {
    private static final int TAG_APPLICATION_TEMPLATE = 0x61;
    private static final int TAG_AID = 0x4F;
    private static final int TAG_LABEL = 0x50;
    private static final int TAG_PRIORITY = 0x87;

    private final Map<Integer, BaseProbe> dataItems;
    private final int order;

    public TerminalKeyEntry(Map<Integer, BaseProbe> dataItems, int order) {
        super(TAG_APPLICATION_TEMPLATE, dataItems.get(TAG_AID).getDataBlock());
        this.dataItems = dataItems;
        this.order = order;
    }

    /** The AID. */
    public HexBytes getPrimaryKey() {
        return HexBytes.of(getValue().getBytes());
    }

    /** The application label, or "" when the template has none. */
    public String label() {
        BaseProbe label = dataItems.get(TAG_LABEL);
        return label == null ? "" : new String(label.getValue().getBytes(), StandardCharsets.US_ASCII);
    }

    /** Priority 1-15 from the low nibble of tag 87; 0 when absent or not given. */
    public int priority() {
        BaseProbe indicator = dataItems.get(TAG_PRIORITY);
        if (indicator == null || indicator.getValue().length() == 0) {
            return 0;
        }
        return indicator.getValue().byteAt(0) & 0x0F;
    }

    public int getOrder() {
        return order;
    }

    @Override
    public int compareTo(TerminalKeyEntry other) {
        int mine = priority() == 0 ? 16 : priority();
        int theirs = other.priority() == 0 ? 16 : other.priority();
        if (mine != theirs) {
            return Integer.compare(mine, theirs);
        }
        return Integer.compare(order, other.order);
    }
}
