/*
 * Formats a date as yyMMdd digits in the default time zone, creating a new SimpleDateFormat on
 * each call rather than sharing one.
 */
package com.s.dq;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class DateFormatter {
    @NotNull
    public static final String formatDate(@NotNull Date date) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyMMdd", Locale.US);
        return dateFormat.format(date);
    }
}
