package com.ixrirel.hosts.util

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/** Gives the device vibrator for scan feedback. */
class HapticManager(context: Context) {
    val vibrator: Vibrator =
        if (Build.VERSION.SDK_INT >= 31) {
            (context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }

    /** One short pulse after a successful check-in or check-out. */
    fun vibrateCheckInSuccess() {
        vibrator.vibrate(VibrationEffect.createOneShot(100L, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}

/** The scan feedback (sound and vibration) the check-in screens play. */
interface FeedbackPlayer

/** The navigation the services and models are given. */
typealias AppNavigator = NavigationHandler
