package com.ixrirel.hosts.models

/** Releases the client reset hold when the event access sheet is dismissed. */
private suspend fun RedeemEventAccessModel.onDismissEventAccessSheet() {
    // Pairs with captureAfterPermissionChange, which runs only after a successful redemption.
    clientResetCoordinator.releaseAfterQrRedemption()
}
