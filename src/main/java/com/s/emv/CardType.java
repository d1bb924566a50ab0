package com.s.emv;

import java.util.List;

/** A tag definition of the {@link TagDictionary}: id, name, format, parent templates, source, usages. */
public class CardType {

    /** Who provides the data. */
    public enum Source { CARD, TERMINAL }

    /** In which contexts the data may be used. */
    public enum Usage { DEFAULT, CARD_RESPONSE, TRANSACTION_PARAMS, DATA_EXCHANGE }

    /** The usages under the name the dictionary uses for them. */
    public static final class Context {
        public static final Usage DEFAULT = Usage.DEFAULT;
        public static final Usage CARD_RESPONSE = Usage.CARD_RESPONSE;
        public static final Usage TRANSACTION_PARAMS = Usage.TRANSACTION_PARAMS;
        public static final Usage DATA_EXCHANGE = Usage.DATA_EXCHANGE;

        private Context() {
        }
    }

    /** BER-TLV tag class (bits 8-7 of the first tag byte). */
    public enum TagClass {
        UNIVERSAL, APPLICATION, CONTEXT_SPECIFIC, PRIVATE, UNKNOWN;

        public static TagClass of(int firstTagByte) {
            return values()[(firstTagByte >> 6) & 0x03];
        }
    }

    private final int id;
    private final String name;
    private final String format;
    private final List<Integer> templates;
    private final Source source;
    private final List<Usage> usages;

    public CardType(int id, String name, String format, List<Integer> templates, Source source, List<Usage> usages) {
        this.id = id;
        this.name = name;
        this.format = format;
        this.templates = templates;
        this.source = source;
        this.usages = usages;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getFormat() {
        return format;
    }

    public List<Integer> getTemplates() {
        return templates;
    }

    public Source getSource() {
        return source;
    }

    public List<Usage> getUsages() {
        return usages;
    }
}
