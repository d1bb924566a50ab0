package app.dispatch3

import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.CodecCapabilities

/**
 * The device's list of media codecs, read one by one, with checks of a codec's features.
 */
interface CodecFilter {
    val codecCount: Int

    fun getCodecInfo(pos: Int): MediaCodecInfo?

    /** Whether the list is ready to be read. */
    fun isReady(): Boolean

    fun supportsFeature(feature: String, mimeType: String, caps: CodecCapabilities): Boolean

    fun requiresFeature(feature: String, caps: CodecCapabilities): Boolean
}
