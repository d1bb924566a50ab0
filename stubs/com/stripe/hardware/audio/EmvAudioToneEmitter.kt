// Stand-in for com.stripe.hardware.audio.EmvAudioToneEmitter of the Stripe Terminal SDK (not served):
// what the kernel's com.s.hm.ToneEmitter implements.
package com.stripe.hardware.audio

import com.stripe.hardware.status.AudioAlertType

interface EmvAudioToneEmitter {
    fun emitAudioTone(audioAlertType: AudioAlertType)
}
