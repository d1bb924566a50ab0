package com.s.ef;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.junit.Test;

public class DecryptInputStreamTest {
    // row order of the standard inverse cipher: column c reads rows from columns c, c+3, c+2, c+1
    private static final byte[][] ORDER = {{0, 1, 2, 3}, {1, 2, 3, 0}, {2, 3, 0, 1}, {3, 0, 1, 2}};

    private static byte[] readAll(InputStream in) throws IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        byte[] buf = new byte[7];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static byte[] encrypt(byte[] key, byte[] padded) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"));
        return c.doFinal(padded);
    }

    @Test
    public void decryptsAesBlocksAndDropsTheLastBlocksPadding() throws Exception {
        byte[] plain = "contactless kernel resources".getBytes(StandardCharsets.US_ASCII); // 28 bytes
        byte[] padded = java.util.Arrays.copyOf(plain, 32);
        java.util.Arrays.fill(padded, 28, 32, (byte) 4);
        for (int keyLength : new int[]{16, 32}) {
            byte[] key = new byte[keyLength];
            for (int i = 0; i < key.length; i++) key[i] = (byte) (i * 7 + 1);
            int rounds = keyLength == 16 ? 10 : 14;
            DecryptInputStream in = new DecryptInputStream(
                    new ByteArrayInputStream(encrypt(key, padded)), rounds, key, ORDER);
            assertArrayEquals(plain, readAll(in));
        }
    }

    @Test
    public void blocksPastTheResetPointPassThroughUntilTheCounterWraps() throws Exception {
        byte[] key = new byte[16];
        byte[] first = new byte[16];
        java.util.Arrays.fill(first, (byte) 'a');
        byte[] second = new byte[16];
        java.util.Arrays.fill(second, 0, 15, (byte) 'b');
        second[15] = 1; // one byte of padding
        byte[] stream = new byte[32];
        System.arraycopy(encrypt(key, first), 0, stream, 0, 16);
        System.arraycopy(second, 0, stream, 16, 16);
        // only the first block of every two is encrypted
        DecryptInputStream in = new DecryptInputStream(new ByteArrayInputStream(stream), 10, key, ORDER, 1, 2);
        byte[] expected = new byte[31];
        System.arraycopy(first, 0, expected, 0, 16);
        System.arraycopy(second, 0, expected, 16, 15);
        assertArrayEquals(expected, readAll(in));
    }
}
