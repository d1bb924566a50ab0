package com.s.hm;

/** A tone to play: duration in milliseconds, frequency in hertz, volume 0..1. */
public class Tone {

    private final long duration;
    private final double frequency;
    private final float volume;

    public Tone(long duration, double frequency, float volume) {
        this.duration = duration;
        this.frequency = frequency;
        this.volume = volume;
    }

    public long getDuration() {
        return duration;
    }

    public double getFrequency() {
        return frequency;
    }

    public float getVolume() {
        return volume;
    }
}
