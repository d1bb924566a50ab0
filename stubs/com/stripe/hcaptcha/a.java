// Stands in for the Stripe hCaptcha class that R8 named com.stripe.hcaptcha.a (the hCaptcha
// module of Stripe Android is not served). The app only creates it, in the merged lambda
// app.models.SerializerFactory2, and reads no member of it.
package com.stripe.hcaptcha;

public final class a {
    public a() {
    }
}
