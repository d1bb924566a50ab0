package com.s.hm;

import org.jetbrains.annotations.NotNull;

/**
 * Creates tones of a given duration, frequency and volume.
 */
public interface ToneFactory {

  /**
   * Creates a [Tone] of a certain [duration], [frequency] and [volume].
   */
  @NotNull
  public abstract Tone createTone(long duration, double frequency, float volume);

}
