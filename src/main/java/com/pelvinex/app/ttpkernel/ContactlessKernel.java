/*
 * Drives one contactless EMV transaction through the thin client and packages the outcome in the
 * shared ContactlessResult. getInstance(Context) creates the single kernel, whose constructor
 * initialises the thin client and records the kernel version. performTransaction then clears the
 * thin client, builds a Transaction from the configured terminal data, and runs it with a
 * TransceiverReader that sends each APDU through the supplied NfcTransceiver. The resulting TLVs,
 * a CVM entry and the terminal tag are stored into the result, with the final status mapped
 * through responseMap. Failures set the outcome to ABORTED. Shared counter fields are stepped
 * modulo 128 across most methods.
 */
package com.pelvinex.app.ttpkernel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewConfiguration;

import com.shield.cipher.CharCipherState;
import com.shield.reflect.MethodCache;
import com.pelvinex.vac.tc.VACThinClient;
import com.pelvinex.vac.tc.emvconverter.EmvReader;
import com.pelvinex.vac.tc.emvconverter.Transaction;
import com.pelvinex.vac.tc.emvconverter.Utils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContactlessKernel {
    // key parts of the string cipher used by decode()
    private static char keyPart0;
    private static char keyPart1;
    private static char keyPart2;
    private static char keyPart3;
    /**
     * Kernel information returned by getKernelData. The constructor fills it with the version
     * entry, and it stays null if thin-client init throws first.
     */
    private static HashMap<String, byte[]> kernelInfoData;
    // control-flow guard counters
    private static int initCounter;
    private static int initSeed;
    private static int flowCounter;
    private static int flowSeed;
    private static final String LOG_TAG;
    private static Context context;
    private static ContactlessKernel contactlessKernel;
    /**
     * Result of the current transaction, shared with TransceiverReader through access$300 so each
     * APDU exchange can be recorded.
     */
    private static ContactlessResult result;
    /**
     * Map from finalStatus strings to TtpOutcome, built once by ContactlessKernel$4.
     */
    private static HashMap<String, TtpOutcome> responseMap;
    /**
     * Maps the thin client's CVM strings to the kernel outcome whose byte value goes into the CVM
     * TLV. An unmapped string returns null.
     */
    private static HashMap<String, TtpCVMKernelOutcome> cvmResultMap;
    private NfcTransceiver nfcTransceiver;

    static {
        // initKeys runs first so the key parts are set before anything else in this class can call
        // decode.
        initKeys();
        initCounter = 0;
        initSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        LOG_TAG = "ContactlessKernel";
        context = null;
        contactlessKernel = null;
        result = null;
        responseMap = new ContactlessKernel$4();
        cvmResultMap = new HashMap<String, TtpCVMKernelOutcome>() {
            {
                put("CVMNotRequired", TtpCVMKernelOutcome.CVM_NOT_REQUIRED);
                put("CVMSignature", TtpCVMKernelOutcome.SIGNATURE);
                put("CVMOnlinePIN", TtpCVMKernelOutcome.ONLINE_PIN);
                put("CVMDeclined", TtpCVMKernelOutcome.CVM_DECLINED);
            }
        };
        int step = initSeed + 71;
        initCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Lazily creates the single kernel. Only the first call's context is kept, and later calls
     * return the same instance whatever context they pass.
     */
    public static ContactlessKernel getInstance(Context context) {
        flowCounter = (flowSeed + 23) % 128;
        if (contactlessKernel == null) {
            contactlessKernel = new ContactlessKernel(context);
            flowSeed = (flowCounter + 45) % 128;
        }
        return contactlessKernel;
    }

    /**
     * Returns the existing kernel, or null if getInstance(Context) has not been called yet.
     */
    public static ContactlessKernel getInstance() {
        int step = flowCounter = (flowSeed + 109) % 128;
        ContactlessKernel instance = ContactlessKernel.contactlessKernel;
        int next = step + 41;
        flowSeed = next % 128;
        if (next % 2 == 0) {
            int unused = 53 / 0;
        }
        return instance;
    }

    /**
     * Private so instances only come from getInstance(Context). It stores the context statically
     * for later use by performTransaction.
     */
    private ContactlessKernel(Context context) {
        try {
            ContactlessKernel.context = context;
            try {
                // Initialises the thin client with empty strings and no extra argument. Any
                // Exception here skips the kernelInfoData setup and is passed to a Throwable
                // method named by the decoded text.
                VACThinClient.getInstance().init(context, "", "", null);
                kernelInfoData = new HashMap<>();
                kernelInfoData.put(Utils.shortToString((short) -8446), Version.getVersion());
            } catch (Exception e) {
                try {
                    int length = View.resolveSizeAndState(0, 0, 0) + 15;
                    Object[] out = new Object[1];
                    decode(length, "\ud16e\u463d\u4d2e\u7899\u8d34\u04c6\u286f\ub875\u7854\ub6f2\u874c\ucd71\u2852\u5f9c\uf007\u8338",
                            out);
                    // Calls a no-argument Throwable method, chosen by the decoded 15-char name, on
                    // the caught exception.
                    Throwable.class.getMethod((String) out[0], null).invoke(e, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static void initKeys() {
        keyPart2 = '\u02e9';
        keyPart3 = '\ud182';
        keyPart0 = '\u663d';
        keyPart1 = '\u2592';
    }

    // Decodes an obfuscated string two chars at a time and stores the first length chars in out[0].
    private static void decode(int length, String encodedText, Object[] out) {
        try {
            char[] encoded = encodedText != null ? encodedText.toCharArray() : null;
            CharCipherState state = new CharCipherState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] block = new char[2];
            Class<Integer> intType = int.class;
            try {
                while (state.index < encoded.length) {
                    int position = state.index;
                    block[0] = encoded[position];
                    // Reads two chars per pass, so an odd-length text fails on the final read.
                    block[1] = encoded[position + 1];
                    int sum = 58224;
                    for (int round = 0; round < 16; round++) {
                        char right = block[1];
                        char left = block[0];
                        // The key term is the low 16 bits of keyPart0 XORed with the long
                        // constant. The mixed value, shifted left half and keyPart1 go to the
                        // reflected method, which returns the new right char.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (keyPart0 ^ 0xa520ba4e531cfdf3L);
                        int shifted = left >>> 5;
                        char key = keyPart1;
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        Object method = MethodCache.lookup(1074298686);
                        if (method == null) {
                            method = MethodCache.load(Color.green(0) + 29, 53878 - View.MeasureSpec.getMode(0),
                                    (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 32772), -2041260212, false,
                                    "m", new Class[]{intType, intType, intType, intType});
                        }
                        char newRight = (Character) ((Method) method).invoke(null, args);
                        block[1] = newRight;
                        char oldLeft = block[0];
                        // The second half-round uses the just-updated right char with keyPart2 and
                        // keyPart3 to produce the new left char.
                        int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyPart2 ^ 0xa520ba4e531cfdf3L);
                        int shiftedRight = newRight >>> 5;
                        char otherKey = keyPart3;
                        Object[] rightArgs = new Object[4];
                        rightArgs[3] = (int) otherKey;
                        rightArgs[2] = shiftedRight;
                        rightArgs[1] = mixedRight;
                        rightArgs[0] = (int) oldLeft;
                        Object rightMethod = MethodCache.lookup(1074298686);
                        if (rightMethod == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            rightMethod = MethodCache.load(30 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    53878 - View.MeasureSpec.getSize(0),
                                    (char) (32772 - (ViewConfiguration.getTouchSlop() >> 8)), -2041260212, false,
                                    "m", new Class[]{intType, intType, intType, intType});
                        }
                        char newLeft = (Character) ((Method) rightMethod).invoke(null, rightArgs);
                        block[0] = newLeft;
                        sum -= 40503;
                    }
                    int target = state.index;
                    // Unlike the Feistel decoder, output sits at the same index as input, two
                    // chars per pass.
                    decoded[target] = block[0];
                    decoded[target + 1] = block[1];
                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advance = MethodCache.lookup(-1309971654);
                    if (advance == null) {
                        advance = MethodCache.load(22 - Color.argb(0, 0, 0, 0),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 881,
                                (char) (16087 - TextUtils.lastIndexOf("", '0')), 2008531784, false, "k",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                }
            } catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Keeps the first length chars, which must not exceed the encoded length.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Gives the nested classes access to the kernel's current transceiver, which
     * performTransaction sets.
     */
    public static NfcTransceiver access$200(ContactlessKernel kernel) {
        int step = flowCounter + 79;
        int next = step % 128;
        flowSeed = next;
        int parity = step % 2;
        NfcTransceiver nfcTransceiver = kernel.nfcTransceiver;
        if (parity == 0) {
            throw null;
        }
        next += 119;
        flowCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 33 / 0;
        }
        return nfcTransceiver;
    }

    /**
     * Gives TransceiverReader the shared result object so it can record each command and response.
     */
    public static ContactlessResult access$300() {
        int step = flowCounter;
        ContactlessResult current = ContactlessKernel.result;
        flowSeed = (step + 117) % 128;
        return current;
    }

    /**
     * Copies every key and byte[] reference into an ArrayMap for startTransaction. The arrays
     * themselves are shared, not cloned.
     */
    private ArrayMap<Object, Object> convertToArrayMap(HashMap<String, byte[]> map) {
        ArrayMap<Object, Object> arrayMap = new ArrayMap<>();
        for (Map.Entry entry : map.entrySet()) {
            arrayMap.put(entry.getKey(), entry.getValue());
            flowSeed = (flowCounter + 115) % 128;
        }
        flowCounter = (flowSeed + 93) % 128;
        return arrayMap;
    }

    /**
     * Looks up a transaction-type value by tag and falls back to the same tag with its leading
     * zero trimmed. A first byte of 0 gives Payment, 32 gives Refund, and any other byte gives
     * null. A missing or empty value also gives null.
     */
    private String getTransactionType(HashMap<String, byte[]> map) {
        int step = flowSeed + 77;
        flowCounter = step % 128;
        byte[] value;
        if (step % 2 != 0) {
            value = map.get(Utils.shortToString((short) 30807));
            if (value == null) {
                flowCounter = (flowSeed + 113) % 128;
                value = map.get(Utils.trimLeadingZero(Utils.shortToString((short) 156)));
                flowCounter = (flowSeed + 75) % 128;
            }
        } else {
            value = map.get(Utils.shortToString((short) 156));
            if (value == null) {
                flowCounter = (flowSeed + 113) % 128;
                value = map.get(Utils.trimLeadingZero(Utils.shortToString((short) 156)));
                flowCounter = (flowSeed + 75) % 128;
            }
        }
        if (value != null && value.length > 0) {
            byte type = value[0];
            if (type != 0) {
                if (type != 32) {
                    return null;
                }
                return "Refund";
            }
            return "Payment";
        }
        flowSeed = (flowCounter + 121) % 128;
        return null;
    }

    /**
     * Marks the shared result ABORTED while writing its current data back unchanged.
     */
    private ContactlessResult setTerminate() {
        int step = flowCounter + 43;
        flowSeed = step % 128;
        int parity = step % 2;
        ContactlessResult instance = ContactlessResult.getInstance();
        HashMap data = instance.getData();
        instance.setFinalOutcome(TtpOutcome.ABORTED);
        instance.setData(data);
        flowSeed = (flowCounter + 43) % 128;
        return instance;
    }

    /**
     * Returns the live map, not a copy, so callers' changes are seen by later calls.
     */
    public HashMap<String, byte[]> getKernelData() {
        int step = flowCounter;
        HashMap kernelInfoData = ContactlessKernel.kernelInfoData;
        flowSeed = (step + 5) % 128;
        return kernelInfoData;
    }

    /**
     * Runs one transaction synchronously and returns the shared result. Thin-client data is
     * cleared before and after the run, and the result is cleared before use, so nothing from the
     * previous transaction remains.
     */
    public ContactlessResult performTransaction(NfcTransceiver nfcTransceiver,
            com.pelvinex.app.ttpkernel.ContactlessConfiguration configuration) {
        try {
            VACThinClient.getInstance().clearInternalData();
            this.nfcTransceiver = nfcTransceiver;
            HashMap terminalData = com.pelvinex.app.ttpkernel.ContactlessConfiguration.getInstance().getTerminalData();
            List caKeys = com.pelvinex.app.ttpkernel.ContactlessConfiguration.getInstance().getCAKeys();
            (result = ContactlessResult.getInstance()).clear();
            try {
                Transaction transaction = new Transaction();
                transaction.amount = Utils.getHexString((byte[]) terminalData.get(Utils.shortToString((short) -24830)));
                transaction.transactionType = getTransactionType(terminalData);
                transaction.emvReader = new TransceiverReader((byte) 0);
                // If the terminal data has no value for this tag, a six-byte all-0xFF value is
                // inserted. This mutates the configuration's map, so the default persists for
                // later calls.
                if (terminalData.get(Utils.shortToString((short) -8447)) == null) {
                    terminalData.put(Utils.shortToString((short) -8447),
                            new byte[]{-1, -1, -1, -1, -1, -1});
                }
                // New reader and listener objects are passed for each run. The reader sends its
                // APDUs through the transceiver stored just above.
                VACThinClient.getInstance()
                        .startTransaction(context, transaction, new TransactionListener((byte) 0),
                        convertToArrayMap(terminalData), caKeys);
                String cvmTag = Utils.shortToString((short) -8445);
                byte[] cvmTlv;
                String cvm = transaction.cvm;
                // The CVM TLV is built from the byte value of the mapped outcome. An unmapped CVM
                // string yields null from cvmResultMap, so getValue throws, and the catch below
                // marks the result ABORTED.
                if (cvm != null) {
                    cvmTlv = Utils.toTlv(cvmTag, new byte[]{cvmResultMap.get(cvm).getValue()});
                    flowSeed = (flowCounter + 15) % 128;
                } else {
                    int step = flowSeed + 61;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    cvmTlv = null;
                }
                transaction.resultTlv.put(cvmTag, cvmTlv);
                // Copies the terminal data's value for this tag into the result TLVs, so the
                // result carries the default inserted above when none was configured.
                String terminalTag = Utils.shortToString((short) -8447);
                transaction.resultTlv.put(terminalTag,
                        (byte[]) com.pelvinex.app.ttpkernel.ContactlessConfiguration.getInstance().getTerminalData()
                        .get(terminalTag));
                result.setData(transaction.resultTlv);
                // An unmapped finalStatus sets a null outcome, because responseMap returns null.
                result.setFinalOutcome(responseMap.get(transaction.finalStatus));
            } catch (Exception e) {
                (result = ContactlessResult.getInstance()).setFinalOutcome(TtpOutcome.ABORTED);
                try {
                    int length = TextUtils.indexOf("", "", 0, 0) + 15;
                    Object[] out = new Object[1];
                    decode(length, "\ud16e\u463d\u4d2e\u7899\u8d34\u04c6\u286f\ub875\u7854\ub6f2\u874c\ucd71\u2852\u5f9c\uf007\u8338",
                            out);
                    Throwable.class.getMethod((String) out[0], null).invoke(e, null);
                } catch (Throwable error) {
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
            }
            // This clear runs after a normal run and after a handled Exception, but not when a
            // non-Exception Throwable escapes.
            VACThinClient.getInstance().clearInternalData();
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Adapts the thin client's EmvReader to the kernel's NfcTransceiver. It always reports
     * interface 1, and start always reports success.
     */
    public final class TransceiverReader extends EmvReader {
        private static int readerCounter;
        private static int readerSeed = 1;
        /**
         * The enclosing kernel, whose transceiver is read through access$200 on every call rather
         * than cached.
         */
        private ContactlessKernel kernel;

        private TransceiverReader() {
            super();
            kernel = ContactlessKernel.this;
        }

        public TransceiverReader(byte unused) {
            this();
        }

        @Override
        public final int getActiveInterface() {
            readerSeed = (readerCounter + 47) % 128;
            return 1;
        }

        @Override
        public final int getInterfaceType() {
            int step = readerCounter + 69;
            readerSeed = step % 128;
            if (step % 2 == 0) {
                return 0;
            }
            return 1;
        }

        @Override
        public final boolean isCardPresent() {
            int step = readerCounter + 85;
            readerSeed = step % 128;
            if (step % 2 == 0) {
                ContactlessKernel.access$200(kernel).isCardPresent();
                throw null;
            }
            // Presence is delegated to the transceiver on every call.
            boolean cardPresent = ContactlessKernel.access$200(kernel).isCardPresent();
            int next = readerSeed + 75;
            readerCounter = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return cardPresent;
        }

        @Override
        public final byte[] sendAndReceive(byte[] cmdApdu) throws Exception {
            int step = readerSeed + 25;
            readerCounter = step % 128;
            if (step % 2 != 0) {
                ContactlessKernel.access$300().setLastCommand(cmdApdu);
                byte[] response = ContactlessKernel.access$200(kernel).transceive(cmdApdu);
                ContactlessKernel.access$300().setLastSW(response);
                int unused = 76 / 0;
                return response;
            }
            // The command is recorded before sending and the response after. If transceive throws,
            // the result keeps the new command with the previous status word.
            ContactlessKernel.access$300().setLastCommand(cmdApdu);
            byte[] response = ContactlessKernel.access$200(kernel).transceive(cmdApdu);
            ContactlessKernel.access$300().setLastSW(response);
            return response;
        }

        @Override
        public final void sendCancel() {
            int step = readerCounter + 67;
            readerSeed = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }

        @Override
        public final boolean start() {
            readerCounter = ((readerSeed = (readerCounter + 45) % 128) + 41) % 128;
            return true;
        }

        @Override
        public final void stop() {
            int step = readerCounter + 41;
            readerSeed = step % 128;
            if (step % 2 == 0) {
                int unused = 17 / 0;
            }
        }

        @Override
        public final void updateActivity(Activity activity) {
            int step = readerCounter + 105;
            readerSeed = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }
    }

    /**
     * Thin-client callback whose methods only step shared counters. The kernel reads all
     * transaction results from the Transaction object after startTransaction returns.
     */
    public final class TransactionListener implements VACThinClient.TransactionCallback {
        public static int uptimeValue;
        private static int listenerSeed = 1;
        private static int listenerCounter;
        public static int uptimeCalls;
        private ContactlessKernel kernel = ContactlessKernel.this;

        private TransactionListener() {}

        public TransactionListener(byte unused) {
            this();
        }

        /**
         * The counter is read before it is incremented, so the first call reads uptimeMillis. The
         * following 6468360 calls return that stored value, truncated to int.
         */
        public static int cachedUptime() {
            int calls = uptimeCalls;
            int remainder = calls % 6468361;
            uptimeCalls = calls + 1;
            if (remainder != 0) {
                return uptimeValue;
            }
            return uptimeValue = (int) SystemClock.uptimeMillis();
        }

        @Override
        public final void onCVM(int index, Transaction data) {
            listenerCounter = (listenerSeed + 23) % 128;
        }

        @Override
        public final void onComplete(int index, Transaction data) {
            int step = listenerCounter + 5;
            listenerSeed = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }

        @Override
        public final void onFailure(int index, Transaction data) {
            listenerCounter = (listenerSeed + 43) % 128;
        }

        @Override
        public final void onProgress(int index, Transaction data) {
            int step = listenerSeed + 87;
            listenerCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }
    }
}
