/*
 * Immutable pair of a network type and a mobile subtype, either of which may be null. Equality,
 * hashing and the text form are all built from these two fields alone.
 */
package app.telemetry;

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$MobileSubtype;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo$NetworkType;

/** Model for network connection info. */
public final class NetworkConnectionInfo extends ConnectionInfo {
    public final NetworkConnectionInfo$NetworkType networkType;
    public final NetworkConnectionInfo$MobileSubtype mobileSubtype;

    /**
     * Stores both values as given; null is accepted for either.
     */
    public NetworkConnectionInfo(NetworkConnectionInfo$NetworkType networkType,
            NetworkConnectionInfo$MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof NetworkConnectionInfo) {
            ConnectionInfo other = (ConnectionInfo) o;
            NetworkConnectionInfo$NetworkType networkType = this.networkType;
            // Fields are compared null-safely: two nulls match, a null against a value does not,
            // and otherwise the field's own equals decides.
            if (networkType == null
                    ? ((NetworkConnectionInfo) other).networkType == null
                    : networkType.equals(((NetworkConnectionInfo) other).networkType)) {
                NetworkConnectionInfo$MobileSubtype mobileSubtype = this.mobileSubtype;
                if (mobileSubtype == null
                        ? ((NetworkConnectionInfo) other).mobileSubtype == null
                        : mobileSubtype.equals(((NetworkConnectionInfo) other).mobileSubtype)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        NetworkConnectionInfo$NetworkType networkType = this.networkType;
        // A null field counts as 0. The network type's hash is XORed with 0xf4243 and multiplied
        // by 1000003, wrapping on int overflow, before the subtype's hash is XORed in. With both
        // fields null the result is just 0xf4243 times 1000003 in int arithmetic.
        int hash = ((networkType == null ? 0 : networkType.hashCode()) ^ 0xf4243) * 1000003;
        NetworkConnectionInfo$MobileSubtype mobileSubtype = this.mobileSubtype;
        return (mobileSubtype != null ? mobileSubtype.hashCode() : 0) ^ hash;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as "null".
        return "NetworkConnectionInfo{networkType=" + networkType + ", mobileSubtype=" + mobileSubtype + "}";
    }
}
