/*
 * Single-call release contract, invoked by ResourceUtil.releaseQuietly for a non-null instance.
 */
package com.s.util;

public interface Releasable {
  void release();
}
