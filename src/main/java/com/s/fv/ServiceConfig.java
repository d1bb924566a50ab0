package com.s.fv;

import com.s.crypto.XorDecoderState;
import com.s.ids.Identifier;
import com.s.ids.IdNamespace;

public final class ServiceConfig {

    private static char[] keyChars = {};
    private static long keyMask = -4290690319426462213L;

    private final String firstLabel;
    private final String secondLabel;
    private final String thirdLabel;
    private Identifier firstId;
    private Identifier secondId;
    private Identifier thirdId;

    public ServiceConfig() {
        firstLabel = unscramble(0, 4, (char) 31558).intern();
        secondLabel = unscramble(4, 24, (char) 6649).intern();
        thirdLabel = unscramble(28, 16, (char) 16242).intern();
        String firstName = unscramble(0, 4, (char) 31558).intern();
        firstId = new Identifier(IdNamespace.getDefault(), firstName);
        String secondName = unscramble(4, 24, (char) 6649).intern();
        secondId = new Identifier(IdNamespace.getDefault(), secondName);
        String thirdName = unscramble(28, 16, (char) 16242).intern();
        thirdId = new Identifier(IdNamespace.getDefault(), thirdName);
    }

    // Decodes count characters of the packed table, starting at index id.
    private static String unscramble(int id, int count, char key) {
        synchronized (XorDecoderState.lock) {
            char[] stringCharArr = new char[count];
            XorDecoderState.count = 0;
            while (XorDecoderState.count < count) {
                stringCharArr[XorDecoderState.count] = (char) (keyChars[id + XorDecoderState.count] ^ XorDecoderState.count * keyMask ^ key);
                XorDecoderState.count = XorDecoderState.count + 1;
            }
            return new String(stringCharArr);
        }
    }

    public final Identifier getFirstId() {
        return firstId;
    }

    public final Identifier getSecondId() {
        return secondId;
    }

    public final Identifier getThirdId() {
        return thirdId;
    }
}
