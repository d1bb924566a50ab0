/*
 * Immutable value that pairs a user-agent string, which must not be null, with a list of used
 * dates. Equality, hashing and the text form are all based on both fields.
 */
package app.heartbeat;

import java.util.ArrayList;

public final class HeartBeatResult {
    public final ArrayList usedDates;
    public final String userAgent;

    public HeartBeatResult(String userAgent, ArrayList usedDates)
    {
        // Only userAgent is checked here, and a null one throws at construction instead of failing
        // later in equals or hashCode.
        if (userAgent == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = userAgent;
        this.usedDates = usedDates;
    }

    public final boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (obj instanceof HeartBeatResult) {
            HeartBeatResult other = (HeartBeatResult) obj;
            if (this.userAgent.equals(other.userAgent) && this.usedDates.equals(other.usedDates)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode()
    {
        // Combines both field hashes with the 1000003 multiplier, so two objects that are equal
        // under equals above always get equal hashes.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    public final String toString()
    {
        return "HeartBeatResult{userAgent=" + this.userAgent + ", usedDates=" + this.usedDates + "}";
    }
}
