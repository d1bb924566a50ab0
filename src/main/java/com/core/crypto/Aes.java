/*
 * Builds AES lookup tables once when the class loads, then expands a 16-byte key into round-key
 * words, either as given for encryption or reversed, with the middle keys run through inverse
 * MixColumns, for decryption. The static block must fill SBOX first, because the inverse S-box and
 * the T tables are indexed by S-box outputs. RCON must also be filled before expandKey uses it. A
 * separate helper splits an int into 2-bit groups.
 */
package com.core.crypto;

public class Aes {
	static final byte[] SBOX = new byte[256];
	static final byte[] INV_SBOX = new byte[256];
	/**
	 * T0[SBOX[x]] packs the inverse MixColumns column for byte x, high byte first: 0e·x, 09·x,
	 * 0d·x, 0b·x in GF(2^8); T1, T2 and T3 hold the same word rotated right by 8, 16 and 24 bits.
	 */
	static final int[] T0 = new int[256];
	static final int[] T1 = new int[256];
	static final int[] T2 = new int[256];
	static final int[] T3 = new int[256];
	static final int[] RCON = new int[10];
	static {
		initSbox();
		// inverse S-box and inverse MixColumns tables
		for (int i = 0; i < 256; i++) {
			int w1,w2,w3,w4;
			final byte eq1 = SBOX[i];
			final int Tc = ((int)eq1 ) & 0xff;
			INV_SBOX[Tc] = (byte) i;

			// Doubles i in GF(2^8) by shifting left and reducing by 0x11b once past 8 bits, so
			// 0x80 gives 0x100 ^ 0x11b = 0x1b; w1, w2 and w3 end up as 2·i, 4·i and 8·i.
			int S_i = (int)i << 1;
			if(S_i >= 0x100) S_i ^= 0x11b;

			w1 = (S_i);
			S_i <<= 1;
			if(S_i >= 0x100) S_i ^= 0x11b;
			w2 = S_i;
			S_i <<= 1;
			if(S_i >= 0x100) S_i ^= 0x11b;
			w3 = S_i;
			// XOR sums give the needed multiples: 2i^4i^8i = 0e·i, 8i^i = 09·i, 8i^i^4i = 0d·i,
			// 8i^i^2i = 0b·i.
			w4 = ((w1 ^ w2 ^ w3) << 24) | ((w3 ^ i) << 16) | ((w3 ^ i ^ w2) << 8) | (w3 ^ i ^ w1);

			T0[Tc] = w4;
			T1[Tc] = (w4 >>> 8) | (w4 << 24);
			T2[Tc] = (w4 >>> 16) | (w4 << 16);
			T3[Tc] = (w4 << 8) | (w4 >>>24);
		}

		initRcon(0x11b);
	}
	/**
	 * Rotates a byte left the given number of places
	 */
	private static int rotate(byte b, int nPlaces) {
		int n = b & 0xff;
		return (n >> (8 - nPlaces)) | (n << nPlaces);
	}
	/**
	 *  Returns AES expanded key
	 */
	public static int[] expandKey(byte[] key, int nRounds) throws IllegalArgumentException {
		if (key.length != 16) {
			throw new IllegalArgumentException();
		}
		int[] expKey = new int[4*(nRounds+1)];
		int i,e = 0,r;
		// the first four words come directly from the cipher key
		for (i = 0; i < 4; ++i) {
			// Packs bytes big-endian; the first needs no mask because shifting by 24 pushes its
			// sign-extended bits out.
			expKey[i] = (key[4*i] << 24) | ((key[4*i+1] & 0xff) << 16) | ((key[4*i+2] & 0xff) << 8) | (key[4*i+3] & 0xff);
		}
		i = 0;
		for (r = 4; r < 4*(nRounds+1); ++r) {
			int tmp = expKey[r-1];
			// i counts down from 4, so this branch runs at r = 4, 8, 12 and so on, each run taking
			// the next RCON entry.
			if (i == 0) { // first word of each round key, perform rotate
				// Rotates and substitutes in one step: the bytes of tmp go through SBOX in order
				// 1, 2, 3, 0, then the round constant is XORed into the top byte.
				tmp = ((SBOX[(tmp >>> 16) & 0xff] << 24) | ((SBOX[(tmp >>> 8) & 0xff] & 0xff) << 16) |
						((SBOX[tmp & 0xff] & 0xff) << 8) | (SBOX[tmp >>> 24] & 0xff)) ^ RCON[e++];
				i = 4;
			}
			expKey[r] = expKey[r-4] ^ tmp;
			i--;
		}

		return expKey;
	}
	/**
	 * Inverts an AES expanded key. Designed to be used for AES decrypt.
	 */
	private static int[] invertKey(byte[] key, int rawKey[], int nRounds) throws IllegalArgumentException {
		if (key.length != 16) {
			throw new IllegalArgumentException();
		}
		int out[] = new int[4*(nRounds+1)];
		int r;
		// The last round key of the encryption schedule becomes the first decryption round key,
		// and the first becomes the last.
		out[0] = rawKey[nRounds*4];
		out[1] = rawKey[nRounds*4+1];
		out[2] = rawKey[nRounds*4+2];
		out[3] = rawKey[nRounds*4+3];
		for (r=1; r<nRounds; ++r) {
			out[4*r] = T0[SBOX[(rawKey[(nRounds-r)*4] >>> 24) & 0xff] & 0xff] ^
					T1[SBOX[(rawKey[(nRounds-r)*4] >>> 16) & 0xff] & 0xff] ^
					T2[SBOX[(rawKey[(nRounds-r)*4] >>> 8) & 0xff] & 0xff] ^
					T3[SBOX[rawKey[(nRounds-r)*4] & 0xff] & 0xff];
			out[4*r+1] = T0[SBOX[(rawKey[(nRounds-r)*4+1] >>> 24) & 0xff] & 0xff] ^
					T1[SBOX[(rawKey[(nRounds-r)*4+1] >>> 16) & 0xff] & 0xff] ^
					T2[SBOX[(rawKey[(nRounds-r)*4+1] >>> 8) & 0xff] & 0xff] ^
					T3[SBOX[rawKey[(nRounds-r)*4+1] & 0xff] & 0xff];
			out[4*r+2] = T0[SBOX[(rawKey[(nRounds-r)*4+2] >>> 24) & 0xff] & 0xff] ^
					T1[SBOX[(rawKey[(nRounds-r)*4+2] >>> 16) & 0xff] & 0xff] ^
					T2[SBOX[(rawKey[(nRounds-r)*4+2] >>> 8) & 0xff] & 0xff] ^
					T3[SBOX[rawKey[(nRounds-r)*4+2] & 0xff] & 0xff];
			out[4*r+3] = T0[SBOX[(rawKey[(nRounds-r)*4+3] >>> 24) & 0xff] & 0xff] ^
					T1[SBOX[(rawKey[(nRounds-r)*4+3] >>> 16) & 0xff] & 0xff] ^
					T2[SBOX[(rawKey[(nRounds-r)*4+3] >>> 8) & 0xff] & 0xff] ^
					T3[SBOX[rawKey[(nRounds-r)*4+3] & 0xff] & 0xff];
		}
		// r has reached nRounds here (or 1 when there are no rounds)
		out[4*nRounds] = rawKey[(nRounds-r)*4];
		out[4*nRounds+1] = rawKey[(nRounds-r)*4+1];
		out[4*nRounds+2] = rawKey[(nRounds-r)*4+2];
		out[4*nRounds+3] = rawKey[(nRounds-r)*4+3];
		return out;
	}
	private static void initSbox() {
		byte p = 1, q = 1;
		// p steps through all 255 nonzero field elements by multiplying by 3 on each pass, while q
		// is divided by 3 so it stays p's inverse; the loop ends when p returns to 1.
		do {
			p = (byte)(p ^ (p << 1) ^ ((p & 0x80) != 0 ? 0x1B : 0));
			q ^= (q << 1);
			q ^= (q << 2);
			q ^= (q << 4);
			q ^= ((q & 0x80) != 0 ? 0x09 : 0);
			byte xformed = (byte)(q ^ 0x63);
			SBOX[p & 0xff] = (byte) (xformed ^ rotate(q, 1) ^ rotate(q, 2) ^ rotate(q, 3) ^ rotate(q, 4));
		} while ((byte)(p & 0xFF) != 1);
		// Zero has no inverse and the loop never reaches it, so its entry is set here.
		SBOX[0] = (byte)0x63;
	}
	private static void initRcon(int poly) {
		int logVal = 1;
		RCON[0] = 0x01000000;
		for (int i = 1; i < 10; ++i) {
			logVal = logVal << 1;
			// After 0x80 the next doubling gives 0x100 ^ 0x11b = 0x1b, so RCON[8] is 0x1b000000.
			if(logVal >= 256) logVal ^=  poly;
			RCON[i] = logVal << 24;
		}
	}
	public static int[] generateDecryptKey(byte[] aesKey, int nRounds) throws IllegalArgumentException {
		// Expand it to a Key Schedule as stored in a word array (32 bits or 4 bytes)
		int[] w = expandKey(aesKey, nRounds);
		int[] inverse = invertKey(aesKey, w, nRounds);
		return inverse;
	}
	/**
	 * Low byte first, each byte is split into four 2-bit fields, low bits first; for 0x1B, out[0]
	 * is {3, 2, 1, 0} and out[1] to out[3] are all zeros.
	 */
	public static byte[][] toBitGroups(int intIn) {
		byte[][] out = new byte [4][];
		for(int i = 0; i < 4; i++) {
			int ii = intIn >>> (8*i);
			out[i] = new byte[]{(byte) (ii & 3), (byte) ((ii >> 2) & 3), (byte) ((ii >> 4) & 3), (byte) ((ii >> 6) & 3)};
		}
		return out;
	}
}
