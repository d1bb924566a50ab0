// Stand-in for com.stripe.android.paymentsheet.state.ElementsSessionLoader of the Stripe Android SDK (com.stripe:stripe-android), which no registry
// serves: only the members the first-commit Dagger factories call.
package com.stripe.android.paymentsheet.state;

import com.stripe.android.paymentsheet.repositories.ElementsSessionRepository;

public final class ElementsSessionLoader {
    public final ElementsSessionRepository elementsSessionRepository;

    public ElementsSessionLoader(ElementsSessionRepository elementsSessionRepository) {
        this.elementsSessionRepository = elementsSessionRepository;
    }
}
