// Stands in for the R8 outline class com.stripe.bbpos.sdk.a_2 (short helper sequences R8 pulled
// out of many methods): i(sb, value, end) appends a long and a closing char and returns the text;
// q(hash, composer, setKeyHash, composer, applyOnDeactivated) is the middle of an inlined Layout's
// node update: runtime.j_2.m(composer, hash, setKeyHash) then runtime.j_2.t(composer, applyOnDeactivated).
package com.stripe.bbpos.sdk;

public final class a_2 {
    private a_2() {
    }

    public static String i(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static void q(int hash, androidx.compose.runtime.Composer composer, kotlin.jvm.functions.Function2 setKeyHash,
                         androidx.compose.runtime.Composer sameComposer, kotlin.jvm.functions.Function1 applyOnDeactivated) {
        androidx.compose.runtime.j_2.m(composer, hash, setKeyHash);
        androidx.compose.runtime.j_2.t(sameComposer, applyOnDeactivated);
    }
}
