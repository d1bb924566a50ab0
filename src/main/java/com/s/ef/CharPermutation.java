package com.s.ef;

public class CharPermutation {
    public int first, second;

    // chars whose mask bit equals u fill the first four slots, the rest follow from index 4
    public static char[] permute(long otp, final char[] t, int u) {
        char[] o = new char[t.length];
        int escI = 0, spaceI = 4;
        for (int i = 0; i < t.length; i++) {
            if (((otp >>> i) & 1) != u || escI >= 4) {
                if (spaceI < t.length) {
                    o[spaceI++] = t[i];
                } else {
                    o[escI] = t[i];
                    escI++;
                }
            } else {
                o[escI] = t[i];
                escI++;
            }
        }
        return o;
    }
  

}
