/*
 * Wraps an input stream and decrypts it in 8-byte blocks using a round-based cipher. The round
 * count, the key words and the chaining are set by the constructor. fillBlock reads and decrypts
 * one block at a time and keeps one byte of lookahead, so it can tell when a block is the last one
 * and drop its padding. read, skip and available all take bytes from that block through position
 * and limit.
 */
package com.sylatix.terminalsdk.internal;

import app.compose.support.ComposeHelpers;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class DecryptingInputStream extends FilterInputStream {

    /**
     * Computed once as (sqrt(5) - 1) * 2^15, which is about 40503.47. This truncates to 40503,
     * which does not fit in a short and wraps to -25033.
     */
    private static final short DELTA;

    private int key0;

    private int key2;

    private int key1;

    private int key3;

    /**
     * Integer.MAX_VALUE marks that no lookahead byte has been read yet. Otherwise the field holds
     * the next ciphertext byte, or -1 at the end of the stream.
     */
    private int nextByte = Integer.MAX_VALUE;

    private byte[] block = new byte[8];

    private byte[] chainBlock = new byte[8];

    private byte[] savedBlock = new byte[8];

    private int position = 8;

    private int limit = 8;

    private int rounds;

    private int paddingMode;

    public DecryptingInputStream(InputStream in, int[] key, int mode, byte[] iv, int rounds, int paddingMode) throws IOException {
        super(in);
        // Clamped to 5..16 rounds: 3 becomes 5 and 20 becomes 16.
        this.rounds = Math.min(Math.max(rounds, 5), 16);
        this.paddingMode = paddingMode;
        if (paddingMode == 3) {
            // Only mode 3 reads the IV, which must then hold at least 8 bytes.
            System.arraycopy(iv, 0, this.chainBlock, 0, 8);
        }
        // Only key[0] and key[1] are used, joined into one 64-bit value with key[0] in the high
        // half.
        long j = ((key[0] & 4294967295L) << 32) | (key[1] & 4294967295L);
        if (mode == 0) {
            this.key0 = (int) j;
            // This is an arithmetic shift, so a negative j keeps its sign. DELTA * shifted is a
            // long product, and key1 takes bits 32..63 of it.
            long shifted = j >> 3;
            this.key1 = (int) (DELTA * shifted >> 32);
            this.key2 = (int) (j >> 32);
            this.key3 = (int) (shifted + DELTA);
            return;
        }
        int low = (int) j;
        this.key0 = low;
        this.key1 = low * mode;
        this.key2 = mode ^ low;
        this.key3 = (int) (j >> 32);
    }

    private void xorWithChain() {
        for (int i = 0; i < 8; i++) {
            this.block[i] ^= this.chainBlock[i];
        }
    }

    // Decrypts the current 8-byte block in place; padding mode 3 chains blocks with the previous ciphertext.
    private void decryptBlock() {
        if (this.paddingMode == 3) {
            byte[] current = this.block;
            // The ciphertext is saved before it is overwritten, because it becomes the chain value
            // for the next block.
            System.arraycopy(current, 0, this.savedBlock, 0, current.length);
        }
        byte[] bytes = this.block;
        // Bytes are read big-endian; the masks drop the sign extension that byte promotion adds.
        int left = (bytes[0] << 24 & ~0xffffff) + (bytes[1] << 16 & 0xff0000) + (bytes[2] << 8 & 0xff00) + (bytes[3] & 0xff);
        int right = (~0xffffff & bytes[4] << 24) + (0xff0000 & bytes[5] << 16) + (0xff00 & bytes[6] << 8) + (bytes[7] & 0xff);
        for (int round = 0; round < this.rounds; round++) {
            right -= ComposeHelpers.roundSum(this.rounds, round, DELTA, left) ^ (left << 4) + this.key2 ^ (left >>> 5) + this.key3;
            left -= ComposeHelpers.roundSum(this.rounds, round, DELTA, right) ^ (right << 4) + this.key0 ^ (right >>> 5) + this.key1;
        }
        byte[] bArr = this.block;
        bArr[0] = (byte) (left >> 24);
        bArr[1] = (byte) (left >> 16);
        bArr[2] = (byte) (left >> 8);
        bArr[3] = (byte) left;
        bArr[4] = (byte) (right >> 24);
        bArr[5] = (byte) (right >> 16);
        bArr[6] = (byte) (right >> 8);
        bArr[7] = (byte) right;
        if (this.paddingMode == 3) {
            // XOR with the previous ciphertext, or with the IV for the first block. The saved
            // ciphertext of this block then becomes the next chain value.
            xorWithChain();
            System.arraycopy(this.savedBlock, 0, this.chainBlock, 0, this.savedBlock.length);
        }
    }

    private int fillBlock() throws IOException {
        if (this.nextByte == Integer.MAX_VALUE) {
            this.nextByte = this.in.read();


        }
        if (this.position == 8) {
            this.block[0] = (byte) this.nextByte;
            // A lookahead of -1 at a block boundary means no further block exists, and this is
            // reported as an IllegalStateException.
            if (this.nextByte < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i = 1;
            do {
                // Loops because the underlying read may return fewer bytes than asked. A return of
                // 0 or -1 ends the loop, and a block short of 8 bytes throws.
                int read = this.in.read(this.block, i, 8 - i);
                if (read <= 0) {
                    break;
                }
                i += read;
            } while (i < 8);
            if (i < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            decryptBlock();
            // The lookahead decides whether this block is the last. If it is, a final byte of 3
            // leaves limit 5, so only the first five bytes are returned.
            int following = this.nextByte = this.in.read();
            this.position = 0;
            // The last block carries its padding length in its final byte.
            this.limit = following < 0 ? 8 - (this.block[7] & 255) : 8;
        }
        return this.limit;
    }

    static {
        double num = Math.sqrt(5.0d) - 1.0d;
        DELTA = (short) (int) (Math.pow(2.0d, 15.0d) * num);
    }

    @Override // java.io.InputStream
    public int available() throws IOException {
        // May block while a new block is read; counts only what is left in the current block.
        fillBlock();
        return this.limit - this.position;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public boolean markSupported() {
        return false;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read(byte[] buf, int offs, int len) throws IOException {
        // A short copy returns the number of bytes copied so far (i2 - offs). The result is -1
        // only when nothing was copied, and a len of 0 returns 0.
        int i = offs + len;
        int i2 = offs;
        while (i2 < i) {
            fillBlock();
            int i3 = this.position;
            if (i3 >= this.limit) {
                return i2 == offs ? -1 : len - (i - i2);
            }
            byte[] bArr = this.block;
            this.position = i3 + 1;
            buf[i2] = bArr[i3];
            i2++;
        }
        return len;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public long skip(long j) throws IOException {
        long j2 = 0;
        while (j2 < j && read() != -1) {
            j2++;
        }
        return j2;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public int read() throws IOException {
        fillBlock();
        int i = this.position;
        if (i >= this.limit) {
            return -1;
        }
        byte[] bArr = this.block;
        this.position = i + 1;
        return bArr[i] & 255;
    }
}
