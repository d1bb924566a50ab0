package com.galvevik.transaction;

import static com.galvevik.transaction.TransactionDataTlvKt.toTlv;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import com.app.bytes.HexCodec;
import com.shared.amount.Amount;
import com.talrolio.mpos.sdk.transaction.TransactionData;
import com.talrolio.mpos.sdk.transaction.TransactionType;

import java.util.Currency;
import java.util.GregorianCalendar;

import org.junit.Test;

/** The transaction data objects the terminal supplies from the host's transaction, in their EMV formats. */
public class TransactionDataTlvTest {

    @Test
    public void amountsCurrencyTypeAndDateAreEncodedAsEmvSendsThem() {
        TransactionData data = new TransactionData(TransactionType.PURCHASE_WITH_CASHBACK, new Amount(12345),
                new GregorianCalendar(2026, 11, 14).getTime(), Currency.getInstance("EUR"), new Amount(500));

        assertArrayEquals(HexCodec.decode("000000012345"), toTlv(data, "9F02").getContent());
        assertArrayEquals(HexCodec.decode("000000000500"), toTlv(data, "9F03").getContent());
        assertArrayEquals(HexCodec.decode("0978"), toTlv(data, "5F2A").getContent());
        assertArrayEquals(HexCodec.decode("09"), toTlv(data, "9C").getContent());
        assertArrayEquals(HexCodec.decode("261214"), toTlv(data, "9A").getContent());
        assertNull(toTlv(data, "5A"));
    }

    @Test
    public void amountInReferenceCurrencyCarriesTheAmountAuthorisedNotTheCurrencyCode() {
        TransactionData data = new TransactionData(TransactionType.PURCHASE, new Amount(12345),
                new GregorianCalendar(2026, 11, 14).getTime(), Currency.getInstance("EUR"), null);

        assertArrayEquals(HexCodec.decode("000000012345"), toTlv(data, "9F3A").getContent());
    }
}
