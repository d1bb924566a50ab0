/*
 * Builds the simulated service's message handler by running a small integer program.
 * createMessageHandler rebuilds strings from the static byte table with decodeString and uses
 * reflection to turn one of them into an array of parts and each part into an int. It then feeds
 * those ints one at a time to an ExecutionFrame, and the switch handles the negative values that
 * frame.execute returns: jumps, building the Dagger component, fetching the Application,
 * constructing an object through ReflectionCache, and returning the frame's objectResult. Any
 * failure is unwrapped to its cause and rethrown unchecked through sneakyThrow.
 */
package com.stripe.cots.aidlservice;

import android.app.Application;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewConfiguration;

import com.support.bridge.ReflectionCache;
import com.stripe.cots.simulator.DaggerSimulatedCotsComponent;
import com.stripe.cots.simulator.SimulatedCotsComponent;

import java.lang.reflect.Constructor;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SimulatedCotsService extends AbstractCotsService {

    /**
     * Filled only by initTable, which the static initializer runs at class load, so decodeString
     * and createMessageHandler see it already set.
     */
    private static byte[] encodedData = null;
    /**
     * Masked with 0x383 and 0x3b6 to derive start offsets into encodedData.
     */
    private static int tableSeed = 0;
    /**
     * Passed as the frame's count in the -11 operation.
     */
    private static int mode = 0;
    /**
     * Receives the frame's intResult in the -12 operation and keeps it after the call returns.
     */
    private static int sAnwserPage = 1;

    public static void initTable() {
        encodedData = new byte[]{53, 37, -51, -57, 2, -7, -1, 3, -8, 4, -8, -1, 4, -9, -1, 5, -10, -1, 6, -11, -1, 7, -12, 7, -11, 8, -12, -1, 8, -13, -1, 9, -14, 9, -13, 9, -13, 10, -14, -1, 10, -15, 11, -15, -1, 2, -3, -6, -1, 2, -2, -7, 3, -1, -8, 3, 0, -9, 3, 1, -10, 3, 2, -11, 3, 3, -12, 3, 4, -13, 3, 5, -14, 3, 6, -15, 3, 0, -9, 4, -4, -6, 4, -3, -7, 3, 6, -15, 4, -2, -8, 4, -1, -9, 4, 0, -10, 4, 1, -11, 4, 2, -12, 4, 3, -13, 4, 4, -14, 5, -5, -6, -1, 2, -1, -8, 5, -3, -8, -1, 2, 0, -9, -1, 2, 1, -10, -1, 2, 2, -11, -1, 2, 2, -11, 19, -23, -53, 60, -13, 11, -9, -59, 35, 31, -4, -11, 3, -9, -5, -6, -5, 9, -11, 19, -23, -53, 60, -13, 11, -9, -59, 25, 35, 4, -17, 0, -4, 11, -23, 9, 7, -18, -24, 21, 3, 4, -32, 9, 9, 7, -18};
        tableSeed = 237;
    }

    static {
        initTable();
    }

    /**
     * Decodes a string of length + 1 characters from the byte table, starting after
     * the given offset, and stores it in out[0].
     */
    private static void decodeString(short start, short seed, int length, Object[] out) {
        // The first output byte is 118 minus seed; each later one is the previous plus the next
        // table byte plus 2, with deltas taken from start + 5 onward, and the byte cast keeps only
        // the low 8 bits.
        int value = 118 - seed;
        int index = start + 4;
        byte[] table = encodedData;
        byte[] chars = new byte[length + 1];
        int pos;
        // With a null table only length 0 returns, since any further step reads table and throws
        // NullPointerException.
        if (table == null) {
            pos = 0;
            value = value + length + 2;
        } else {
            pos = 0;
        }
        while (true) {
            index++;
            chars[pos] = (byte) value;
            if (pos == length) {
                // The byte constructor with a high byte of 0 maps each byte to the char equal to
                // its unsigned value, 0 to 255.
                out[0] = new String(chars, 0);
                return;
            }
            byte delta = table[index];
            pos++;
            value = value + delta + 2;
        }
    }

    /**
     * Delegates unchanged to the superclass.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    @Nullable
    public Object createMessageHandler(@NotNull Continuation<? super Object> continuation) {
        try {
            // The frame receives this service and the continuation; its count, operand, intResult
            // and objectResult fields carry values between the switch below and the frame.
            ExecutionFrame frame = new ExecutionFrame(this, continuation);
            byte[] table = encodedData;
            short key = (short) table[6];
            Object[] textOut = new Object[1];
            // text becomes the receiver and argument the single argument of the reflective call
            // that yields parts.
            decodeString(key, (byte) (key & 0x49), (short) 130, textOut);
            String text = (String) textOut[0];
            short start = (short) (tableSeed & 0x383);
            short argumentLength = (short) table[56];
            Object[] argumentOut = new Object[1];
            decodeString(start, (byte) 74, argumentLength, argumentOut);
            String argument = (String) argumentOut[0];
            Throwable error;
            decode: {
                Object[] parts;
                try {
                    Object[] invokeArgs = {argument};
                    // The same start, seed and length are decoded again for the parameter type
                    // below, so the looked-up method takes one argument of this same class.
                    byte classSeed = (byte) -table[22];
                    short classLength = (short) -table[41];
                    Object[] classOut = new Object[1];
                    decodeString(start, classSeed, classLength, classOut);
                    Class<?> targetClass = Class.forName((String) classOut[0]);
                    byte nameSeed = (byte) table[7];
                    short nameLength = (short) table[9];
                    Object[] nameOut = new Object[1];
                    decodeString((short) 144, nameSeed, nameLength, nameOut);
                    String methodName = (String) nameOut[0];
                    byte paramSeed = (byte) -table[22];
                    short paramLength = (short) -table[41];
                    Class[] paramTypes = new Class[1];
                    Object[] paramOut = new Object[1];
                    decodeString(start, paramSeed, paramLength, paramOut);
                    paramTypes[0] = Class.forName((String) paramOut[0]);
                    // invoke runs on text, so the method must be an instance method and must
                    // return an Object[]; a wrong type fails the cast with ClassCastException,
                    // which is caught like any other failure.
                    parts = (Object[]) targetClass.getMethod(methodName, paramTypes).invoke(text, invokeArgs);
                } catch (Throwable t) {
                    // break decode skips parsing and the program loop and lands on the
                    // cause-unwrapping rethrow below.
                    error = t;
                    break decode;
                }
                // Each part becomes one opcode at the same index, so the program length equals
                // parts.length.
                int[] opcodes = new int[parts.length];
                int i = 0;
                while (true) {
                    if (i < parts.length) {
                        Object part = parts[i];
                        int intValue;
                        try {
                            Object[] invokeArgs = {part};
                            short parseStart = (short) 148;
                            byte[] codes = encodedData;
                            byte parseSeed = (byte) -codes[22];
                            Object[] classOut = new Object[1];
                            decodeString(parseStart, parseSeed, (short) (parseSeed + 4), classOut);
                            Class<?> parserClass = Class.forName((String) classOut[0]);
                            int seed = tableSeed;
                            byte nameSeed = (byte) codes[56];
                            short nameLength = (short) codes[18];
                            Object[] nameOut = new Object[1];
                            decodeString((short) (seed & 0x3b6), nameSeed, nameLength, nameOut);
                            String methodName = (String) nameOut[0];
                            byte paramSeed = (byte) -codes[22];
                            short paramLength = (short) -codes[41];
                            Class[] paramTypes = new Class[1];
                            Object[] paramOut = new Object[1];
                            decodeString((short) (seed & 0x383), paramSeed, paramLength, paramOut);
                            paramTypes[0] = Class.forName((String) paramOut[0]);
                            // A null receiver means the parsing method is static; its result is
                            // then read through a no-argument getter on valueClass.
                            Object parsed = parserClass.getMethod(methodName, paramTypes).invoke(null, invokeArgs);
                            byte valueSeed = (byte) -codes[22];
                            Object[] valueClassOut = new Object[1];
                            decodeString(parseStart, valueSeed, (short) (valueSeed + 4), valueClassOut);
                            Class<?> valueClass = Class.forName((String) valueClassOut[0]);
                            byte getterSeed = (byte) -codes[29];
                            short getterLength = (short) codes[21];
                            Object[] getterOut = new Object[1];
                            decodeString((short) 170, getterSeed, getterLength, getterOut);
                            // The Integer is unboxed, so a null from the getter throws
                            // NullPointerException, which the catch below handles.
                            intValue = (Integer) valueClass.getMethod((String) getterOut[0], null).invoke(parsed, null);
                        } catch (Throwable t) {
                            error = t;
                            // This break leaves the parsing loop, not the method; control then
                            // reaches the same rethrow as a failure in the first reflective call.
                            break;
                        }
                        opcodes[i] = intValue;
                        i++;
                        continue;
                    }
                    // Runs the opcode program; negative results are operations handled here.
                    int pc = 0;
                    while (true) {
                        // next defaults to the following opcode, and cases that break dispatch may
                        // override it, while -9, -8 and -1 assign pc directly and continue,
                        // bypassing pc = next.
                        int next = pc + 1;
                        dispatch: {
                            Object value;
                            // pc is not bounds-checked: running past the end throws
                            // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
                            switch (frame.execute(opcodes[pc])) {
                                case -15:
                                    next = 15;
                                    break dispatch;
                                case -14:
                                    next = 43;
                                    break dispatch;
                                case -13:
                                    {
                                        // Jumps to 42 when the frame's intResult after operation
                                        // 31 is 0; otherwise falls through to pc + 1.
                                        frame.execute(31);
                                        if (frame.intResult == 0) {
                                            next = 42;
                                        }
                                        break dispatch;
                                    }
                                case -12:
                                    {
                                        // Each case that reads entries back sets count before
                                        // execute(3): -5 sets 2 and reads twice, the others set 1.
                                        frame.count = 1;
                                        frame.execute(3);
                                        frame.execute(29);
                                        sAnwserPage = frame.intResult;
                                        break dispatch;
                                    }
                                case -11:
                                    {
                                        frame.count = mode;
                                        frame.execute(11);
                                        break dispatch;
                                    }
                                case -10:
                                    {
                                        frame.execute(10);
                                        // The only normal return: the frame's objectResult after
                                        // operation 10.
                                        return frame.objectResult;
                                    }
                                case -9:
                                    pc = 1;
                                    continue;
                                case -8:
                                    pc = 17;
                                    continue;
                                case -7:
                                    {
                                        frame.count = 1;
                                        frame.execute(3);
                                        frame.execute(4);
                                        value = ((SimulatedCotsComponent) frame.objectResult).messageHandler();
                                        break;
                                    }
                                case -6:
                                    {
                                        frame.count = 1;
                                        frame.execute(3);
                                        frame.execute(4);
                                        value = ((DaggerSimulatedCotsComponent.Builder) frame.objectResult).build();
                                        break;
                                    }
                                case -5:
                                    {
                                        frame.count = 2;
                                        frame.execute(3);
                                        frame.execute(4);
                                        // The builder is read first and the module argument
                                        // second, so they must have been pushed in that order.
                                        DaggerSimulatedCotsComponent.Builder builder = (DaggerSimulatedCotsComponent.Builder) frame.objectResult;
                                        frame.execute(4);
                                        value = builder.module(frame.objectResult);
                                        break;
                                    }
                                case -4:
                                    {
                                        frame.count = 1;
                                        frame.execute(3);
                                        frame.execute(4);
                                        Application application = (Application) frame.objectResult;
                                        try {
                                            Object[] constructorArgs = {application};
                                            // A cached entry is used when present; otherwise
                                            // resolve is asked for one with a single Application
                                            // parameter, and the result is used as a Constructor.
                                            Object constructor = ReflectionCache.lookup(1526135119);
                                            if (constructor == null) {
                                                constructor = ReflectionCache.resolve(18 - Color.blue(0),
                                                        (ViewConfiguration.getScrollBarSize() >> 8) + 18689,
                                                        (char) (View.resolveSize(0, 0) + 56216), -1666559683, false,
                                                        null, new Class[]{Application.class});
                                            }
                                            value = ((Constructor) constructor).newInstance(constructorArgs);
                                            break;
                                        } catch (Throwable t) {
                                            // An exception thrown inside the constructor arrives
                                            // wrapped, so its cause is rethrown when there is one.
                                            Throwable cause = t.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw t;
                                        }
                                    }
                                case -3:
                                    {
                                        frame.count = 1;
                                        frame.execute(3);
                                        frame.execute(4);
                                        value = ((SimulatedCotsService) frame.objectResult).getApplication();
                                        break;
                                    }
                                case -2:
                                    value = DaggerSimulatedCotsComponent.builder();
                                    break;
                                case -1:
                                    pc = 11;
                                    continue;
                                default:
                                    break dispatch;
                            }
                            // Reached only from cases -7 to -2, which end in a plain break: their
                            // value becomes operand and operation 1 is requested, while cases that
                            // break dispatch skip both lines.
                            frame.operand = value;
                            frame.execute(1);
                        }
                        pc = next;
                    }
                }
            }
            // A cause, when present, is thrown instead of its wrapper, e.g. the exception inside
            // an InvocationTargetException from invoke.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through sneakyThrow, so the method needs no
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Delegates unchanged to the superclass.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
