/*
 * Base type for events that supply a timestamp. By default they give null fallback info and return
 * PrintResult.DEFAULT as their config.
 */
package app.events;

import ni.FilterQueryFunction;
import ni.PrintResult;
import ni.StyleResolver;

public abstract class TimedEvent {
    public abstract Long timestamp();

    public TimedEvent() {
    }

    public FilterQueryFunction fallbackInfo() {
        return null;
    }

    public StyleResolver defaultConfig() {
        StyleResolver.Companion.getClass();
        return PrintResult.DEFAULT;
    }
}
