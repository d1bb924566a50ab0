package com.lorlatec.routing;

/** One link of a route: decides for a value whether it goes on. */
public interface Router<K> {
    void route(Continuation<? super K> callback, K value);
}
