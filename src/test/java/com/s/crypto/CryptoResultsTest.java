package com.s.crypto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.s.he.TransactionResult;
import com.s.ids.IdNamespace;
import com.s.ids.Identifier;
import com.s.payloads.HashPayload;
import com.s.payloads.KeyReferencePayload;
import com.s.payloads.RandomNumberPayload;

import org.junit.Test;

/**
 * The crypto module's requests: each is addressed from the module to the asking state and named
 * after its command.
 */
public class CryptoResultsTest {

    private final CryptoCommands commands = new CryptoCommands();
    private final Identifier module = new Identifier(IdNamespace.getDefault(), "CRYPTO");
    private final Identifier state = new Identifier(IdNamespace.getDefault(), "ODA_STATE");
    private final CryptoResults results = new CryptoResults(commands, module);

    @Test
    public void caPublicKeyRequestNamesTheKeyByRidAndIndex() {
        byte[] rid = {(byte) 0xA0, 0, 0, 0, 4};
        byte[] index = {(byte) 0xF1};

        TransactionResult request = results.createGetCaPublicKey(state, rid, index);

        assertEquals("GET_CA_PUBLIC_KEY", request.getName());
        assertSame(module, request.getSource());
        assertSame(state, request.getTarget());
        KeyReferencePayload payload = (KeyReferencePayload) request.getPayload();
        assertArrayEquals(rid, payload.rid);
        assertArrayEquals(index, payload.index);
    }

    @Test
    public void randomNumberIsAlwaysAskedWithFourBytes() {
        TransactionResult request = results.createRandomNumber(state, 8);

        assertEquals("GENERATE_RANDOM_NUMBER", request.getName());
        assertEquals(4, ((RandomNumberPayload) request.getPayload()).length);
    }

    @Test
    public void sha1HashCoversTheDataFromItsStart() {
        byte[] data = {1, 2, 3, 4, 5};

        HashPayload payload = (HashPayload) results.createSha1Hash(state, data, 7, 3).getPayload();

        assertSame(data, payload.data);
        assertEquals(0, payload.offset);
        assertEquals(3, payload.length);
    }
}
