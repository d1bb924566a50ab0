/*
 * Builds the transaction's candidate list by matching terminal applications against the card
 * entries stored from the PPSE answer, then hands the same message to the wrapped ReaderCommand. A
 * pair matches when the card entry's value under 156 matches requestedAid, the terminal entry's
 * primary key equals or extends the entry's registered key, and an identifier exists under
 * 14647564. That identifier must then equal a comparison string chosen by the terminal entry's
 * indicator byte. The comparison strings come from decodeString, which works two characters at a
 * time through methods resolved at run time.
 */
package com.s.fp;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.newrelic.agent.android.aei.e_2;
import com.s.emv.BaseProbe;
import com.s.emv.CardRegistry;
import com.s.emv.TerminalKeyEntry;
import com.s.runtime.MethodCache;
import com.s.session.Transaction;
import com.s.text.TeaState;
import com.s.util.HexBytes;

import java.lang.reflect.Method;
import java.util.List;

public final class CandidateListHandler implements com.s.handler.StepHandler {

    /**
     * Receives every message after the candidate step, whether or not anything matched.
     */
    private final ReaderCommand command;
    private final com.s.logging.Logger logger;

    /**
     * Static counters shared by every instance; each update takes a remainder of 128 of a
     * non-negative sum, keeping them in 0 to 127.
     */
    private static int currentState = 1;
    private static int nextState;
    private static int tempState;
    /**
     * The four key chars feed decodeString's rounds: keyC and keyD in the first half of each
     * round, keyA and keyB in the second.
     */
    private static char keyA = '\u6c37';
    private static char keyB = '\ubed6';
    private static char keyC = '\u3bef';
    private static char keyD = '\ude70';
    private static int sessionState = 1;

    public CandidateListHandler(ReaderCommand command) {
        logger = com.s.logging.Logger.create("ContactlessReaderSdk::core", "Connect", "3.0.4");
        this.command = command;
    }

    @Override
    public final void handle(com.s.message.Message result, com.s.channel.ChannelContext terminal, com.s.state.StateMachine transition) {
        sessionState = (tempState + 109) % 128;
        Transaction transaction = (Transaction) terminal;
        List<CardRegistry> sessions = transaction.cardSessions;
        // Each terminal application is passed to forEach with an e_2 built from this handler, the
        // number 2, the card entries and the transaction.
        transaction.terminalApplications.forEach(new e_2(this, 2, sessions, transaction));
        tempState = ((sessionState + 25) % 128 );
        // Delegation comes after forEach returns, with the unchanged message, context and state
        // machine.
        command.handle(result, terminal, transition);
        int next = sessionState + 77;
        tempState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    private void processList(List list, Transaction build, BaseProbe command) {
        int candidate = sessionState + 27;
        tempState = candidate % 128;
        if (candidate % 2 != 0) {
            // Each element is visited with an e_2 built from this handler, the number 1, the
            // transaction and the terminal entry.
            list.forEach(new e_2(this, 1, build, command));
            throw null;
        }
        else {
            list.forEach(new e_2(this, 1, build, command));
        }
    }

    // Entry point for the per-application callback.
    public static void dispatchList(CandidateListHandler handler, List list, Transaction build, BaseProbe command) {
        // Static, so code outside the instance can reach the private processList.
        handler.processList(list, build, command);
    }

    private void processEntry(Transaction build, BaseProbe command, CardRegistry registry) {
        sessionState = ((tempState + 9) % 128 );
        HexBytes requestedAid = build.requestedAid.getValue();
        CardRegistry candidate;
        // The terminal entry must be a TerminalKeyEntry, or the cast throws ClassCastException. A
        // failed match adds nothing.
        if (matchesEntry(requestedAid, (TerminalKeyEntry) command, registry)) {
            candidate = registry;
            build.candidates.add((TerminalKeyEntry) command, candidate);
        }
        sessionState = (tempState + 99) % 128;
    }

    // Entry point for the per-entry callback.
    public static void dispatchEntry(CandidateListHandler handler, Transaction build, BaseProbe command, CardRegistry registry) {
        // Static bridge to the private processEntry.
        handler.processEntry(build, command, registry);
    }

    private boolean matchesEntry(HexBytes requestedAid, TerminalKeyEntry command, CardRegistry registry) {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length = 3 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        Object[] decoded = new Object[1];
        // The first comparison string is decoded on every call, before any card data is read.
        decodeString(length, "\u6068\ueb0f", decoded);
        String expected = ((String) decoded[0]).intern();
        HexBytes primaryKey = command.getPrimaryKey();
        HexBytes registeredKey = registry.get(-16777215).getValue();
        primaryKey.toHex();
        registeredKey.toHex();
        registry.get(156).getValue().toHex();
        requestedAid.toHex();
        registry.get(14647564);
        // Example: registered key A000 with primary key A0000001 passes, because the primary key
        // is longer and starts with it. Equal keys pass even if their letter case differs, while
        // the prefix test is case sensitive.
        if (registry.get(156).getValue().matches(requestedAid)
                && (registeredKey.toHex().equalsIgnoreCase(primaryKey.toHex())
                || primaryKey.length() > registeredKey.length() && primaryKey.toHex().startsWith(registeredKey.toHex()))
                && registry.get(14647564) != null) {
            tempState = (sessionState + 113) % 128;
            // The identifier tested for presence above is read again; its hex form is what every
            // return compares.
            BaseProbe aid = registry.get(14647564);
            byte[] indicator = command.getIndicator().toByteArray();
            if (indicator != null) {
                tempState = (sessionState + 9) % 128;
                // An empty indicator skips the indicator rules and falls through to the default
                // check below, as a null one does.
                if (indicator.length != 0) {
                    byte first = indicator[0];
                    // If the first byte is 0 or 64 and the identifier already equals the first
                    // string exactly, the else path returns true. Otherwise the comparison string
                    // is chosen from the first byte.
                    if (first != 0 && first != 64 || !aid.getValue().toHex().equals(expected)) {
                        byte kind = indicator[0];
                        // The pairs 2 and 66, and 8 and 72, differ only by 64, so that bit is
                        // ignored. 2 or 66 keeps the first string, 8 or 72 switches to a second
                        // decoded string, and any other byte, such as 5 or a 0 that failed the
                        // early pass, uses its own hex form.
                        if (kind != 2 && kind != 66) {
                            if (kind != 8 && kind != 72) {
                                expected = HexBytes.fromByte(kind).toHex();
                            } else {
                                int kindLength = (android.os.Process.myTid() >> 22) + 2;
                                Object[] kindDecoded = new Object[1];
                                decodeString(kindLength, "\ue082\u687f", kindDecoded);
                                expected = ((String) kindDecoded[0]).intern();
                            }
                        }
                        HexBytes.fromBytes(indicator).toHex();
                        HexBytes.copyOf(aid.getValue()).toHex();
                        // This comparison ignores case, unlike the exact test against the first
                        // string above.
                        return aid.getValue().toHex().equalsIgnoreCase(expected);
                    }
                    sessionState = (tempState + 65) % 128;
                    HexBytes.fromBytes(indicator).toHex();
                    HexBytes.copyOf(aid.getValue()).toHex();
                    return aid.getValue().toHex().equalsIgnoreCase(expected);
                }
            }
            // With no indicator bytes, an identifier equal to the first string keeps it; any other
            // is compared with a third decoded string.
            if (aid.getValue().toHex().equals(expected)) {
                int next = sessionState + 71;
                tempState = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
            } else {
                float fallbackFriction = ViewConfiguration.getScrollFriction();
                int fallbackLength = (fallbackFriction > 0.0F ? 1 : fallbackFriction == 0.0F ? 0 : -1) + 1;
                Object[] fallbackDecoded = new Object[1];
                decodeString(fallbackLength, "\u654d\ub443", fallbackDecoded);
                expected = ((String) fallbackDecoded[0]).intern();
            }
            HexBytes.fromBytes(indicator).toHex();
            HexBytes.copyOf(aid.getValue()).toHex();
            return aid.getValue().toHex().equalsIgnoreCase(expected);
        }
        else {
            // When the card entry fails the value, key or identifier condition, processEntry adds
            // nothing.
            return false;
        }

    }

    // Decodes an obfuscated string two chars at a time, 16 rounds per block, through reflectively resolved helpers.
    private static void decodeString(int length, String encoded, Object[] result) {
        try {
            int next = currentState + 101;
            nextState = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            Object source;
            // A null input leaves input null, so input.length throws NullPointerException, which
            // is rethrown unchecked below.
            if (encoded != null) {
                source = encoded.toCharArray();
                currentState = (nextState + 63) % 128;
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            TeaState state = new TeaState();
            // Output is as long as the input, but only the first length chars become the result,
            // so length must not exceed input.length.
            char[] output = new char[input.length];
            state.position = 0;
            char[] block = new char[2];
            // Each pass of this labelled loop turns one two-char block of input into two output
            // chars at the same offset.
            blocks:
            while (true) {
                int position = state.position;
                if (position >= input.length) {
                    break;
                }
                nextState = (currentState + 77) % 128;
                block[0] = input[position];
                position++;
                // The second read needs an even input length; an odd one throws
                // ArrayIndexOutOfBoundsException on the last block.
                block[1] = input[position];
                // sum drops by 40503 after each of the 16 rounds, so rounds use 58224, 17721,
                // -22782 and so on.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        char right = block[1];
                        char left = block[0];
                        // The left char plus sum is XORed with its 4-bit left shift plus keyC,
                        // mixed with a fixed 64-bit constant and cut to a char. That value, left
                        // shifted right by 5, keyD and the right char are the four ints passed on.
                        int mixLeft = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0xa520ba4e531cfdf3L);
                        int shiftedLeft = left >>> 5;
                        char keyRight = keyD;
                        Object[] firstArgs;
                        Object firstMethod;
                        try {
                            firstArgs = new Object[4];
                            firstArgs[3] = (int) keyRight;
                            firstArgs[2] = shiftedLeft;
                            firstArgs[1] = mixLeft;
                            firstArgs[0] = (int) right;
                            // The method is first looked up by numeric key and is resolved, with
                            // four int parameters, only when the lookup returns null.
                            firstMethod = MethodCache.lookup(1074298686);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char newRight;
                        try {
                            if (firstMethod == null) {
                                int resolveKey = TextUtils.indexOf("", "") + 29;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                firstMethod = MethodCache.resolve(resolveKey,
                                        53877
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        (char) (MotionEvent.axisFromString("") + 32773), -2041260212, false, "m",
                                        new Class[]{intType, intType, intType, intType});
                            }
                            // The method is invoked statically and its return is cast to
                            // Character; any throw leaves the rounds with error set.
                            newRight = (Character) ((Method) firstMethod).invoke(null, firstArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        // The new right char is stored before the second half, which mixes it with
                        // sum and keyA and passes keyB and the current left char.
                        block[1] = newRight;
                        char currentLeft = block[0];
                        int mixRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyA ^ 0xa520ba4e531cfdf3L);
                        int shiftedRight = newRight >>> 5;
                        char keyLeft = keyB;
                        char newLeft;
                        try {
                            Object[] secondArgs = new Object[4];
                            secondArgs[3] = (int) keyLeft;
                            secondArgs[2] = shiftedRight;
                            secondArgs[1] = mixRight;
                            secondArgs[0] = (int) currentLeft;
                            Object secondMethod = MethodCache.lookup(1074298686);
                            if (secondMethod == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                secondMethod = MethodCache.resolve((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                        + 28, Color.rgb(0, 0, 0) + 16831094,
                                        (char) (32771 - TextUtils.lastIndexOf("", '0')), -2041260212, false, "m",
                                        new Class[]{intType, intType, intType, intType});
                            }
                            newLeft = (Character) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                        block[0] = newLeft;
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds, both chars go to output at the block's starting offset.
                    int offset = state.position;
                    output[offset] = block[0];
                    output[offset + 1] = block[1];
                    try {
                        Object[] advanceArgs = new Object[2];
                        advanceArgs[1] = state;
                        advanceArgs[0] = state;
                        // A second method, with its own key, receives the state twice; the outer
                        // loop then re-reads state.position and stops once it reaches the input
                        // length.
                        Object advanceMethod = MethodCache.lookup(-1309971654);
                        if (advanceMethod == null) {
                            advanceMethod = MethodCache.resolve(21 - TextUtils.lastIndexOf("", '0', 0),
                                    Gravity.getAbsoluteGravity(0, 0) + 880,
                                    (char) (AndroidCharacter.getMirror('0') + 16040), 2008531784, false, "k",
                                    new Class[]{Object.class, Object.class});
                        }
                        ((Method) advanceMethod).invoke(null, advanceArgs);
                        continue blocks;
                    } catch (Throwable e) {
                        error = e;
                    }
                    break;
                }
                // Method.invoke wraps what the invoked method throws in InvocationTargetException,
                // so the cause is thrown in preference to the wrapper.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            result[0] = new String(output, 0, length);
        } catch (Throwable undeclared) {
            // Every Throwable, checked or not, leaves through rethrow without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so the original Throwable is thrown
     * unchanged. The return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

}
