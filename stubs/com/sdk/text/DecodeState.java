// Stand-in for com.sdk.text.DecodeState, the working state of the code's hidden-string decoder
// (com.s.fp.ReaderCommand decodes its strings over it through com.sdk.reflect.MethodCache).
// Declaration only: it holds no key, table or text, and nothing here decodes.
package com.sdk.text;

public final class DecodeState {
    public int index;
    public int shift;
    public char current;
}
