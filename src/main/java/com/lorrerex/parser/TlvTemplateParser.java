package com.lorrerex.parser;

import com.gardatia.parser.BaseResponseParser;
import com.talrolio.mpos.sdk.core.emv.tlv.Tlv;

import java.util.List;

/** A template parser that may hand a template found inside its own to a nested parser. */
public abstract class TlvTemplateParser implements NestedTemplateParser {
    private final NestedTemplateParser nestedParser;

    public TlvTemplateParser(NestedTemplateParser nestedParser) {
        this.nestedParser = nestedParser;
    }

    public TlvTemplateParser() {
        this(null);
    }

    @Override
    public final Object parse(byte[] data) {
        return parseTemplate(data);
    }

    /** The nested parser's model of the data; null without a nested parser. */
    protected final Object parseNested(byte[] data) {
        return nestedParser != null ? nestedParser.parseTemplate(data) : null;
    }

    /** The data object of the tag among the parsed ones, or an absent one (no content) of that tag. */
    public static Tlv findTag(List<Tlv> tlvs, String tag) {
        return BaseResponseParser.findTlv(tlvs, tag);
    }
}
