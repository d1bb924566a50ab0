/*
 * Writes a short text dump of one record: a heading line with the record number, then the data
 * length and the offline-authentication flag on more deeply indented lines. The indentation
 * prefixes come from a method fetched through MethodCache. Any failure in that lookup or call is
 * rethrown without a checked declaration, and toString reuses dump with indentation 0.
 */
package com.s.debug;

import android.view.ViewConfiguration;

import com.s.reflect.MethodCache;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Method;

import kotlin.text.g_2;

public class RecordDumper {
    /**
     * These fields are public and mutable; dump reads data.length, so data must not be null when
     * it runs.
     */
    public byte[] data;
    public boolean involvedInOda;
    public int recordNumber;

    public RecordDumper(byte[] recordData, int index, boolean isOffline) {
        this.data = recordData;
        this.recordNumber = index;
        this.involvedInOda = isOffline;
    }

    public void dump(PrintWriter writer, int indentation) {
        try {
            StringBuilder ind = new StringBuilder();
            Throwable error;
            // The labelled block gives one exit path for failures: each catch stores the error and
            // breaks out to the rethrow code below, while success returns from inside the block.
            lookup: {
                Object[] args;
                Object cached;
                try {
                    args = new Object[]{indentation};
                    // A cached Method is used when get returns one; only when it returns null is
                    // the method resolved afresh.
                    cached = MethodCache.get(1399419638);
                } catch (Throwable e) {
                    error = e;
                    break lookup;
                }
                Class intType = int.class;
                String prefix;
                try {
                    // The indentation prefix is produced by a reflectively resolved method.
                    prefix = (String) ((Method) (cached == null
                            ? MethodCache.resolve(21 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            761 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 34478), -1791632764, false, "Build",
                            new Class[]{intType}) : cached)).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break lookup;
                }
                writer.println(ind.append(prefix).append("Record: ").append(recordNumber).toString());
                String nestedPrefix;
                try {
                    // The nested lines use indentation + 2, so with indentation 0 the heading gets
                    // the prefix for 0 and the length and flag lines get the prefix for 2.
                    Object[] nestedArgs = {indentation + 2};
                    Object nestedCached = MethodCache.get(1399419638);
                    nestedPrefix = (String) ((Method) (nestedCached == null
                            ? MethodCache.resolve(21 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                            761 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                            (char) ((ViewConfiguration.getTouchSlop() >> 8) + 34478), -1791632764, false, "Build",
                            new Class[]{intType}) : nestedCached)).invoke(null, nestedArgs);
                } catch (Throwable e) {
                    error = e;
                    break lookup;
                }
                writer.println(g_2.y(nestedPrefix, "Length: ").append(data.length).toString());
                writer.println(nestedPrefix + "Involved In Offline Data Authentication: " + involvedInOda);
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown when present instead of the wrapper.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets any Throwable, checked or not, leave a method that declares none;
            // this call never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public String toString() {
        StringWriter writer = new StringWriter();
        dump(new PrintWriter(writer), 0);
        return writer.toString();
    }

    /**
     * The cast to T is erased at runtime, so the original throwable is thrown unchanged while the
     * compiler treats it as unchecked; the RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
