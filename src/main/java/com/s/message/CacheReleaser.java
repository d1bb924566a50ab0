/*
 * Holds a cache reference and, when handled, describes its first, second and third blocks in that
 * order, each wrapped in a ByteValue.
 */
package com.s.message;

/**
 * Describes each block of the cached data, if there is any.
 */
public final class CacheReleaser extends TracedNotifiable {

    public com.s.cache.CachedBlocks cache;

    public CacheReleaser(com.s.cache.CachedBlocks cache) {
        this.cache = cache;
    }

    @Override
    public final void handle() {

        // A null cache makes handling do nothing.
        if(null != cache) {


            com.s.bytes.ByteValue.of(cache.first).describe();
            com.s.bytes.ByteValue.of(cache.second).describe();

            com.s.bytes.ByteValue.of(cache.third).describe();
            byte[] fields = cache.third;

	    }
    }
}
