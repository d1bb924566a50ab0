// Stand-in for com.codec.runtime.DecodeState, the working state of the code's hidden-string decoder
// (the error texts of com.pelvinex.vac.tc.emvconverter.Exception.TCErrorTypes are decoded over it).
// Declaration only: no key, table or text; nothing here decodes.
package com.codec.runtime;

public final class DecodeState {
    public int index;
    public int count;
    public char current;
    public char previous;

    public DecodeState(int index) {
        this.index = index;
    }
}
