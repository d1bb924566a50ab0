package com.s.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.s.api.Sdk;
import com.s.api.TransactionProfile;
import com.s.emv.CardRegistry;
import com.s.errors.ChannelException;
import com.s.fc.ApduResponse;
import com.s.fc.CallbackResult;
import com.s.fc.CardChannel;
import com.s.fc.Callbacks;
import com.s.fc.ResponseParser;
import com.s.types.CardScheme;
import com.s.types.CvmMethod;
import com.s.types.ErrorCause;
import com.s.types.TransactionType;

import java.util.Collections;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The SDK builder starts the kernel engine with the reader configuration and the profiles; the
 * engine pre-processes each request and reports errors through the callbacks. Profiles get the
 * kernel defaults of their scheme, transaction type and CVM method. Robolectric: the tag
 * dictionary behind the registries reads Android.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkBuilderTest {

    private final BlockingQueue<Object> reported = new LinkedBlockingQueue<>();

    private final Callbacks callbacks = new Callbacks() {
        @Override
        public void onError(ErrorCause errorCause) {
            reported.add(errorCause);
        }

        @Override
        public void onSuccess() {
            reported.add("success");
        }

        @Override
        public void onResult(CallbackResult result) {
            reported.add(result);
        }

        @Override
        public void onAction(com.s.callback.ReaderAction action) {
            reported.add(action);
        }
    };

    private final ResponseParser parser = new ResponseParser() {
        @Override
        public ApduResponse parse(byte[] responseData) {
            throw new UnsupportedOperationException();
        }

        @Override
        public byte[] getRaw() {
            return new byte[0];
        }

        @Override
        public boolean isValid() {
            return false;
        }
    };

    private static TransactionProfile purchaseProfile(byte[] noOnDeviceCvmLimit) {
        return new ProfileBuilder().withProfileType(CardScheme.MAESTRO)
                .withTransactionType(TransactionType.PURCHASE)
                .withCvmMethod(CvmMethod.NO_CVM)
                .withNoOnDeviceCvmLimit(noOnDeviceCvmLimit)
                .withOnDeviceCvmLimit(new byte[]{0, 0, 0, 0, 0x50, 0x00})
                .build();
    }

    private Sdk sdk() throws Exception {
        return SdkFactory.builder()
                .withConfig(new com.s.security.DeviceConfig() { })
                .withResponseParser(parser)
                .withCallbacks(callbacks)
                .withBuilderFactory(new TerminalConfiguration())
                .withBuilders(Collections.singletonList(purchaseProfile(new byte[]{0, 0, 0, 0, 0x20, 0x00})))
                .build();
    }

    private static TlvPayload purchase(byte[] amount) {
        TlvPayload request = new TlvPayload();
        request.put(0x9F02, amount);
        request.put(0x9C, new byte[]{0x00});
        return request;
    }

    @Test
    public void theBuiltEngineStartsAndReportsAnAmountOverTheProfilesLimit() throws Exception {
        CardChannel channel = sdk().openChannel();
        assertEquals("success", reported.poll(5, TimeUnit.SECONDS));

        // 60.00 is over the on-device CVM limit (50.00) that the Maestro defaults' kernel
        // configuration (on-device CVM supported) selects.
        channel.transmit(purchase(new byte[]{0, 0, 0, 0, 0x60, 0x00}));

        assertEquals(ErrorCause.MAX_LIMIT_EXCEEDED, reported.poll(5, TimeUnit.SECONDS));
    }

    @Test
    public void aRequestWithoutAProfileForItsTransactionTypeIsAProcessingError() throws Exception {
        CardChannel channel = sdk().openChannel();
        TlvPayload refund = purchase(new byte[]{0, 0, 0, 0, 0x01, 0x00});
        refund.put(0x9C, new byte[]{0x20});

        channel.transmit(refund);

        assertEquals("success", reported.poll(5, TimeUnit.SECONDS));
        assertEquals(ErrorCause.PROCESSING_ERROR, reported.poll(5, TimeUnit.SECONDS));
    }

    @Test(expected = ChannelException.class)
    public void aClosedChannelRefusesRequests() throws Exception {
        CardChannel channel = sdk().openChannel();
        channel.close();
        channel.transmit(purchase(new byte[]{0, 0, 0, 0, 0x01, 0x00}));
    }

    @Test(expected = IllegalArgumentException.class)
    public void buildNeedsAResponseParser() throws Exception {
        SdkFactory.builder().withConfig(new com.s.security.DeviceConfig() { }).withCallbacks(callbacks)
                .withBuilderFactory(new TerminalConfiguration())
                .withBuilders(Collections.singletonList(purchaseProfile(new byte[6]))).build();
    }

    @Test
    public void profileDefaultsComeFromSchemeTransactionTypeAndCvmMethodAndKeepExplicitTags() {
        CardRegistry profile = (CardRegistry) new ProfileBuilder().withProfileType(CardScheme.MASTERCARD)
                .withTransactionType(TransactionType.REFUND)
                .withCvmMethod(CvmMethod.ONLINE_PIN)
                .withTag(0xDF8119, new byte[]{0x20})
                .build();

        assertArrayEquals(new byte[]{0x20}, profile.get(0x9C).getValue().toByteArray());
        assertArrayEquals(new byte[]{0x40}, profile.get(0xDF8118).getValue().toByteArray());
        assertArrayEquals(new byte[]{0x20}, profile.get(0xDF8119).getValue().toByteArray());
        assertArrayEquals(new byte[]{0x20}, profile.get(0xDF811B).getValue().toByteArray());
        assertArrayEquals(new byte[]{0x20}, profile.get(0xDF811E).getValue().toByteArray());
    }

    @Test
    public void aCustomProfileHoldsOnlyItsExplicitTags() {
        CardRegistry profile = (CardRegistry) new ProfileBuilder().withProfileType(CardScheme.CUSTOM)
                .withTransactionType(TransactionType.PURCHASE)
                .withCvmMethod(CvmMethod.SIGNATURE)
                .withCvmRequiredLimit(new byte[]{0, 0, 0, 0, 0x30, 0x00})
                .build();

        assertEquals(Collections.singleton(0xDF8126), profile.ids());
        assertFalse(profile.contains(0x9C));
        assertTrue(profile.contains(0xDF8126));
    }

    @Test(expected = IllegalArgumentException.class)
    public void aProfileNeedsItsCvmMethod() {
        new ProfileBuilder().withProfileType(CardScheme.MASTERCARD).withTransactionType(TransactionType.PURCHASE).build();
    }
}
