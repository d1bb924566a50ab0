/*
 * Thin static wrappers that forward to Android framework and AndroidX calls. They cover the
 * accessibility timeout, video codec performance points, shortcut builder setters,
 * CoordinatorLayout attribute data and TLS session tickets. Each method passes its arguments
 * straight through and keeps no state.
 */
package io.intercom.android.sdk.lightcompressor;

import android.app.Person;
import android.content.Context;
import android.content.res.TypedArray;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import javax.net.ssl.SSLSocket;

public abstract class CompatHelper {

  /**
   * Uses 10000 ms as the default timeout. The platform returns that value or a longer one chosen
   * from the user's accessibility settings, given that the content holds both controls and text
   * (the two flags are OR-ed into one bit mask).
   */
  public static int recommendedTimeout(android.view.accessibility.AccessibilityManager am) {
    return am.getRecommendedTimeoutMillis(
        10000,
        android.view.accessibility.AccessibilityManager.FLAG_CONTENT_CONTROLS |
        android.view.accessibility.AccessibilityManager.FLAG_CONTENT_TEXT);
  }

  /**
   * Builds a point for 1280x720 video at 60 frames per second; performancePoint below takes any
   * size and rate.
   */
  public static android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint defaultPerformancePoint() {
    return new android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint(1280, 720, 60);
  }

  public static android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint performancePoint(int width, int height, int frameRate) {
    return new android.media.MediaCodecInfo.VideoCapabilities.PerformancePoint(width, height, frameRate);
  }

  /**
   * The body is empty, so a call has no effect.
   */
  public static void noOp() {
  }

  public static void setShortcutLocusId(android.content.pm.ShortcutInfo.Builder builder, android.content.LocusId locusId) {
    builder.setLocusId(locusId);
  }

  public static void setShortcutLongLived(android.content.pm.ShortcutInfo.Builder builder, boolean longLived) {
    builder.setLongLived(longLived);
  }

  public static void setShortcutPersons(android.content.pm.ShortcutInfo.Builder builder, Person[] persons) {
    builder.setPersons(persons);
  }

  /**
   * Saves styled attribute data on the layout, passing coordinatorLayoutStyle as the default style
   * attribute and 0 as the default style resource.
   */
  public static void saveCoordinatorAttributes(
      CoordinatorLayout instance,
      Context context,
      int[] attrs,
      AttributeSet attributeSet,
      TypedArray typedArray) {
    instance.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray,
        androidx.coordinatorlayout.R.attr.coordinatorLayoutStyle, 0);
  }

  /**
   * Always passes true, so this helper can only turn session tickets on for the socket.
   */
  public static void setUseSessionTickets(SSLSocket socket) {
    SSLSockets.setUseSessionTickets(socket, true);
  }
}
