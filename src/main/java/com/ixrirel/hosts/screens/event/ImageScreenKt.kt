/*
 * Reports an image load failure by passing the given text to the snackbar manager.
 */
package com.ixrirel.hosts.screens.event

import com.ixrirel.hosts.ui.SnackbarManager

internal fun showImageLoadError(text: String) {
    SnackbarManager.show(text, false)
}
