/*
 * Exposes SecondaryQrScanModel actions as lambda-valued properties, handy as UI callbacks.
 */
package com.ixrirel.hosts.screens.event

import com.ixrirel.hosts.models.SecondaryQrScanModel
import com.ixrirel.hosts.models.WaitingForScan

val SecondaryQrScanModel.toggleSuccessToast
    get() = {
        toastVisible.value = !toastVisible.value
    }

val SecondaryQrScanModel.cancelAction
    get() = {
        scanState.value.let {
            // Only WaitingForScan is rebuilt, with its third argument set to null; other states
            // stay unchanged.
            if (it is WaitingForScan) scanState.value = WaitingForScan(it.attendee, it.orderCheckInAndTotalCount, null)
        }
    }
