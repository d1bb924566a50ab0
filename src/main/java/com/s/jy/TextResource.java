/*
 * Pairs a string resource id with format arguments and renders them against a Context. resolve
 * copies the stored arguments into format, which looks the string up. Because the class is
 * abstract, it leaves the Parcelable methods to subclasses.
 */
package com.s.jy;

import android.content.Context;
import android.os.Parcelable;

import androidx.annotation.StringRes;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;

public abstract class TextResource implements Parcelable {

    private final int stringRes;
    @NotNull
    private final Object[] formatArgs;

    public TextResource(@StringRes int stringRes, @NotNull Object... formatArgs) {
        this.stringRes = stringRes;
        this.formatArgs = formatArgs;
    }

    @NotNull
    public final Object[] getFormatArgs() {
        return this.formatArgs;
    }

    @NotNull
    public final String format(@NotNull Context context, @NotNull Object... args) {
        int res = this.stringRes;
        // An id of 0 gives an empty string without touching resources.
        return res == 0 ? "" : context.getString(res, Arrays.copyOf(args, args.length));
    }

    @NotNull
    public String resolve(@NotNull Context context) {
        return format(context, Arrays.copyOf(this.formatArgs, this.formatArgs.length));
    }

}
