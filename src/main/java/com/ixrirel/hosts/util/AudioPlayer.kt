/*
 * Plays check-in, check-out, warning and error feedback from preloaded SoundPool ids, and skips
 * the sound when the logged-in user's settings turn audio feedback off. Error and warning calls
 * vibrate first, whatever that setting says, so haptic feedback does not depend on it.
 */
package com.ixrirel.hosts.util

import android.os.VibrationEffect

import com.ixrirel.hosts.db.SettingsDao
import com.ixrirel.hosts.db.getSettings
import com.ixrirel.hosts.state.LoggedInUserState

import kotlinx.coroutines.flow.firstOrNull

class AudioPlayer(
    private val soundEffects: SoundEffects,
    private val settingsDao: SettingsDao,
    private val loggedInUserState: LoggedInUserState,
    private val hapticManager: HapticManager,
) : FeedbackPlayer {
    /**
     * Returns false when there is no user id or the settings flow emits nothing, so sound plays by
     * default. Only an explicit true in the first emitted settings silences it.
     */
    private suspend fun isAudioDisabled(): Boolean {
        val firebaseId = loggedInUserState.getFirebaseUserIdOrNull() ?: return false
        return settingsDao.getSettings(firebaseId).firstOrNull()?.disableAudioFeedback == true
    }

    suspend fun playCheckInSuccess() {
        if (!isAudioDisabled()) {
            // The arguments are left and right volume 1, priority 1, loop 0 (play once) and rate
            // 1.
            soundEffects.soundPool.play(soundEffects.checkInSoundId, 1f, 1f, 1, 0, 1f)
        }
    }

    suspend fun playCheckOutSuccess() {
        if (!isAudioDisabled()) {
            soundEffects.soundPool.play(soundEffects.checkOutSoundId, 1f, 1f, 1, 0, 1f)
        }
    }

    suspend fun playScanError() {
        hapticManager.vibrator.vibrate(
            VibrationEffect.createOneShot(500L, VibrationEffect.DEFAULT_AMPLITUDE)
        )

        if (!isAudioDisabled()) {
            soundEffects.soundPool.play(soundEffects.errorSoundId, 1f, 1f, 1, 0, 1f)
        }
    }

    suspend fun playScanWarning() {
        // Waveform timings are in milliseconds and alternate off and on: 0 off, 200 on, 60 off,
        // 200 on. A repeat index of -1 plays the pattern once.
        val pattern = longArrayOf(0, 200, 60, 200) // start immediately, 2 pulses

        hapticManager.vibrator.vibrate(
            VibrationEffect.createWaveform(pattern, -1)
        )

        if (!isAudioDisabled()) {
            soundEffects.soundPool.play(soundEffects.warningSoundId, 1f, 1f, 1, 0, 1f)
        }
    }

}
