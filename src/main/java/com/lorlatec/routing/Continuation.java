package com.lorlatec.routing;

/** What a router calls to let the value go on (proceed) or to end the route here (stop). */
public interface Continuation<T> {
    void proceed(T value);

    void stop();
}
