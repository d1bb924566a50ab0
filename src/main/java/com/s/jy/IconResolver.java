/*
 * Contract that maps a type string to the drawable resource id of its icon.
 */
package com.s.jy;

import androidx.annotation.DrawableRes;

import org.jetbrains.annotations.NotNull;

public interface IconResolver {

    @DrawableRes
    public int getIconRes(@NotNull String type);

}
