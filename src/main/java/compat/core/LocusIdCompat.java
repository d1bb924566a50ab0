/*
 * Wraps a nonempty identifier string and, on API 29 and above, a matching platform LocusId. Below
 * API 29 the platform object is null. Equality and hashing depend only on the string, and toString
 * reports the string's length instead of its text.
 */
package compat.core;

import android.content.LocusId;
import android.os.Build;
import android.text.TextUtils;


public final class LocusIdCompat {
    public final String id;
    public final LocusId locusId;

    /**
     * Null or empty input throws IllegalArgumentException, so id is always nonempty once the
     * constructor returns.
     */
    public LocusIdCompat(String str) {
        if (!TextUtils.isEmpty(str)) {
            this.id = str;
            if (Build.VERSION.SDK_INT >= 29) {
                this.locusId = new LocusId(str);
                return;
            } else {
                this.locusId = null;
                return;
            }
        }
        throw new IllegalArgumentException("id cannot be empty");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LocusIdCompat.class != obj.getClass()) {
            return false;
        }
        String str = ((LocusIdCompat) obj).id;
        String str2 = this.id;
        if (str2 == null) {
            return str == null;
        }
        return str2.equals(str);
    }

    public final int hashCode() {
        String str = this.id;
        return 31 + (str == null ? 0 : str.hashCode());
    }

    /**
     * For id "abc" this yields LocusIdCompat[3_chars].
     */
    public final String toString() {
        return "LocusIdCompat[" + (this.id.length() + "_chars") + "]";
    }
}
