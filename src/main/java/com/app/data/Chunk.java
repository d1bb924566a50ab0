/*
 * Describes a block of bytes together with its reported length.
 */
package com.app.data;

public interface Chunk {

    int getLength();

    byte[] getData();

}
