/*
 * Returns a chunk for an integer index.
 */
package com.app.data;

public interface ChunkSource {

    Chunk get(int i);

}
