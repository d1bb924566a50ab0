/*
 * CodecInfoHolder keeps one untyped store and one int id, and each method casts store to the type
 * its role needs. As a codec list it lazily fills store with MediaCodecInfo entries for list kind
 * id. As a sheet controller it sets a BottomSheetBehavior to state id. As a request factory it
 * pairs id with an encoding. As a varint reader it decodes bytes into a Timeline buffer and adds
 * the bytes consumed to id. Callers must build it with a store that matches the methods they call,
 * since any other type fails the cast.
 */
package app.media

import android.media.MediaCodecInfo
import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaCodecList
import android.view.View
import app.dispatch3.CodecFilter
import app.helpers.Timeline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.encoders.proto.Protobuf
import androidx.media3.extractor.ExtractorInput
import reader.ReaderConnectRequest
import style.StyleResolver

class CodecInfoHolder: CodecFilter, StyleResolver {
	@JvmField
	var store: Any? = null
	@JvmField
	var id: Int = 0
	constructor() {
		this.id = 0
	}
	constructor(store: Any?, id: Int) {
		this.store = store
		this.id = id
	}
	// Wrapping the pattern in a capture group shifts the group index by one.
	constructor(regexRaw: String, id: Int, like: Boolean) {
		this.store = if (like) "($regexRaw)" else regexRaw
		this.id = if (like) id + 1 else id
	}
	// Bit 2 of the mask selects the default group index of 0.
	constructor(s: String, id: Int, mask: Int) : this(s, if ((mask and 2) != 0) 0 else id, false)

	override val codecCount: Int
		get() {
			// The codec array is fetched once with id as the list kind and cached in store, so
			// later calls reuse it.
			if (this.store as Array<MediaCodecInfo>? == null) {
				this.store = MediaCodecList(this.id).codecInfos
			}
			return (this.store as Array<MediaCodecInfo>).size
		}

	override fun getCodecInfo(pos: Int): MediaCodecInfo? {
		if (this.store as Array<MediaCodecInfo>? == null) {
			this.store = MediaCodecList(this.id).codecInfos
		}
		// pos is not range-checked here, so an index outside 0 until codecCount throws.
		return (this.store as Array<MediaCodecInfo>)[pos]
	}

	override fun isReady(): Boolean {
		return true
	}

	override fun supportsFeature(feature: String, mimeType: String, caps: CodecCapabilities): Boolean {
		return caps.isFeatureSupported(feature)
	}
	override fun requiresFeature(feature: String, caps: CodecCapabilities): Boolean {
		return caps.isFeatureRequired(feature)
	}

	override fun setState(target: View): Boolean {
		// The target view is ignored, and the new state is always id.
		val state: BottomSheetBehavior<*> = this.store as BottomSheetBehavior<*>
		state.setState(this.id)
		return true
	}
	fun createEncoder(): ReaderConnectRequest {
		return ReaderConnectRequest(this.id, this.store as Protobuf.IntEncoding?)
	}

	// The leading byte's highest set bit marks how many further bytes follow.
	fun readVarInt(input: ExtractorInput): Long {
		val b = this.store as Timeline
		var n = 0
		input.readFully(b.bytes, 0, 1, false)
		val firstByte = b.bytes[0].toInt() and 0xFF
		// A zero byte has no marker bit, so the method returns Long.MIN_VALUE, reads nothing more
		// and leaves id unchanged.
		if (firstByte == 0) return Long.MIN_VALUE
		var mask = 0x80
		var varIntLength = 0
		// For example, first byte 0x41 stops at mask 0x40 with length 1, keeps value bits 0x01 and
		// then appends one more byte.
		while (firstByte and mask == 0) {
			mask = mask shr 1
			++varIntLength
		}
		var retVal = (firstByte and mask.inv()).toLong()
		input.readFully(b.bytes, 1, varIntLength, false)
		while (n < varIntLength) {
			retVal = retVal shl 8 or (b.bytes[++n].toInt() and 0xFF).toLong()
		}
		// id works as a running offset that counts every byte read, including the marker byte.
		this.id += varIntLength + 1
		return retVal
	}


	companion object {
		@JvmStatic
		fun createDefault(): CodecInfoHolder {
			val codec = CodecInfoHolder()
			codec.store = Protobuf.IntEncoding.DEFAULT
			return codec
		}
	}
}
