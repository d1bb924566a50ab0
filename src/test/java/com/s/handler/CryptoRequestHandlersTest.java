package com.s.handler;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.s.core.BillingImpl;
import com.s.core.CryptoMapper;
import com.s.crypto.BlockCrypto;
import com.s.he.TransactionResult;
import com.s.ids.IdNamespace;
import com.s.ids.Identifier;
import com.s.message.BlockMessage;
import com.s.message.KeyMessage;
import com.s.message.ReaderSession;
import com.s.message.SdkMessage;
import com.s.message.ThreeBlockMessage;
import com.s.pipeline.FailureHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The crypto module's request handlers: each runs its crypto operation on the request's payload,
 * answers the listener with the request's id, origin and tag, and hands any failure to the failure
 * handler instead of answering. Robolectric: the tag dictionary behind CardFactory reads Android.
 */
@RunWith(RobolectricTestRunner.class)
public class CryptoRequestHandlersTest {

    private final List<TransactionResult> replies = new ArrayList<>();
    private final List<Exception> failures = new ArrayList<>();
    private final FailureHandler failureHandler = (request, error) -> failures.add(error);

    private static final BlockCrypto XOR_WITH_KEY = new BlockCrypto() {
        @Override
        public byte[] encrypt(byte[] data, int key, int options) {
            byte[] out = data.clone();
            for (int i = 0; i < out.length; i++) {
                out[i] ^= (byte) key;
            }
            return out;
        }

        @Override
        public byte[] encryptBlock(byte[] data, int key, int options) {
            return Arrays.copyOf(encrypt(data, key, options), options);
        }

        @Override
        public byte[] generateReport(byte[] data, int key, int options) throws Exception {
            throw new java.security.GeneralSecurityException("no key " + key);
        }
    };

    private static TransactionResult request(Object payload) {
        IdNamespace ns = IdNamespace.getDefault();
        return new TransactionResult("request", payload, new Identifier(ns, "caller"), new Identifier(ns, "crypto"),
                new Identifier(ns, "CALCULATE_SHA-256"), new Identifier(ns, "req-1"));
    }

    private static BillingImpl components(CryptoMapper mapper) {
        return new BillingImpl(mapper);
    }

    @Test
    public void encryptAnswersWithTheBytesAndTheRequestsIds() {
        TransactionResult request = request(new BlockMessage(new byte[]{0x01, 0x02}, 0x10, 0));

        new EncryptCallHandler(replies::add).handle(request,
                components(new CryptoMapper(null, XOR_WITH_KEY, null, null)), failureHandler);

        TransactionResult reply = replies.get(0);
        assertArrayEquals(new byte[]{0x11, 0x12}, ((KeyMessage) reply.getPayload()).key.toByteArray());
        assertEquals(request.getReferenceId(), reply.getReferenceId());
        assertEquals(request.getSource(), reply.getSource());
        assertEquals(request.getFailed(), reply.getFailed());
        assertTrue(failures.isEmpty());
    }

    @Test
    public void aCryptoFailureGoesToTheFailureHandlerAndNoReplyIsSent() {
        new ReportCallHandler(replies::add).handle(request(new BlockMessage(new byte[]{0x01}, 7, 0)),
                components(new CryptoMapper(null, XOR_WITH_KEY, null, null)), failureHandler);

        assertTrue(replies.isEmpty());
        assertEquals("no key 7", failures.get(0).getMessage());
    }

    @Test
    public void aPayloadOfTheWrongKindIsAFailure() {
        new TerminalCallHandler(replies::add).handle(request(new SdkMessage(new byte[0], new byte[0])),
                components(new CryptoMapper(null, XOR_WITH_KEY, null, null)), failureHandler);

        assertTrue(replies.isEmpty());
        assertTrue(failures.get(0) instanceof ClassCastException);
    }

    @Test
    public void threeBlocksGoToTheCipherWithTheFirstBlockAsAad() {
        List<byte[]> seen = new ArrayList<>();
        CryptoMapper mapper = new CryptoMapper(null, null, null, (first, second, aad) -> {
            seen.addAll(Arrays.asList(first, second, aad));
            return new byte[]{0x42};
        });
        byte[] a = {1};
        byte[] b = {2};
        byte[] c = {3};

        new ThreeBlockCallHandler(replies::add).handle(request(new ThreeBlockMessage(a, b, c)),
                components(mapper), failureHandler);

        assertSame(b, seen.get(0));
        assertSame(c, seen.get(1));
        assertSame(a, seen.get(2));
        assertArrayEquals(new byte[]{0x42}, ((KeyMessage) replies.get(0).getPayload()).key.toByteArray());
    }

    @Test
    public void verifyAnswersWithAOneByteResultDataObject() {
        CryptoMapper mapper = new CryptoMapper(null, null, new com.s.crypto.Crypto() {
            @Override
            public com.s.crypto.ByteBundle compute(byte[] data, byte[] key) {
                throw new UnsupportedOperationException();
            }

            @Override
            public boolean verify(byte[] data, byte[] key) {
                return Arrays.equals(data, key);
            }
        }, null);

        new VerifyCallHandler(replies::add).handle(request(new SdkMessage(new byte[]{5}, new byte[]{5})),
                components(mapper), failureHandler);

        com.s.emv.BaseProbe probe = ((ReaderSession) replies.get(0).getPayload()).probe;
        assertEquals(0xFF00001D, probe.getId());
        assertArrayEquals(new byte[]{1}, probe.getDataBlock().getBytes());
    }
}
