package com.lorrerex.parser;

import com.gardatia.parser.FciParser;
import com.gardatia.parser.ResponseParser;
import com.s.dt.Clearable;
import com.s.s.FciTemplate;

/** Parses an FCI template (DF name and proprietary template), the proprietary template through the given parser. */
public class TemplateParser<T extends Clearable> {
    private final FciParser<T> fciParser;

    @SuppressWarnings("unchecked")
    public TemplateParser(NestedTemplateParser proprietaryTemplateParser) {
        this.fciParser = new FciParser<>((ResponseParser<T>) (ResponseParser<?>) proprietaryTemplateParser);
    }

    public FciTemplate<T> parseData(byte[] data) {
        return fciParser.parseFci(data);
    }
}
