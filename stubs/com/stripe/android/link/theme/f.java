// Stands in for the Stripe Link theme class that R8 named com.stripe.android.link.theme.f
// (Stripe Android is not served). The app only creates it, in the merged lambda
// app.models.SerializerFactory2 (a Link theme default), and reads no member of it.
package com.stripe.android.link.theme;

public final class f {
    public f() {
    }
}
