package com.s.ef;

/**
 * AES (FIPS-197) tables for DecryptInputStream's table-driven inverse cipher: the inverse S-box, the
 * inverse round tables T0-T3 and the decryption key schedule of the equivalent inverse cipher.
 * The tables are computed once from the field arithmetic of GF(2^8).
 */
final class CipherTables {
    static final byte[] SBOX = new byte[256];
    static final byte[] INV_SBOX = new byte[256];
    static final int[] T0 = new int[256];
    static final int[] T1 = new int[256];
    static final int[] T2 = new int[256];
    static final int[] T3 = new int[256];

    static {
        // S-box: multiplicative inverse followed by the affine transformation
        int p = 1, q = 1;
        do {
            p = p ^ ((p << 1) & 0xff) ^ (((p & 0x80) != 0) ? 0x1b : 0); // p * 3
            q ^= q << 1;
            q ^= q << 2;
            q ^= q << 4;
            q &= 0xff;
            if ((q & 0x80) != 0) q ^= 0x09; // q / 3
            int x = q ^ rotl8(q, 1) ^ rotl8(q, 2) ^ rotl8(q, 3) ^ rotl8(q, 4);
            SBOX[p] = (byte) (x ^ 0x63);
        } while (p != 1);
        SBOX[0] = 0x63;
        for (int i = 0; i < 256; i++) {
            INV_SBOX[SBOX[i] & 0xff] = (byte) i;
        }
        for (int i = 0; i < 256; i++) {
            int s = INV_SBOX[i] & 0xff;
            int t = (mul(s, 0x0e) << 24) | (mul(s, 0x09) << 16) | (mul(s, 0x0d) << 8) | mul(s, 0x0b);
            T0[i] = t;
            T1[i] = Integer.rotateRight(t, 8);
            T2[i] = Integer.rotateRight(t, 16);
            T3[i] = Integer.rotateRight(t, 24);
        }
    }

    private CipherTables() {
    }

    private static int rotl8(int x, int n) {
        return ((x << n) | (x >>> (8 - n))) & 0xff;
    }

    private static int mul(int a, int b) {
        int r = 0;
        while (b != 0) {
            if ((b & 1) != 0) r ^= a;
            a = (a << 1) ^ (((a & 0x80) != 0) ? 0x11b : 0);
            b >>>= 1;
        }
        return r & 0xff;
    }

    private static int subWord(int w) {
        return ((SBOX[w >>> 24] & 0xff) << 24) | ((SBOX[(w >>> 16) & 0xff] & 0xff) << 16)
                | ((SBOX[(w >>> 8) & 0xff] & 0xff) << 8) | (SBOX[w & 0xff] & 0xff);
    }

    /**
     * Decryption round keys, 4 * (rounds + 1) words: the encryption schedule of the key taken in
     * reverse round order, with InvMixColumns applied to every round key but the first and last.
     */
    static int[] expandKey(byte[] key, int rounds) {
        int nk = key.length / 4;
        int total = 4 * (rounds + 1);
        int[] w = new int[total];
        for (int i = 0; i < nk; i++) {
            w[i] = ((key[4 * i] & 0xff) << 24) | ((key[4 * i + 1] & 0xff) << 16)
                    | ((key[4 * i + 2] & 0xff) << 8) | (key[4 * i + 3] & 0xff);
        }
        int rcon = 1;
        for (int i = nk; i < total; i++) {
            int t = w[i - 1];
            if (i % nk == 0) {
                t = subWord(Integer.rotateLeft(t, 8)) ^ (rcon << 24);
                rcon = mul(rcon, 2);
            } else if (nk > 6 && i % nk == 4) {
                t = subWord(t);
            }
            w[i] = w[i - nk] ^ t;
        }
        int[] out = new int[total];
        for (int round = 0; round <= rounds; round++) {
            for (int j = 0; j < 4; j++) {
                int v = w[4 * (rounds - round) + j];
                if (round > 0 && round < rounds) {
                    v = T0[SBOX[v >>> 24] & 0xff] ^ T1[SBOX[(v >>> 16) & 0xff] & 0xff]
                            ^ T2[SBOX[(v >>> 8) & 0xff] & 0xff] ^ T3[SBOX[v & 0xff] & 0xff];
                }
                out[4 * round + j] = v;
            }
        }
        return out;
    }
}
