/*
 * Shows an image-load error in the snackbar, using empty text for a null message.
 */
package com.ixrirel.hosts.ui

private fun showImageLoadError(message: String?) {
    SnackbarManager.show(message.orEmpty(), false)
}
