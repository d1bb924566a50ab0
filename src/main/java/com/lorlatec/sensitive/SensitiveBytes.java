package com.lorlatec.sensitive;

import com.lorlatec.text.ObjectDescriber;

/** Card data kept as bytes that are wiped once used. */
public interface SensitiveBytes {
    void clear();

    byte[] toByteArray();

    /** The text form such data shares: its fields, through ObjectDescriber. */
    final class ProcessIdHolder {
        private ProcessIdHolder() {
        }

        public static String describe(SensitiveBytes value) {
            return ObjectDescriber.describe(value);
        }
    }
}
