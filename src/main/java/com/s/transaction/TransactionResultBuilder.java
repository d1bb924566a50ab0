package com.s.transaction;

import com.s.he.TransactionResult;
import com.s.ids.Identifier;

/**
 * Puts a reply together: the request's id, origin and tag (its handler id) and the payload; named
 * after its tag like {@link com.s.results.ResultBuilder}.
 */
public final class TransactionResultBuilder {

    public Identifier id;
    public Identifier origin;
    public Identifier tag;
    public Object payload;

    public TransactionResult build() {
        String name = tag == null ? "" : tag.getName();
        return new TransactionResult(name, payload, origin, null, tag, id);
    }
}
