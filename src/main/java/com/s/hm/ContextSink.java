/*
 * Sink that just stores the Android Context passed to its constructor.
 */
package com.s.hm;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class ContextSink implements Sink {

  @NotNull
  private final Context context;

  public ContextSink(@NotNull Context context) {
    this.context = context;
  }
}
