package com.s.hm;

import android.media.AudioFormat;
import android.media.AudioTrack;

/**
 * A tone to play: its PCM samples in an audio format, and its duration (a kotlin.time.Duration's
 * raw value, as Java sees it).
 */
public class Tone {

    private final AudioFormat format;
    private final long duration;
    private final byte[] data;

    public Tone(AudioFormat format, long duration, byte[] data, Object marker) {
        this.format = format;
        this.duration = duration;
        this.data = data;
    }

    public AudioFormat getFormat() {
        return format;
    }

    public long getDuration() {
        return duration;
    }

    public byte[] getData() {
        return data;
    }

    /** This tone followed by the other (same format): the samples joined, the durations added. */
    public Tone plus(Tone other) {
        byte[] joined = java.util.Arrays.copyOf(data, data.length + other.data.length);
        System.arraycopy(other.data, 0, joined, data.length, other.data.length);
        return new Tone(format, Durations.plus(duration, other.duration), joined, null);
    }

    /** A static-mode track holding the samples, ready to play. */
    public AudioTrack createAudioTrack() {
        AudioTrack track = new AudioTrack.Builder()
                .setAudioFormat(format)
                .setTransferMode(AudioTrack.MODE_STATIC)
                .setBufferSizeInBytes(Math.max(data.length, 1))
                .build();
        track.write(data, 0, data.length);
        return track;
    }
}
