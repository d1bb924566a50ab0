/*
 * Plays short feedback tones for AudioAlertType values. The constructor asks a ToneFactory once
 * for a 500 ms 1500 Hz success tone and for an alert made of two 200 ms 750 Hz beeps around a 200
 * ms zero-volume part. emitAudioTone gets an index from AudioAlertType by calling a method whose
 * name decryptName computes. It maps that index to a tone through KeyStore's table and plays the
 * tone on an AudioTrack, which a marker listener releases after the last frame. KeyStore's static
 * initializer fills the table the same way, getting its method name from decryptString.
 */
package com.s.hm;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.s.cipher.CipherState;
import com.s.ef.Position;
import com.s.reflect.MethodCache;
import com.stripe.hardware.audio.EmvAudioToneEmitter;
import com.stripe.hardware.status.AudioAlertType;
import com.stripe.logging.terminal.log.SimpleLogger;
import com.stripe.loggingmodels.ApplicationTrace;
import com.stripe.loggingmodels.ApplicationTraceResult;

import java.lang.reflect.Method;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;

import org.jetbrains.annotations.NotNull;

public final class ToneEmitter implements EmvAudioToneEmitter {

  /**
   * Source chars for decryptName, read from index offset onward; cipherKey is passed to its third
   * helper for every char.
   */
  private static char[] encryptedChars = {'\u12de', '\uc081', '\ub651', '\u641e', '\u5bd7', '\u099a', '\uff51'};
  private static long cipherKey = 7359414011785042485L;

  @NotNull
  private final Tone successTone;
  @NotNull
  private final Tone alertTone;
  @NotNull
  private final SimpleLogger<ApplicationTrace, ApplicationTraceResult> logger;

  public ToneEmitter(@NotNull ToneFactory factory, @NotNull SimpleLogger<ApplicationTrace, ApplicationTraceResult> logger) {
    this.logger = logger;
    DurationUnit unit = DurationUnit.MILLISECONDS;
    // Both tones are built once here and reused by every emitAudioTone call.
    this.successTone = factory.createTone(DurationKt.toDuration(500, unit), 1500.0, 1.0F);
    // The three parts are combined left to right with Tone.plus; with SineToneFactory the middle
    // part, at frequency 0 and volume 0, is all-zero samples.
    this.alertTone = factory.createTone(DurationKt.toDuration(200, unit), 750.0, 1.0F)
      .plus(factory.createTone(DurationKt.toDuration(200, unit), 0.0, 0.0F))
      .plus(factory.createTone(DurationKt.toDuration(200, unit), 750.0, 1.0F));
  }

  // Decodes an obfuscated string from encryptedChars into result[0] via reflectively resolved helpers.
  private static void decryptName(int length, int offset, char key, Object[] result) {
    // Works in two passes over position.index, which only the reflected helper "a" advances. The
    // first pass turns each char encryptedChars[offset + index] into a long through helper "c",
    // then through helper "e" with the index, cipherKey and key. The second pass narrows each long
    // to a char and builds the String put in result[0].
    try {
      Position position = new Position();
      long[] values = new long[length];
      position.index = 0;
      Throwable error;
      while (true) {
        int index = position.index;
        if (index >= length) {
          char[] chars = new char[length];
          position.index = 0;
          while (true) {
            int charIndex = position.index;
            if (charIndex >= length) {
              result[0] = new String(chars);
              return;
            }
            chars[charIndex] = (char) (int) values[charIndex];
            try {
              Object[] advanceArgs = new Object[2];
              advanceArgs[1] = position;
              advanceArgs[0] = position;
              // MethodCache.get looks up a Method by numeric id; when it returns null, resolve
              // finds it from the lookup arguments, and the Method is then invoked statically.
              Object advanceMethod = MethodCache.get(-247272360);
              if (advanceMethod == null) {
                // Each lookup argument adds a literal to a platform call that returns a fixed
                // value for these inputs, such as MotionEvent.axisFromString("") giving -1. The
                // arguments therefore equal those used for the same id in the first pass.
                int lookupOffset = 22 - (KeyEvent.getMaxKeyCode() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                advanceMethod = MethodCache.resolve(lookupOffset,
                    (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 17837,
                    (char) (-1 - MotionEvent.axisFromString("")), 924730410, false, "a",
                    new Class[]{Object.class, Object.class});
              }
              ((Method) advanceMethod).invoke(null, advanceArgs);
            } catch (Throwable t) {
              error = t;
              // A failing helper breaks out of both loops to the rethrow after the outer loop.
              break;
            }
          }
          break;
        }
        // offset + length must stay within encryptedChars; otherwise this throws
        // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
        char encrypted = encryptedChars[offset + index];
        Object[] mixArgs;
        Object mixMethod;
        try {
          mixArgs = new Object[]{(int) encrypted};
          mixMethod = MethodCache.get(1540460012);
        } catch (Throwable t) {
          error = t;
          break;
        }
        Class<Integer> intClass = int.class;
        Long mixed;
        try {
          if (mixMethod == null) {
            int lookupOffset = 30 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            float maxVolume = AudioTrack.getMaxVolume();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            mixMethod = MethodCache.resolve(lookupOffset, 49211 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                -1651694178, false, "c", new Class[]{intClass});
          }
          mixed = (Long) ((Method) mixMethod).invoke(null, mixArgs);
        } catch (Throwable t) {
          error = t;
          break;
        }
        long longIndex = index;
        long longKey = cipherKey;
        long decodedValue;
        try {
          Object[] decodeArgs = new Object[4];
          decodeArgs[3] = (int) key;
          decodeArgs[2] = longKey;
          decodeArgs[1] = longIndex;
          decodeArgs[0] = mixed;
          Object decodeMethod = MethodCache.get(-1349878647);
          if (decodeMethod == null) {
            int lookupOffset = 46 - Color.argb(0, 0, 0, 0);
            int lookupId = 8810 - MotionEvent.axisFromString("");
            char lookupKey = (char) (3480 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            Class[] parameterTypes = new Class[4];
            Class<Long> longClass = long.class;
            parameterTypes[0] = longClass;
            parameterTypes[1] = longClass;
            parameterTypes[2] = longClass;
            parameterTypes[3] = intClass;
            decodeMethod = MethodCache.resolve(lookupOffset, lookupId, lookupKey, 1775686907, false, "e", parameterTypes);
          }
          decodedValue = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
        } catch (Throwable t) {
          error = t;
          break;
        }
        values[index] = decodedValue;
        try {
          Object[] advanceArgs = new Object[2];
          advanceArgs[1] = position;
          advanceArgs[0] = position;
          Object advanceMethod = MethodCache.get(-247272360);
          if (advanceMethod == null) {
            int lookupOffset = 21 - TextUtils.lastIndexOf("", '0', 0);
            int lookupId = 17837 - TextUtils.getTrimmedLength("");
            float pointLength = PointF.length(0.0F, 0.0F);
            advanceMethod = MethodCache.resolve(lookupOffset, lookupId, (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                924730410, false, "a", new Class[]{Object.class, Object.class});
          }
          ((Method) advanceMethod).invoke(null, advanceArgs);
          // The loop moves on only after helper "a" succeeds. This method never increments
          // position.index itself, so a helper that did not advance it would loop forever.
          continue;
        } catch (Throwable t) {
          error = t;
        }
        break;
      }
      // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
      // rethrown when present; otherwise the throwable itself is rethrown.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      // sneakyThrow lets checked throwables leave a method that declares none.
      throw sneakyThrow(undeclared);
    }
  }

  @Override
  public void emitAudioTone(@NotNull AudioAlertType audioAlertType) {
    // Reading this field runs KeyStore's static initializer on first use, so any failure there
    // shows up here as a class-initialization error.
    int[] switchMap = KeyStore.$SwitchMap$com$stripe$hardware$status$AudioAlertType;
    int typeIndex;
    try {
      // These platform calls return constants for these inputs (Color.green(0) is 0, for example),
      // so every call passes the same length, offset and key.
      int length = (ViewConfiguration.getFadingEdgeLength() >> 16) + 7;
      int offset = Color.green(0);
      char key = (char) (TextUtils.indexOf("", "", 0) + 6854);
      Object[] result = new Object[1];
      decryptName(length, offset, key, result);
      // The computed name is called as a public no-argument method of AudioAlertType on the given
      // value. Its Integer result indexes switchMap, and a reflection failure is unwrapped and
      // rethrown below.
      typeIndex = (Integer) AudioAlertType.class.getMethod((String) result[0], null).invoke(audioAlertType, null);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw sneakyThrow(cause);
      }
      throw sneakyThrow(e);
    }
    // A map value of 1 selects the success tone and 2 the alert; an unmapped type reads 0 and
    // throws NoWhenBranchMatchedException.
    Tone selectedTone = switch (switchMap[typeIndex]) {
      case 1 -> this.successTone;
      case 2 -> this.alertTone;
      default -> throw new NoWhenBranchMatchedException();
    };
    Tone terminalTone = selectedTone;
    // The track obtained here is released on one of two paths: right away when the frame size is
    // unusable, or by the marker listener after playback.
    AudioTrack audioTrack = terminalTone.createAudioTrack();
    int frameSize = AudioUtils.frameSizeInBytes(terminalTone.getFormat());
    logger.i("Emitting audio tone", new Pair[]{
      TuplesKt.to("audioAlertType", audioAlertType),
      TuplesKt.to("frameSizeInBytes", frameSize),
    });
    // A frame size of 0 would make the frame count below divide by zero, so the track is released
    // without playing.
    if (frameSize <= 0) {
      AudioUtils.release(audioTrack);
      return;
    }
    // For example, a 500 ms success tone from SineToneFactory at 48000 Hz holds 48000 bytes; with
    // 2-byte mono frames that is 24000 frames, the marker set next.
    int totalFrameCount = terminalTone.getData().length / frameSize;
    audioTrack.setNotificationMarkerPosition(totalFrameCount);
    audioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
      @Override
      public void onPeriodicNotification(@NotNull AudioTrack track) {
      }

      // Fires once playback reaches the frame count set above, which frees the track after the
      // whole tone has played.
      @Override
      public void onMarkerReached(@NotNull AudioTrack track) {
        AudioUtils.release(track);
      }
    });
    audioTrack.setVolume(AudioTrack.getMaxVolume());
    // play returns without waiting; the release happens later in the marker callback.
    audioTrack.play();
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so the throwable is thrown unchanged; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

  /**
   * Holds the table through which emitAudioTone maps AudioAlertType indices, plus the three key
   * values that decryptString mixes into every output char. The static block fills the table once,
   * when the class is first used.
   */
  public static final class KeyStore {
    private static char keyChar;
    private static int keyInt;
    private static long keyLong;
    /**
     * Indexed by the int that each constant's reflected method returns: 1 for SUCCESS, 2 for ALERT
     * and 0 for anything unmapped.
     */
    public static final int[] $SwitchMap$com$stripe$hardware$status$AudioAlertType;

    static {
      try {
        // Must run before decryptString, which reads keyLong, keyInt and keyChar; until then they
        // hold 0.
        initKeys();
        // The array is sized by the number of constants, so an index outside 0..values().length -
        // 1 throws ArrayIndexOutOfBoundsException.
        int[] mapping = new int[AudioAlertType.values().length];
        try {
          AudioAlertType type = AudioAlertType.SUCCESS;
          int typeIndex;
          try {
            // Both blocks pass the same strings, and these TextUtils and Color calls return 0 for
            // the inputs given, so both blocks hand decryptString identical arguments.
            int offset = -746014233 - TextUtils.getOffsetAfter("", 0);
            char modifier = (char) TextUtils.getOffsetBefore("", 0);
            Object[] result = new Object[1];
            decryptString("\0\0\0\0", "\ue715\u88b9\u52d3\u2e57", offset, "\ub396\u1fe3\ud736\ue3ed\u2961\uceb8\u92f0", modifier,
                result);
            typeIndex = (Integer) AudioAlertType.class.getMethod((String) result[0], null).invoke(type, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // Only a NoSuchFieldError skips this entry; any other failure escapes to the outer catch
          // and fails class initialization.
          mapping[typeIndex] = 1;
        } catch (NoSuchFieldError e) {
          // Constant missing at runtime: leave it unmapped.
        }
        try {
          AudioAlertType type = AudioAlertType.ALERT;
          int typeIndex;
          try {
            int offset = Color.alpha(0) - 746014233;
            char modifier = (char) TextUtils.getTrimmedLength("");
            Object[] result = new Object[1];
            decryptString("\0\0\0\0", "\ue715\u88b9\u52d3\u2e57", offset, "\ub396\u1fe3\ud736\ue3ed\u2961\uceb8\u92f0", modifier,
                result);
            typeIndex = (Integer) AudioAlertType.class.getMethod((String) result[0], null).invoke(type, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          mapping[typeIndex] = 2;
        } catch (NoSuchFieldError e) {
          // Constant missing at runtime: leave it unmapped.
        }
        // The table is published only after both entries are set.
        $SwitchMap$com$stripe$hardware$status$AudioAlertType = mapping;
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    public static void initKeys() {
      keyLong = -6547236289272428980L;
      keyInt = -224919906;
      keyChar = '\uc64c';
    }

    // Decodes encryptedArray with the two key strings into result[0].
    private static void decryptString(String keyB, String keyA, int offset, String encryptedArray, char modifier, Object[] result) {
      // For each cipher char, helpers "q" and "s" yield two indices from indices. Helper "w" then
      // updates indices from a scaled stateA entry and a stateB entry, and helper "u" returns a
      // char that is stored back into stateB. The output char is the new indices.value XOR the
      // cipher char XOR the three key terms, and indices.value is also saved into stateA.
      try {
        // A null argument gives a null array, so the length reads below throw
        // NullPointerException, which the outer catch rethrows.
        char[] cipherText = (char[]) (encryptedArray != null ? encryptedArray.toCharArray() : encryptedArray);
        char[] keyAChars = (char[]) (keyA != null ? keyA.toCharArray() : keyA);
        char[] keyBChars = (char[]) (keyB != null ? keyB.toCharArray() : keyB);
        CipherState indices = new CipherState();
        int keyALength = keyAChars.length;
        char[] stateA = new char[keyALength];
        int keyBLength = keyBChars.length;
        char[] stateB = new char[keyBLength];
        System.arraycopy(keyAChars, 0, stateA, 0, keyALength);
        System.arraycopy(keyBChars, 0, stateB, 0, keyBLength);
        // stateA needs at least one char and stateB at least three, and the offset addition wraps
        // modulo 65536 as char arithmetic.
        stateA[0] ^= modifier;
        stateB[2] += (char) offset;
        int cipherLength = cipherText.length;
        char[] decryptedChars = new char[cipherLength];
        indices.code = 0;
        // indices.code advances only at the end of a successful step, so a helper failure stops
        // the loop at that char.
        while (indices.code < cipherLength) {
          Throwable error;
          step: {
            int mixIndex;
            int swapIndex;
            try {
              Object[] mixArgs = {indices};
              Object mixMethod = MethodCache.get(-810534851);
              if (mixMethod == null) {
                int lookupOffset = TextUtils.lastIndexOf("", '0') + 19;
                int lookupId = 52431 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                mixMethod = MethodCache.resolve(lookupOffset, lookupId,
                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                    166498383, false, "q", new Class[]{Object.class});
              }
              mixIndex = (Integer) ((Method) mixMethod).invoke(null, mixArgs);
              Object[] swapArgs = {indices};
              Object swapMethod = MethodCache.get(-864355115);
              if (swapMethod == null) {
                swapMethod = MethodCache.resolve((ViewConfiguration.getPressedStateDuration() >> 16) + 36,
                    19818 - (ViewConfiguration.getScrollBarSize() >> 8),
                    (char) Color.argb(0, 0, 0, 0), 170284199, false, "s", new Class[]{Object.class});
              }
              swapIndex = (Integer) ((Method) swapMethod).invoke(null, swapArgs);
            } catch (Throwable t) {
              error = t;
              break step;
            }
            // code % 4 assumes keyA has at least four chars, which both callers pass; the product
            // is computed in int arithmetic.
            int scaledA = stateA[indices.code % 4] * 32718;
            char mixedB = stateB[mixIndex];
            Object[] updateArgs;
            Object updateMethod;
            try {
              updateArgs = new Object[3];
              updateArgs[2] = (int) mixedB;
              updateArgs[1] = scaledA;
              updateArgs[0] = indices;
              updateMethod = MethodCache.get(-56535035);
            } catch (Throwable t) {
              error = t;
              break step;
            }
            Class<Integer> intClass = int.class;
            try {
              if (updateMethod == null) {
                int lookupOffset = (ViewConfiguration.getLongPressTimeout() >> 16) + 27;
                int lookupId = TextUtils.getOffsetBefore("", 0) + 67340;
                long uptimeMillis = SystemClock.uptimeMillis();
                updateMethod = MethodCache.resolve(lookupOffset, lookupId,
                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 63391),
                    989720695, false, "w", new Class[]{Object.class, intClass, intClass});
              }
              ((Method) updateMethod).invoke(null, updateArgs);
            } catch (Throwable t) {
              error = t;
              break step;
            }
            int scaledSwap = stateA[swapIndex] * 32718;
            // mixIndex must be valid for stateB, and swapIndex must be valid for both stateA and
            // stateB.
            char swapB = stateB[mixIndex];
            char swapped;
            try {
              Object[] charArgs = new Object[2];
              charArgs[1] = (int) swapB;
              charArgs[0] = scaledSwap;
              Object charMethod = MethodCache.get(-493129887);
              if (charMethod == null) {
                charMethod = MethodCache.resolve((android.os.Process.getThreadPriority(0) + 20 >> 6) + 39,
                    19285 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    (char) (20477 - (ViewConfiguration.getScrollBarSize() >> 8)), 617072403, false,
                    "u", new Class[]{intClass, intClass});
              }
              swapped = (Character) ((Method) charMethod).invoke(null, charArgs);
            } catch (Throwable t) {
              error = t;
              break step;
            }
            stateB[swapIndex] = swapped;
            char stateValue = stateA[swapIndex] = indices.value;
            int position = indices.code;
            // The whole XOR is evaluated as a long and then cut to int and char, so only the low
            // 16 bits of each term reach the output.
            decryptedChars[position] = (char) (int) (stateValue ^ cipherText[position] ^ (keyLong ^ 0xa5238b489d5ec64cL)
                ^ (int) (keyInt ^ 0xa5238b489d5ec64cL) ^ (char) (int) (keyChar ^ 0xa5238b489d5ec64cL));
            indices.code = position + 1;
            continue;
          }
          Throwable cause = error.getCause();
          if (cause != null) {
            throw cause;
          }
          throw error;
        }
        result[0] = new String(decryptedChars);
      } catch (Throwable undeclared) {
        throw sneakyThrow(undeclared);
      }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
    }
  }
}
