// Stand-in for com.shield.cipher.CharCipherState, the working state of the code's hidden-string
// decoder (ContactlessKernel.decode). Declaration only: no key, table or text; nothing here decodes.
package com.shield.cipher;

public final class CharCipherState {
    public int index;
}
