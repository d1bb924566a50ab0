package com.lorrerex.parser;

import com.gardatia.parser.ResponseParser;

/** Parses the content of one template of a card answer (a proprietary template, issuer data) into its model. */
public interface NestedTemplateParser extends ResponseParser<Object> {
    Object parseTemplate(byte[] data);
}
