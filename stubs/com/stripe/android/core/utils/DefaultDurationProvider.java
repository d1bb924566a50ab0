// Stand-in for com.stripe.android.core.utils.DefaultDurationProvider of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.core.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class DefaultDurationProvider implements DurationProvider {
    private final Map<String, Long> started = new ConcurrentHashMap<>();

    @Override
    public void start(String key) {
        started.put(key, System.nanoTime());
    }

    @Override
    public Long end(String key) {
        Long begin = started.remove(key);
        return begin == null ? null : (System.nanoTime() - begin) / 1_000_000L;
    }
}
