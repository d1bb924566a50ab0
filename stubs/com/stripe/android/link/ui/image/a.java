// Stands in for the Stripe Link image-loading class that R8 named com.stripe.android.link.ui.image.a
// (Stripe Android is not served). The app only creates it, in the merged lambda
// app.models.SerializerFactory2, and reads no member of it.
package com.stripe.android.link.ui.image;

public final class a {
    public a() {
    }
}
