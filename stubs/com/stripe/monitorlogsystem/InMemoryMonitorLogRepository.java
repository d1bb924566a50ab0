// Stand-in for com.stripe.monitorlogsystem.InMemoryMonitorLogRepository of the Stripe Terminal Android SDK, which no registry serves: only the
// members the first-commit Dagger factories call.
package com.stripe.monitorlogsystem;

import java.util.ArrayList;
import java.util.List;

/** Monitor log lines kept in memory until they are written out. */
public final class InMemoryMonitorLogRepository {
    private final List<String> lines = new ArrayList<>();

    public synchronized void add(String line) {
        lines.add(line);
    }

    /** Hands over every line kept so far and forgets them. */
    public synchronized List<String> drain() {
        List<String> out = new ArrayList<>(lines);
        lines.clear();
        return out;
    }
}
