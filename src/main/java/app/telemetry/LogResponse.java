/*
 * Reads a wait interval in milliseconds from a JSON object and carries it as an immutable value
 * with value equality.
 */
package app.telemetry;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.BufferedReader;
import java.io.IOException;

public final class LogResponse {
    public final long nextRequestWaitMillis;

    public LogResponse(long nextRequestWaitMillis) {
        this.nextRequestWaitMillis = nextRequestWaitMillis;
    }

    /**
     * Only top-level names are scanned, and the method returns at the first nextRequestWaitMillis,
     * leaving later fields unread; other values are skipped whole. The finally block closes the
     * JsonReader, and with it the BufferedReader, on every path, including the IOException thrown
     * when the field is absent.
     */
    public static LogResponse parse(BufferedReader reader) throws IOException {
        JsonReader rd = new JsonReader(reader);
        try {
            rd.beginObject();
            while (rd.hasNext()) {
                if (rd.nextName().equals("nextRequestWaitMillis")) {
                    // The value may also be a quoted number. For
                    // {"a":1,"nextRequestWaitMillis":"500"}, the a value is skipped and "500"
                    // parses to 500. A non-numeric string makes parseLong throw
                    // NumberFormatException.
                    if (rd.peek() == JsonToken.STRING) {
                        return new LogResponse(Long.parseLong(rd.nextString()));
                    }
                    return new LogResponse(rd.nextLong());
                }
                rd.skipValue();
            }
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            rd.close();
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogResponse) {
            LogResponse that = (LogResponse) o;
            if (this.nextRequestWaitMillis == that.nextRequestWaitMillis) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        long value = this.nextRequestWaitMillis;
        // Folds the high 32 bits into the low 32, then XORs a constant; a value of 1 gives
        // 0xf4242.
        return (int)((value >>> 32) ^ value) ^ 0xf4243;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LogResponse{");
        sb.append("nextRequestWaitMillis=");
        sb.append(this.nextRequestWaitMillis);
        sb.append("}");
        return sb.toString();
    }
}
