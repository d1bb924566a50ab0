/*
 * Constant-free enum holding a helper that skips null and otherwise calls release.
 */
package com.s.util;

public enum ResourceUtil {;

  public static void releaseQuietly(Releasable resource) {
    if (resource == null) {
      return;
    }

    resource.release();
  }
}
