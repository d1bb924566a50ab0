/*
 * Static helpers around AudioTrack playback: release stops a track before freeing it, and
 * frameSizeInBytes gives bytes per audio frame. On Android Q and later that value is read from the
 * format; on older versions it is bytes per sample times channel count.
 */
package com.s.hm;

import android.media.AudioFormat;
import android.media.AudioTrack;

public final class AudioUtils {

  public static final void release(AudioTrack audioTrack) {
    stopAndRelease(audioTrack);
  }

  public static final int frameSizeInBytes(AudioFormat format) {
    return frameSize(format);
  }

  /**
   * AudioFormat.getFrameSizeInBytes is only available from Android Q; older versions compute it.
   */
  private static final int frameSize(AudioFormat format) {
    return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
        ? format.getFrameSizeInBytes()
        : bytesPerSample(format) * format.getChannelCount();
  }

  private static final int bytesPerSample(AudioFormat $this$bytesPerSample) {
    return switch ($this$bytesPerSample.getEncoding()) {
      case AudioFormat.ENCODING_PCM_8BIT -> 1;
      case AudioFormat.ENCODING_PCM_16BIT -> 2;
      case AudioFormat.ENCODING_PCM_FLOAT -> 4;
      // Any encoding other than these three PCM ones yields 0, which makes the pre-Q frame size 0
      // as well.
      default -> 0;
    };
  }

  private static final void stopAndRelease(AudioTrack $this$stopAndRelease) {
    $this$stopAndRelease.stop();
    $this$stopAndRelease.release();
  }
}
