// Stand-in for com.s.decoding.DecoderState, the working registers of the kernel's hidden-string decoder (absent from the
// first commit, not rebuilt). Declaration only: the registers com.s.statemachine.StateMachineImpl names, holding no
// table or key; it decodes nothing, and making one throws.
package com.s.decoding;

public final class DecoderState {

    public int index;
    public char current;
    public int shift;

    public DecoderState() {
        throw new UnsupportedOperationException("hidden strings are not decoded here");
    }
}
