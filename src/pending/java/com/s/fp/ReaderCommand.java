/*
 * Runs one selection step. While the session's candidate queue has entries, it polls the next one,
 * builds a SELECT AID command from that entry's primary key and a decoded hex value, sends it and
 * moves the callback to the quaternary endpoint. Once the queue is empty, it pushes the session's
 * flow bytes into the device group's state and notifies the observer. It then finishes the group
 * with the empty-candidate-list outcome and delivers a message built by the handler registered for
 * the session's quaternary endpoint. decodeString produces text through methods taken from
 * MethodCache, then can rotate and reverse it. Checked throwables from both paths leave unchecked
 * through sneakyThrow.
 */
package com.s.fp;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.sdk.bytes.HexBytes;
import com.sdk.callback.StepCallback;
import com.sdk.command.CommandType;
import com.s.emv.CardRegistry;
import com.s.emv.TerminalKeyEntry;
import com.sdk.endpoint.Endpoint;
import com.sdk.handler.Handler;
import com.sdk.handler.HandlerRegistry;
import com.sdk.identity.SdkIdentity;
import com.s.gw.DeviceGroup;
import com.sdk.kernel.KernelServices;
import com.sdk.kernel.TagRequest;
import com.sdk.messaging.MessageHandler;
import com.sdk.outcome.SelectionOutcome;
import com.sdk.pipeline.StepData;
import com.sdk.pipeline.StepEnvironment;
import com.sdk.reflect.MethodCache;
import com.s.he.TransactionResult;
import com.sdk.session.CandidateQueue;
import com.sdk.session.SelectionSession;
import com.sdk.step.BaseStep;
import com.sdk.text.DecodeState;

import java.lang.reflect.Method;

public final class ReaderCommand extends BaseStep {
    /**
     * Static counters that process and decodeString rewrite modulo 128.
     */
    private static int decodeStateLow;
    private static int decodeStateHigh = 1;
    private static int decodeKey = 1135357093;
    private static int flowState = 1;
    private static int flowCounter;
    private final SdkIdentity sdkIdentifier = SdkIdentity.of("ContactlessReaderSdk::core", "", "3.0.4");
    /**
     * Device group taken from the kernel services at construction; process reads it only on the
     * no-candidates path.
     */
    private DeviceGroup connection;

    public ReaderCommand(StepEnvironment environment) {
        super(environment);
        connection = ((KernelServices) environment.getServices()).deviceGroup;
    }

    // Decodes an obfuscated string through reflectively resolved helper methods.
    private static void decodeString(int offset, int rotation, boolean reverse, String encoded, int length, Object[] out) {
        try {
            decodeStateLow = (decodeStateHigh + 119) % 128;
            // A null encoded string leaves source null, so when length is above zero the first
            // read throws, and sneakyThrow rethrows it.
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeState state = new DecodeState();
            // The output always has length chars whatever the input size, so encoded needs at
            // least length chars or the read throws ArrayIndexOutOfBoundsException.
            char[] result = new char[length];
            state.index = 0;
            Throwable failure;
            decode: while (true) {
                int index = state.index;
                if (index >= length) {
                    // Rotates left by rotation: the first rotation chars move to the end and the
                    // rest move to the front. With length 5 and rotation 2, abcde becomes cdeab. A
                    // rotation larger than length gives a negative copy length and throws.
                    if (rotation > 0) {
                        state.shift = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int tailLength = state.shift;
                        System.arraycopy(copy, 0, result, length - tailLength, tailLength);
                        int headStart = state.shift;
                        System.arraycopy(copy, headStart, result, 0, length - headStart);
                    }
                    // Reversal writes result back to front into a new array and calls the cached
                    // state method after each char, as the main loop does.
                    if (reverse) {
                        int next = decodeStateLow + 7;
                        decodeStateHigh = next % 128;
                        int parity = next % 2;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int position = state.index;
                            if (position >= length) {
                                result = reversed;
                                break;
                            }
                            reversed[position] = result[length - position - 1];
                            try {
                                Object[] arguments = new Object[2];
                                arguments[1] = state;
                                arguments[0] = state;
                                // Id 872560709 is the same id the main loop uses, and both call
                                // sites pass the state object as both arguments.
                                Object method = MethodCache.lookup(872560709);
                                if (method == null) {
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = MethodCache.resolve(23
                                            - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                            -16733838 - Color.rgb(0, 0, 0),
                                            (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), -228683721,
                                            false, "", new Class[]{Object.class, Object.class});
                                }
                                ((Method) method).invoke(null, arguments);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decode;
                            }
                        }
                    }
                    String decoded = new String(result);
                    decodeStateHigh = (decodeStateLow + 81) % 128;
                    out[0] = decoded;
                    return;
                }
                // Each char is first shifted by offset, and the raw source char is kept in
                // state.current. The cached two-int method then turns the shifted value and
                // decodeKey into the output char.
                char shifted = result[index] = (char) (offset + (state.current = source[index]));
                int key = decodeKey;
                char decodedChar;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = key;
                    arguments[0] = (int) shifted;
                    Object method = MethodCache.lookup(-843185426);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int methodId = 34 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        int methodHash = 36940 - TextUtils.indexOf("", '0');
                        char methodTag = (char) (TextUtils.indexOf("", "", 0) + 47518);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = MethodCache.resolve(methodId, methodHash, methodTag, 199404188, false, "", parameterTypes);
                    }
                    // The method is called statically and its result is cast to Character. A
                    // result of any other type throws ClassCastException inside the try, so it
                    // becomes the failure.
                    decodedChar = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable caught) {
                    failure = caught;
                    break;
                }
                result[index] = decodedChar;
                try {
                    Object[] arguments = new Object[2];
                    arguments[1] = state;
                    arguments[0] = state;
                    Object method = MethodCache.lookup(872560709);
                    if (method == null) {
                        int methodId = 21 - TextUtils.indexOf("", '0');
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = MethodCache.resolve(methodId,
                                43379 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                (char) View.combineMeasuredStates(0, 0), -228683721, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) method).invoke(null, arguments);
                    // After a successful step the loop moves on to the next index. Any failure in
                    // the three steps leaves the loop with failure set.
                    continue;
                } catch (Throwable caught) {
                    failure = caught;
                }
                break;
            }
            // Method.invoke wraps errors in InvocationTargetException, so the cause is thrown when
            // there is one, which brings out the original error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void process(TransactionResult result, StepData data, StepCallback callback) {
        try {
            // Both branches of the parity test do the same work: cast data to SelectionSession and
            // leave the block when the queue's order set is empty.
            int state = flowCounter + 73;
            flowState = state % 128;
            SelectionSession session;
            selection: {
                CandidateQueue candidates;
                if (state % 2 == 0) {
                    session = (SelectionSession) data;
                    candidates = session.candidates;
                    if (candidates.order.isEmpty()) {
                        break selection;
                    }
                } else {
                    session = (SelectionSession) data;
                    candidates = session.candidates;
                    if (candidates.order.isEmpty()) {
                        break selection;
                    }
                }
                flowState = (flowCounter + 121) % 128;
                // Select the next candidate AID.
                TerminalKeyEntry aid = session.currentAid = candidates.poll();
                // poll removed the entry only from the set, so its card data is still in
                // cardsByAid. The queue was not empty, so aid is not null here.
                CardRegistry cards = session.candidates.cardsByAid.get(aid);
                if (cards.contains(40709)) {
                    cards.get(40709);
                }
                cards.ids();
                // The new request is filled from the candidate's card data, with tag 40709 marked
                // as required.
                TagRequest request = ((KernelServices) environment.getServices()).newRequest();
                request.addAll(cards);
                request.require(40709);
                // The SELECT command carries the AID's primary key under -16777209 and the decoded
                // hex under -16777210.
                CardRegistry command = new CardRegistry();
                command.put(-16777209, session.currentAid.getPrimaryKey());
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                // Thread CPU time is never negative, so offset is 56. A pid shifted right by 22 is
                // 0, so length is 2, which matches the two chars passed in.
                int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 55;
                int rotation = TextUtils.indexOf("", "", 0, 0) + 2;
                int length = (android.os.Process.myPid() >> 22) + 2;
                Object[] out = new Object[1];
                decodeString(offset, rotation, true, "\0\0", length, out);
                command.put(-16777210, HexBytes.fromHex(((String) out[0]).intern()));
                // The command is sent from the router's endpoint with the session's tertiary
                // endpoint. The callback then moves to the quaternary endpoint only when its
                // current endpoint is a different object, because the comparison is by reference.
                sendCommand(CommandType.SELECT_AID, session.router.getEndpoint(), session, session.sessionEndpoints.getTertiaryEndpoint(), command);
                Endpoint target = session.endpoints.getQuaternaryEndpoint();
                if (callback.current().endpoint != target) {
                    callback.switchTo(session.endpoints.getQuaternaryEndpoint());
                }
                return;
            }
            // No candidates left: finish selection with an empty candidate list.
            HexBytes flow = session.flow;
            flow.toHexString();
            DeviceGroup group = connection;
            SelectionOutcome outcome = SelectionOutcome.EMPTY_CANDIDATE_LIST;
            // The state is updated with the flow bytes before the observer is called, so the
            // observer receives the new state.
            group.state.update(flow);
            group.observer.onUpdate(group.state);
            CardRegistry finalData = group.finish(outcome);
            Endpoint endpoint = session.sessionEndpoints.getQuaternaryEndpoint();
            // With no handler registered for the quaternary endpoint, the step fails with a
            // SecurityException built through reflection. Its getCause is null, so it is thrown as
            // it is.
            if (!HandlerRegistry.handlers.containsKey(endpoint)) {
                try {
                    Object[] arguments = {"Security Incident : Failed to build ProcessMessageBuilder."};
                    Class[] parameterTypes = {String.class};
                    throw (Throwable) SecurityException.class.getDeclaredConstructor(parameterTypes).newInstance(arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            Handler handler = HandlerRegistry.handlers.get(endpoint);
            flowCounter = (flowState + 39) % 128;
            // The handler is cast to MessageHandler and builds the message from the finished card
            // data, the tertiary endpoint and a false flag. The message is delivered before the
            // callback completes.
            TransactionResult message = ((MessageHandler) handler).buildMessage(session.sessionEndpoints.getTertiaryEndpoint(), finalData, false);
            environment.deliver(message);
            callback.complete();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T makes the compiler treat the throw as unchecked. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...), because the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
