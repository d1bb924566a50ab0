// Stands in for the R8 outline class com.stripe.bbpos.sdk.a_2 (short helper sequences R8 pulled
// out of many methods): i(sb, value, end) appends a long and a closing char and returns the text.
package com.stripe.bbpos.sdk;

public final class a_2 {
    private a_2() {
    }

    public static String i(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
