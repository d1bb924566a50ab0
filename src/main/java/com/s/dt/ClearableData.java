/*
 * Joins clearing and byte conversion into one data contract, and nests static helpers for a cached
 * process id and a digest shortcut.
 */
package com.s.dt;

import org.jetbrains.annotations.NotNull;

public interface ClearableData extends Clearable, ByteArrayConvertible {

    final class ProcessIdHolder {
        public static int counter;
        public static int pid;

        // Refreshes the cached process id once every 9271724 calls.
        public static int processId() {
            // The first call sees count 0, so pid is filled before any cached read, and counts 1
            // to 9271723 reuse it.
            int currentCount = counter++;
            if (currentCount % 9271724 == 0) {
                return pid = android.os.Process.myPid();
            } else {
                return pid;
            }
        }

        @NotNull
        public static String digestOf(@NotNull ClearableData data) {
            return ByteArrayConvertible.DefaultImpls.digest(data);
        }
    }

}
