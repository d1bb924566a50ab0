// Stand-in for the proto messages OfflineDomain and DiscreteScope (with their builders) of the
// Stripe Terminal SDK health logger (not served); used only as type arguments.
package com.stripe.proto.terminal.clientlogger.pub.message.health.domains.offline

class OfflineDomain {
    class Builder
}

class DiscreteScope {
    class Builder
}
