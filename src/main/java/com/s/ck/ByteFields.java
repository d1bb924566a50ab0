/*
 * Exposes the first, second and twelfth byte segments of a record.
 */
package com.s.ck;

import org.jetbrains.annotations.NotNull;

public interface ByteFields {

    @NotNull
    byte[] getFirstSegment();

    @NotNull
    byte[] getSecondSegment();

    @NotNull
    byte[] getTwelfthSegment();
}
