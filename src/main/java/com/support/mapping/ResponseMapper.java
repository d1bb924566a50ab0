package com.support.mapping;

/** Turns the bytes of a card answer into content, or into the error its status word means. */
public interface ResponseMapper<Content, Error> {
    Content mapContent(byte[] bytes);

    Error mapError(byte[] bytes);
}
