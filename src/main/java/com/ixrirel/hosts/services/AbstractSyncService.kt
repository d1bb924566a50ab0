/*
 * Six shared button-label pairs live in a companion object, so they are built once and read
 * without an instance. Each pairs a positive button text with a neutral one, taken from
 * ButtonStrings values.
 */
package com.ixrirel.hosts.services

import app.resources.ButtonStrings

abstract class AbstractSyncService {
    companion object {
        val primaryPair = ButtonTextPair(
            positiveButtonText = ButtonStrings.CheckInAllAttendees.value,
            neutralButtonText = ButtonStrings.CheckOutAllAttendees.value
        )
        /**
         * secondaryPair and tertiaryPair mirror each other: one offers enabling offline check-in
         * with NotNow, the other disabling it with Cancel.
         */
        val secondaryPair = ButtonTextPair(
            positiveButtonText = ButtonStrings.EnableOfflineCheckIn.value,
            neutralButtonText = ButtonStrings.NotNow.value
        )
        val tertiaryPair: ButtonTextPair = ButtonTextPair(
            positiveButtonText =  ButtonStrings.DisableOfflineCheckIn.value,
            neutralButtonText = ButtonStrings.Cancel.value
        )
        val quaternaryPair = ButtonTextPair(
            positiveButtonText = ButtonStrings.QuaternaryPositive.value, neutralButtonText = ButtonStrings.QuaternaryNeutral.value
        )
        val quinaryPair = ButtonTextPair(
            positiveButtonText = ButtonStrings.Okay.value,
            neutralButtonText = ButtonStrings.DownloadOfflineData.value
        )
        val senaryPair = ButtonTextPair(
            positiveButtonText = ButtonStrings.Login.value,
            neutralButtonText = ButtonStrings.SenaryNeutral.value
        )
    }
}
