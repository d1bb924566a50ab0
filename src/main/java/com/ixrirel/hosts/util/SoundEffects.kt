/*
 * Builds one SoundPool for short interface sounds that plays at most four streams at once. It
 * starts loading the four raw feedback clips as soon as the object is constructed.
 */
package com.ixrirel.hosts.util

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool

import com.ixrirel.organiser.R

class SoundEffects(
    ctx: Context,
) {
    val soundPool =
        SoundPool
            .Builder()
            .setMaxStreams(4)
            .setAudioAttributes(
                AudioAttributes
                    .Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build(),
            ).build()

    /**
     * load returns an id at once and decodes in the background, so playing that id too early can
     * be silent.
     */
    val checkInSoundId = soundPool.load(ctx.resources.openRawResourceFd(R.raw.checkin), 1)
    val checkOutSoundId = soundPool.load(ctx.resources.openRawResourceFd(R.raw.checkout), 1)
    val warningSoundId = soundPool.load(ctx.resources.openRawResourceFd(R.raw.warning), 1)
    val errorSoundId = soundPool.load(ctx.resources.openRawResourceFd(R.raw.error), 1)
}
