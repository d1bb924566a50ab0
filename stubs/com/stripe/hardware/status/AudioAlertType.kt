// Stand-in for com.stripe.hardware.status.AudioAlertType of the Stripe Terminal SDK (not served): the
// two alerts com.s.hm.ToneEmitter maps to tones.
package com.stripe.hardware.status

enum class AudioAlertType {
    SUCCESS,
    ALERT,
}
