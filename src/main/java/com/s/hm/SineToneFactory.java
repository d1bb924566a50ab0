/*
 * Generates mono 16-bit PCM sine tones at the device output sample rate, which is read once from
 * AudioManager with a 44100 Hz fallback. createTone fills a little-endian byte buffer one sample
 * at a time and pairs it with a matching AudioFormat in a Tone.
 */
package com.s.hm;

import android.media.AudioFormat;
import android.media.AudioManager;

import kotlin.time.Duration;

import org.jetbrains.annotations.NotNull;

/**
 * Implementation of [ToneFactory]. PCM 16-bit encoded sine wave tone generator.
 */
public final class SineToneFactory implements ToneFactory {

  private final int sampleRate;

  public SineToneFactory(@NotNull AudioManager audioManager) {
    String property = audioManager.getProperty(AudioManager.PROPERTY_OUTPUT_SAMPLE_RATE);
    // A property that is not an integer string makes parseInt throw NumberFormatException from the
    // constructor.
    Integer sampleRateL = property != null ? Integer.valueOf(Integer.parseInt(property)) : null;
    // A reported rate of 0 counts as missing, so the field falls back to 44100.
    if (sampleRateL != null && sampleRateL.intValue() == 0) {
        sampleRateL = null;
    }
    this.sampleRate = sampleRateL != null ? sampleRateL.intValue() : 44100;
  }

  @Override
  @NotNull
  public Tone createTone(long duration, double frequency, float volume) {
    Throwable th;
    long j = duration;
    if (0.0f <= volume && volume <= 1.0f) {
        // For example, 500 ms at 48000 Hz gives 500 × 48000 / 1000 = 24000 samples, so the buffer
        // holds 48000 bytes.
        int samples = (int) (Durations.wholeMilliseconds(j) * this.sampleRate / 1000.0f);
        byte[] soundData = new byte[(samples * 2)];
        double twoPi = 6.283185307179586d;
        // Cycles per sample; a frequency of 0 makes every sample 0, which is silence.
        double step = frequency / ((double) this.sampleRate);
        int idx = 0;
        int i = 0;
        while (i < samples) {
            short sample = (short) ((int) ((Math.sin(step * (i * twoPi)) * 32767.0d) * ((double) volume)));
            int next = idx + 1;
            // The low byte is written first and the high byte second, so samples are stored
            // little-endian.
            soundData[idx] = (byte) (sample & 255);
            idx = next + 1;
            soundData[next] = (byte) ((0xff00 & sample) >>> 8);
            i++;
        }
        return new Tone(new AudioFormat.Builder().setSampleRate(this.sampleRate).setEncoding(2).setChannelMask(4).build(), duration, soundData, null);
    }
    // A volume outside 0..1, or NaN, ends here with an IllegalArgumentException thrown unchecked.
    try {
      th = (Throwable) IllegalArgumentException.class.getDeclaredConstructor(new Class[]{String.class}).newInstance(new Object[]{"Volume must be between 0 and 1"});
    } catch (Throwable th2) {
      Throwable cause = th2.getCause();
      if (cause != null) {
        throw sneakyThrow(cause);
      }
      throw sneakyThrow(th2);
    }
    throw sneakyThrow(th);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
