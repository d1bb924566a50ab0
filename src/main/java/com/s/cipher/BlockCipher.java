package com.s.cipher;

/**
 * Feistel block cipher over two 32-bit halves, using four 256-entry S-box tables and a round-key
 * array.
 */
public final class BlockCipher {

  /**
   * Each byte of v indexes one S-box, high byte first. v >>> 24 needs no mask because the unsigned
   * shift leaves only 8 bits. The int additions wrap modulo 2^32.
   */
  private static int feistelRound(int v, int[][] s) {
    return (((s[0][v >>> 24] + s[1][(v >>> 16) & 0xFF]) ^ s[2][(v >>> 8) & 0xFF]) + s[3][v & 0xFF]);
  }

  /**
   * Requires roundKeys.length >= N + 2 and c.length >= 2. The result is written to c; the halves
   * passed in are left alone.
   */
  public static void process(int v0,
      int v1,
      boolean e,
      int N,
      int[] roundKeys,
      int[][] s,
      int[] c) {
    // without e the round keys are applied in reverse order
    if (!e) {
      // A private copy is reversed, so other threads sharing the caller's array never see the
      // reversed order.
      roundKeys = roundKeys.clone();
      reverse(roundKeys);
    }

    int left = v0;
    int right = v1;
    for (int i = 0; i < N; i++) {
      // The key is mixed in before the round function, so the new right half is the keyed left
      // half.
      int right_next = left ^ roundKeys[i];
      int left_next = right ^ feistelRound(right_next, s);
      left = left_next;
      right = right_next;
    }

    // The last two keys whiten the output. After a reversal these are the original first two keys,
    // which undoes the encryption's first rounds.
    left ^= roundKeys[roundKeys.length - 2];
    right ^= roundKeys[roundKeys.length - 1];

    // Writing the halves swapped cancels the swap done by the final round.
    c[0] = right;
    c[1] = left;
  }

  private static void reverse(int[] data) {
    for (int k = 0; k < data.length / 2; k++) {
      int tmp = data[k];
      data[k] = data[data.length - k - 1];
      data[data.length - k - 1] = tmp;
    }
  }
}
