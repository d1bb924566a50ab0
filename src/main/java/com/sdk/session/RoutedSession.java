/*
 * A handler bound to an endpoint that also keeps the router and endpoint it was built with in
 * public fields.
 */
package com.sdk.session;

import com.sdk.endpoint.Endpoint;
import com.sdk.handler.Handler;

public final class RoutedSession extends Handler {
    public Endpoint endpoint;
    public Router router;

    public RoutedSession(Router router, Endpoint endpoint) {
        super(endpoint);
        this.router = router;
        this.endpoint = endpoint;
    }
}
