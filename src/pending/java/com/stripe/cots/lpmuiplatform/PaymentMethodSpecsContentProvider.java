/*
 * A content provider that backs its proto data with a file in the app's files directory. The file
 * name comes from decode, which rebuilds a string from the static encodedChars table. It maps each
 * char through a reflectively resolved method, copies a slice, and optionally mixes it against an
 * input byte string. It then rotates, reverses and shifts the chars down as params and the flag
 * ask. onCreate and getFile advance two shared counters that choose between branches.
 */
package com.stripe.cots.lpmuiplatform;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.s.ef.Flags;
import com.support.reflect.MethodCache;
import com.stripe.core.contentprovider.AbstractProtoContentProvider;

import java.io.File;
import java.lang.reflect.Method;

import org.jetbrains.annotations.NotNull;

public final class PaymentMethodSpecsContentProvider extends AbstractProtoContentProvider {
    /**
     * decodeToggle and decodeRound step each other by fixed offsets mod 128 throughout decode.
     * Their parity picks branches in the mixing and reversal loops.
     */
    private static int decodeToggle;
    private static int decodeRound = 1;
    private static int fileCounter = 1;
    private static int createCounter;
    /**
     * The source table for decode. When empty, the per-char mapping loop does nothing.
     */
    private static char[] encodedChars = {};

    @Override
    public boolean onCreate() {
        // With fileCounter at its initial 1, step is 76, so createCounter becomes 76 and the even
        // path returns super.onCreate().
        int step = fileCounter + 75;
        createCounter = step % 128;
        if (step % 2 != 0) {
            boolean created = super.onCreate();
            int trap = 6 / 0;
            return created;
        }
        return super.onCreate();
    }

    @Override
    @NotNull
    public File getFile(@NotNull Context context) {
        File filesDir = context.getFilesDir();
        int[] params = {};
        Object[] out = new Object[1];
        decode(true, params, "", out);
        // intern() returns the canonical String instance for the decoded name.
        String name = ((String) out[0]).intern();
        File file = new File(filesDir, name);
        // After onCreate, createCounter is 76, so step is 119. That is odd, so fileCounter becomes
        // 119 and the file is returned.
        int step = createCounter + 43;
        fileCounter = step % 128;
        if (step % 2 == 0) {
            int trap = 12 / 0;
        }
        return file;
    }

    // Restores an obfuscated string and stores it in out[0].
    private static void decode(boolean reverse, int[] params, String input, Object[] out) {
        // The result goes to out[0] rather than a return value. Any failure, including a
        // reflective call's cause, is rethrown unchecked through sneakyThrow.
        try {
            byte[] bytes = null;
            if (input != null) {
                // ISO-8859-1 maps every char up to 0xFF to one byte, so bytes[position] lines up
                // with input.charAt(position). The input must be at least count chars long.
                bytes = input.getBytes("ISO-8859-1");
                decodeRound = (decodeToggle + 57) % 128;
            }
            // flags.index serves as the loop cursor shared with the reflective helper, which
            // receives flags as both of its arguments.
            Flags flags = new Flags();
            // params holds, in order, the slice start, the char count, the amount subtracted from
            // each char, and the rotation.
            int start = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] source = encodedChars;
            Class<Integer> intType = int.class;
            Throwable failure;
            decoding: {
                if (source != null) {
                    decodeToggle = (decodeRound + 9) % 128;
                    int length = source.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        decodeToggle = (decodeRound + 111) % 128;
                        char original = source[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) original};
                            // A null result from MethodCache.cached triggers MethodCache.resolve
                            // with arguments computed from framework calls and constants. A
                            // non-null result is used directly.
                            Object method = MethodCache.cached(1032252531);
                            if (method == null) {
                                int primary = (ViewConfiguration.getPressedStateDuration() >> 16) + 39;
                                int secondary = TextUtils.indexOf("", "") + 33482;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = MethodCache.resolve(primary, secondary,
                                        (char) (35813 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        -69581823, false, "", new Class[]{intType});
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    source = mapped;
                }
                char[] chars = new char[count];
                // Takes count chars starting at start. This throws if start + count exceeds the
                // source length.
                System.arraycopy(source, start, chars, 0, count);
                if (bytes != null) {
                    decodeRound = (decodeToggle + 77) % 128;
                    char[] mixed = new char[count];
                    flags.index = 0;
                    char previous = '\0';
                    while (true) {
                        int position = flags.index;
                        if (position >= count) {
                            chars = mixed;
                            break;
                        }
                        int step = decodeRound + 81;
                        decodeToggle = step % 128;
                        // Which of the two two-argument methods applies depends on
                        // bytes[position]. The byte value tested, 0 or 1, alternates with the
                        // parity of decodeRound + 81.
                        if (step % 2 != 0 ? bytes[position] == 0 : bytes[position] == 1) {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                // The previous output char is the second argument, so each result
                                // depends on the char produced just before it, starting from '\0'.
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = MethodCache.cached(-1583937834);
                                if (method == null) {
                                    method = MethodCache.resolve(TextUtils.getOffsetBefore("", 0) + 46,
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 36895,
                                            (char) TextUtils.getOffsetAfter("", 0), 1741401764, false, "",
                                            new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mixed[position] = charValue;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = MethodCache.cached(783610511);
                                if (method == null) {
                                    int primary = 22 - android.os.Process.getGidForName("");
                                    int secondary = KeyEvent.keyCodeFromString("") + 55390;
                                    float distance = PointF.length(0.0F, 0.0F);
                                    method = MethodCache.resolve(primary, secondary,
                                            (char) ((distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 51919),
                                            -387425539, false, "", new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mixed[position] = charValue;
                        }
                        // Nothing else in this loop increments flags.index, so the loop ends only
                        // when the reflective call below moves it to count or beyond.
                        previous = mixed[flags.index];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = flags;
                            callArgs[0] = flags;
                            Object method = MethodCache.cached(-1144785074);
                            if (method == null) {
                                method = MethodCache.resolve(Color.alpha(0) + 33, 19520 - View.MeasureSpec.getSize(0),
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16), 2107596604, false, "",
                                        new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                    }
                }
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    // Rotates left by rotation. For example, with count 5 and rotation 2, split is
                    // 3, and "abcde" becomes "cdeab".
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[count];
                    flags.index = 0;
                    while (true) {
                        int position = flags.index;
                        if (position >= count) {
                            break;
                        }
                        int step = decodeToggle + 111;
                        decodeRound = step % 128;
                        if (step % 2 == 0) {
                            reversed[position] = chars[count + position + 1];
                            position <<= 1;
                        } else {
                            // For example, with count 3, positions 0, 1 and 2 read chars 2, 1 and
                            // 0, turning "abc" into "cba".
                            reversed[position] = chars[count - position - 1];
                            position++;
                        }
                        flags.index = position;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    flags.index = 0;
                    while (true) {
                        int position = flags.index;
                        if (position >= count) {
                            break;
                        }
                        // Subtracts delta from each char, so 'd' with delta 3 becomes 'a'.
                        chars[position] -= params[2];
                        position++;
                        flags.index = position;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Reflection wraps a method's exception in InvocationTargetException, so the cause is
            // preferred over the wrapper when one exists.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, is rethrown without
     * being declared. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
