/*
 * Starting init consists solely of the model's update check and navigation step.
 */
package com.ixrirel.hosts.models

internal suspend fun InitModel.startInit() {
    this.checkForUpdatesAndNavigate()
}
