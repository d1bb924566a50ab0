/*
 * Decrypts a stream of 16-byte blocks and hands out the plaintext from a one-block buffer. Every
 * read path goes through fillBuffer, which loads a full block, keeps one byte of lookahead to tell
 * whether that block is the last, and trims the last block by the padding length in its final
 * byte. decryptBlock runs table rounds that pick state words through the inverted keyOrder
 * permutations. A counter cycling from 1 to counterMax decrypts the first resetAt blocks of each
 * cycle and passes the rest through unchanged.
 */
package com.s.ef;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptInputStream extends FilterInputStream {
    /**
     * roundKeys must hold 4 * (rounds + 1) words: four for the first XOR, four for each loop round
     * and four for the final round.
     */
    private final int rounds;
    private final int[] roundKeys;

    /**
     * keyBytes[c][j] picks which state word feeds column c of output word j, so there must be four
     * rows of at least four entries in 0..3.
     */
    private final byte[][] keyBytes;
    private final int[] t1 = new int[4];

    private static final byte[] INV_SBOX = CipherTables.INV_SBOX;
    private static final int[] T0 = CipherTables.T0;
    private static final int[] T1 = CipherTables.T1;
    private static final int[] T2 = CipherTables.T2;
    private static final int[] T3 = CipherTables.T3;

    /**
     * A block is decrypted while counter <= resetAt; when the two are equal the counter is skipped
     * and every block is decrypted.
     */
    private final int resetAt, counterMax;
    public DecryptInputStream(InputStream i, int rounds, byte[] keyBytes, byte[][] keyOrder) {
        this(i, rounds, keyBytes,  keyOrder, 100, 100);
    }

    // builds the inverse of each index permutation
    private byte[][] invertKeys(byte[][] keyOrder) {
        byte[][] out = new byte[keyOrder.length][];
        for (int i = 0; i < keyOrder.length; i++) {
            out[i] = new byte[keyOrder[i].length];
            for (int j = 0; j < keyOrder[i].length; j++) {
                // keyOrder[i][j] sends index j to a new place, and storing j there inverts the
                // row, e.g. {2,0,3,1} becomes {1,3,0,2}; a row that is not a permutation leaves
                // entries at 0 or fails to index.
                out[i][keyOrder[i][j]] = (byte) j;
            }
        }
        return out;
    }
    @Override
    public int read()
            throws IOException {
        fillBuffer();
        // When the last block's limit is below 16, bufferPos stops there, and since fillBuffer
        // refills only at exactly 16, -1 repeats.
        if (bufferPos >= bufferLimit) {
            return -1;
        }
        // The mask gives 0..255, so a 0xff byte is not mistaken for -1.
        return ((int) outBuf[bufferPos++]) & 0xff;
    }
    public DecryptInputStream(InputStream i, int rounds, byte[] keyBytes, byte[][] keyOrder, int resetAt, int counterMax) {
        // Buffered because fillBuffer pulls its one-byte lookahead with single read() calls.
        super(new BufferedInputStream(i, 4 * 1024));
        this.rounds = rounds;
        this.roundKeys = CipherTables.expandKey(keyBytes, rounds);
        this.keyBytes = invertKeys(keyOrder);
        this.resetAt = resetAt;
        this.counterMax = counterMax;
    }
    @Override
    public int read(byte[] b)
            throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public int read(byte[] b, int off, int len)
            throws IOException {
        int i = off;
        int end = i + len;
        while (i < end) {
            fillBuffer();
            if (bufferPos >= bufferLimit) {
                // end of file
                if (i == off) {
                    return -1;
                }
                // Returns the bytes copied so far, e.g. off 0, len 10 and an end after 4 bytes
                // give 10 - (10 - 4) = 4.
                return len - (end - i);
            }
            b[i++] = outBuf[bufferPos++];
        }
        return len;
    }

    @Override
    public long skip(long n)
            throws IOException {
        long i = 0;
        // Skips by reading, so skipped blocks are still decrypted and trimmed by the padding.
        while (i < n) {
            if (read() == -1) {
                break;
            }
            i++;
        }
        return i;
    }

    @Override
    public int available()
            throws IOException {
        // May block while a whole block is read, and counts only the bytes left in the current
        // block.
        fillBuffer();
        return bufferLimit - bufferPos;
    }

    @Override
    public boolean markSupported() {
        // mark/reset is not supported
        return false;
    }

    @Override
    public synchronized void reset()
            throws IOException {
    }

    @Override
    public synchronized void mark(int readlimit) {
    }

    @Override
    public void close() throws IOException {
        super.close();
    }

    /**
     * Reads 16 bytes at inputOffset as four big-endian words and writes 16 bytes at outputOffset,
     * taking round keys in order from index 0.
     */
    private void decryptBlock(byte[] input, int inputOffset, byte[] output, int outputOffset) {
        int roundKeyIndex = 0;
        t1[0] = ((input[inputOffset] << 24) | ((input[inputOffset + 1] & 0xff) << 16) | ((input[inputOffset + 2] & 0xff) << 8) | (input[inputOffset + 3] & 0xff)) ^ roundKeys[roundKeyIndex++];
        t1[1] = ((input[inputOffset + 4] << 24) | ((input[inputOffset + 5] & 0xff) << 16) | ((input[inputOffset + 6] & 0xff) << 8) | (input[inputOffset + 7] & 0xff)) ^ roundKeys[roundKeyIndex++];
        t1[2] = ((input[inputOffset + 8] << 24) | ((input[inputOffset + 9] & 0xff) << 16) | ((input[inputOffset + 10] & 0xff) << 8) | (input[inputOffset + 11] & 0xff)) ^ roundKeys[roundKeyIndex++];
        t1[3] = ((input[inputOffset + 12] << 24) | ((input[inputOffset + 13] & 0xff) << 16) | ((input[inputOffset + 14] & 0xff) << 8) | (input[inputOffset + 15] & 0xff)) ^ roundKeys[roundKeyIndex++];
        // Runs rounds - 1 times, and each pass uses four round keys.
        for (int round = 1; round < this.rounds; round++) {
            int[] T0 = DecryptInputStream.T0;
            int[] T1 = DecryptInputStream.T1;
            int[] T2 = DecryptInputStream.T2;
            int[] T3 = DecryptInputStream.T3;

            byte[] k1 = keyBytes[0];
            byte[] k2 = keyBytes[1];
            byte[] k3 = keyBytes[2];
            byte[] k4 = keyBytes[3];
            // Output word j takes the top byte of word k1[j], the second of k2[j], the third of
            // k3[j] and the low byte of k4[j], each through its own table.
            int t0 = T0[t1[k1[0]] >>> 24];
            t0 ^= T1[(t1[k2[0]] >>> 16) & 0xff];
            t0 ^= T2[(t1[k3[0]] >>> 8) & 0xff];
            t0 ^= T3[t1[k4[0]] & 0xff];
            t0 ^= roundKeys[roundKeyIndex++];

            int t1 = T0[this.t1[k1[1]] >>> 24];
            t1 ^= T1[(this.t1[k2[1]] >>> 16) & 0xff];
            t1 ^= T2[(this.t1[k3[1]] >>> 8) & 0xff];
            t1 ^= T3[this.t1[k4[1]] & 0xff];
            t1 ^= roundKeys[roundKeyIndex++];

            int t2 = T0[this.t1[k1[2]] >>> 24];
            t2 ^= T1[(this.t1[k2[2]] >>> 16) & 0xff];
            t2 ^= T2[(this.t1[k3[2]] >>> 8) & 0xff];
            t2 ^= T3[this.t1[k4[2]] & 0xff];
            t2 ^= roundKeys[roundKeyIndex++];

            int t3 = T0[this.t1[k1[3]] >>> 24];
            t3 ^= T1[(this.t1[k2[3]] >>> 16) & 0xff];
            t3 ^= T2[(this.t1[k3[3]] >>> 8) & 0xff];
            t3 ^= T3[this.t1[k4[3]] & 0xff];
            t3 ^= roundKeys[roundKeyIndex++];

            // These are stored only after all four words are computed, because each new word reads
            // the old state.
            this.t1[0] = t0;
            this.t1[1] = t1;
            this.t1[2] = t2;
            this.t1[3] = t3;
        }
        // last round is special
        int a0 = roundKeys[roundKeyIndex];
        // The final round uses INV_SBOX in place of the T tables, together with the last four
        // round keys.
        int a1 = roundKeys[roundKeyIndex + 1];
        int a2 = roundKeys[roundKeyIndex + 2];
        int a3 = roundKeys[roundKeyIndex + 3];
        {
            int t0 = t1[keyBytes[0][0]] >>> 24;
            int t1 = (this.t1[keyBytes[1][0]] >>> 16) & 0xff;
            int t2 = (this.t1[keyBytes[2][0]] >>> 8) & 0xff;
            int t3 = this.t1[keyBytes[3][0]] & 0xff;

            // The byte cast keeps the low 8 bits, so each shift picks out one key byte.
            output[outputOffset] = (byte) ((INV_SBOX[t0] ^ (a0 >>> 24)));
            output[outputOffset + 1] = (byte) ((INV_SBOX[t1] ^ (a0 >>> 16)));
            output[outputOffset + 2] = (byte) ((INV_SBOX[t2] ^ (a0 >>> 8)));
            output[outputOffset + 3] = (byte) ((INV_SBOX[t3] ^ a0));
        }
        {
            int t0 = t1[keyBytes[0][1]] >>> 24;
            int t1 = (this.t1[keyBytes[1][1]] >>> 16) & 0xff;
            int t2 = (this.t1[keyBytes[2][1]] >>> 8) & 0xff;
            int t3 = this.t1[keyBytes[3][1]] & 0xff;

            output[outputOffset + 4] = (byte) ((INV_SBOX[t0] ^ (a1 >>> 24)));
            output[outputOffset + 5] = (byte) ((INV_SBOX[t1] ^ (a1 >>> 16)));
            output[outputOffset + 6] = (byte) ((INV_SBOX[t2] ^ (a1 >>> 8)));
            output[outputOffset + 7] = (byte) ((INV_SBOX[t3] ^ a1));
        }
        {
            int t0 = t1[keyBytes[0][2]] >>> 24;
            int t1 = (this.t1[keyBytes[1][2]] >>> 16) & 0xff;
            int t2 = (this.t1[keyBytes[2][2]] >>> 8) & 0xff;
            int t3 = this.t1[keyBytes[3][2]] & 0xff;

            output[outputOffset + 8] = (byte) ((INV_SBOX[t0] ^ (a2 >>> 24)));
            output[outputOffset + 9] = (byte) ((INV_SBOX[t1] ^ (a2 >>> 16)));
            output[outputOffset + 10] = (byte) ((INV_SBOX[t2] ^ (a2 >>> 8)));
            output[outputOffset + 11] = (byte) ((INV_SBOX[t3] ^ a2));
        }
        {
            int t0 = t1[keyBytes[0][3]] >>> 24;
            int t1 = (this.t1[keyBytes[1][3]] >>> 16) & 0xff;
            int t2 = (this.t1[keyBytes[2][3]] >>> 8) & 0xff;
            int t3 = this.t1[keyBytes[3][3]] & 0xff;

            output[outputOffset + 12] = (byte) ((INV_SBOX[t0] ^ (a3 >>> 24)));
            output[outputOffset + 13] = (byte) ((INV_SBOX[t1] ^ (a3 >>> 16)));
            output[outputOffset + 14] = (byte) ((INV_SBOX[t2] ^ (a3 >>> 8)));
            output[outputOffset + 15] = (byte) ((INV_SBOX[t3] ^ a3));
        }
    }

    private int counter = 1;
    /**
     * Cycles through 1..counterMax, e.g. with counterMax 3 it goes 1, 2, 3, 1.
     */
    private void advanceCounter() {
        if (counter < counterMax) {
            counter++;
        } else {
            counter = 1;
        }
    }

    private final byte[] block = new byte[16];
    private final byte[] outBuf = new byte[16];

    /**
     * One byte of lookahead; Integer.MAX_VALUE means none has been read yet.
     */
    private int current = Integer.MAX_VALUE;
    private int bufferPos = 16, bufferLimit = 16;

    private int fillBuffer()
            throws IOException {
        if (current == Integer.MAX_VALUE) {
            current = in.read();
        }
        if (bufferPos == 16) {
            block[0] = (byte) current;
            if (current >= 0) {
                // read more
                int len = 1;
                do {
                    int ret = in.read(block, len, block.length - len);
                    if (ret <= 0) {
                        break;
                    }
                    len += ret;
                } while (len < block.length);
                // A stream whose length is not a multiple of 16 fails here.
                if (len < block.length) {
                    throw new IllegalStateException("unexpected block size");
                }

                if (resetAt == counterMax) {
                    // every block is decrypted; the counter is not used
                    decryptBlock(block, 0, outBuf, 0);
                } else if (counter <= resetAt) {
                    // E.g. with resetAt 2 and counterMax 4, blocks at counter 1 and 2 are
                    // decrypted, 3 and 4 are copied as is, and the cycle repeats.
                    decryptBlock(block, 0, outBuf, 0);
                    advanceCounter();
                } else {
                    System.arraycopy(block, 0, outBuf, 0, block.length);
                    advanceCounter();
                }
            } else {
                // Reached when no byte follows at a block boundary, as with an empty stream.
                throw new IllegalStateException("unexpected block size");
            }

            // Reading ahead shows whether the block just loaded is the last one.
            current = in.read();
            bufferPos = 0;
            // on the last block, its final byte holds the padding length
            bufferLimit = current < 0 ? 16 - (outBuf[15] & 0xff) : 16;
        }

        // E.g. a last block ending in byte 5 gives a limit of 16 - 5 = 11.
        return bufferLimit;
    }
}
