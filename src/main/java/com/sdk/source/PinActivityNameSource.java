/*
 * Contract for supplying a non-null activity name string.
 */
package com.sdk.source;

import org.jetbrains.annotations.NotNull;

public interface PinActivityNameSource {

    @NotNull
    String getPinActivityName();

}
