package com.s.fw;

import com.s.crypto.BlockDecoderState;
import com.s.ids.Identifier;
import com.s.ids.IdNamespace;

public final class MagstripeSettings {
    private static char keyA = '\uf9c6';
    private static char keyB = '\u4f6b';
    private static char keyC = '\uddbc';
    private static char keyD = '\u1913';
    private final String label;
    private Identifier identifier;

    public MagstripeSettings() {
        label = unscramble("", 4).intern();
        String name = unscramble("", 4).intern();
        identifier = new Identifier(IdNamespace.getDefault(), name);
    }

    // Decodes the text two characters at a time with 16 rounds of a TEA-style block cipher.
    private static String unscramble(String seed, int encryptedLength) {
        char[] dec;
        if (seed != null) {
            dec = seed.toCharArray();
        } else {
            dec = null;
        }
        synchronized (BlockDecoderState.lock) {
            char[] stringCharArr = new char[dec.length];
            BlockDecoderState.count = 0;
            char[] inputIntArr = new char[2];
            while (BlockDecoderState.count < dec.length) {
                inputIntArr[0] = dec[BlockDecoderState.count];
                inputIntArr[1] = dec[BlockDecoderState.count + 1];
                int temporaryValue = 58224;
                for (int round = 0; round < 16; round++) {
                    inputIntArr[1] = (char) (inputIntArr[1] - ((inputIntArr[0] << 4) + keyC ^ inputIntArr[0] + temporaryValue ^ (inputIntArr[0] >>> 5) + keyD));
                    inputIntArr[0] = (char) (inputIntArr[0] - ((inputIntArr[1] << 4) + keyA ^ inputIntArr[1] + temporaryValue ^ (inputIntArr[1] >>> 5) + keyB));
                    temporaryValue = temporaryValue - 40503;
                }
                stringCharArr[BlockDecoderState.count] = inputIntArr[0];
                stringCharArr[BlockDecoderState.count + 1] = inputIntArr[1];
                BlockDecoderState.count = BlockDecoderState.count + 2;
            }
            return new String(stringCharArr, 0, encryptedLength);
        }
    }

    public final Identifier getIdentifier() {
        return identifier;
    }
}
