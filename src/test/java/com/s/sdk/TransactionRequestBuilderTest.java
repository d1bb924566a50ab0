package com.s.sdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.s.api.TransactionRequest;
import com.s.emv.CardRegistry;
import com.s.eo.Callback2;
import com.s.fc.CardChannel;
import com.s.fc.TransactionParametersBuilderFactory;
import com.s.types.TransactionType;

import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A transaction request is built from the reader's configuration (SdkState) and checked before it
 * is sent: amount and type are required, currency data the request lacks comes from the
 * configuration, and the request goes to the engine through the SDK's channel.
 * Robolectric because the tag dictionary reads android.os.Process while it loads.
 */
@RunWith(RobolectricTestRunner.class)
public class TransactionRequestBuilderTest {

    private static final byte[] AMOUNT = {0, 0, 0, 0, 0x12, 0x50};

    @Before
    public void configureReader() {
        CardRegistry configuration = new CardRegistry();
        configuration.put(0x5F2A, new byte[] {0x08, 0x26});
        configuration.put(0x5F36, new byte[] {0x02});
        configuration.put(0x9F53, new byte[] {0x52});
        SdkState.INSTANCE.registry = configuration;
    }

    @After
    public void clearReader() {
        SdkState.INSTANCE.registry = null;
    }

    @Test
    public void builtRequestIsSentThroughTheSdkChannel() throws Exception {
        final List<CardRegistry> sent = new ArrayList<>();
        Callback2 engine = new Callback2() {
            @Override public void start(CardRegistry configuration, List<CardRegistry> profiles) { }
            @Override public void send(CardRegistry request) { sent.add(request); }
            @Override public void close() { }
        };
        TransactionRequest request = (TransactionRequest) TransactionParametersBuilderFactory.create()
                .withData(AMOUNT)
                .withCurrency(Currency.getInstance("EUR"))
                .withTransactionType(TransactionType.REFUND)
                .build();

        CardChannel channel = new DefaultSdk(engine).openChannel();
        channel.transmit(request);

        CardRegistry payload = sent.get(0);
        assertSame(request, payload);
        assertArrayEquals(AMOUNT, payload.get(0x9F02).getValue().getBytes());
        assertArrayEquals(new byte[] {0x20}, payload.get(0x9C).getValue().getBytes());
        // EUR: numeric code 978 in BCD, two minor units; the configured GBP values are not used.
        assertArrayEquals(new byte[] {0x09, 0x78}, payload.get(0x5F2A).getValue().getBytes());
        assertArrayEquals(new byte[] {0x02}, payload.get(0x5F36).getValue().getBytes());
        assertArrayEquals(new byte[] {0x52}, payload.get(0x9F53).getValue().getBytes());
    }

    @Test
    public void currencyMissingFromTheRequestComesFromTheConfiguration() {
        CardRegistry payload = (CardRegistry) TransactionParametersBuilderFactory.create()
                .withData(AMOUNT)
                .withTransactionType(TransactionType.PURCHASE)
                .build();

        assertArrayEquals(new byte[] {0x08, 0x26}, payload.get(0x5F2A).getValue().getBytes());
        assertArrayEquals(new byte[] {0x00}, payload.get(0x9C).getValue().getBytes());
    }

    @Test
    public void requestWithoutAmountIsRefused() {
        try {
            TransactionParametersBuilderFactory.create()
                    .withTransactionType(TransactionType.PURCHASE)
                    .build();
            fail("a request without amount must be refused");
        } catch (IllegalArgumentException expected) {
            assertEquals("Mobile POS failed to configure Amount Authorised", expected.getMessage());
        }
    }

    @Test
    public void noBuilderWithoutReaderConfiguration() {
        SdkState.INSTANCE.registry = null;
        try {
            TransactionParametersBuilderFactory.create();
            fail("no builder can be made before a reader is configured");
        } catch (RuntimeException expected) {
            assertEquals("Failed to build TransactionParametersBuilder", expected.getMessage());
        }
    }
}
