package com.sdk.kernel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.s.emv.CardRegistry;
import com.s.he.TransactionResult;
import com.sdk.id.Identifier;
import com.sdk.id.Scopes;
import com.sdk.payload.FlaggedRegistryPayload;

import org.junit.Test;

/** The kernel's messages: typed, addressed, sent by the kernel and carrying the card data. */
public class KernelMessageFactoryTest {

    private final Identifier kernel = new Identifier(Scopes.defaultScope(), "KERNEL");
    private final Identifier reader = new Identifier(Scopes.defaultScope(), "READER");
    private final KernelMessageTypes types = new KernelMessageTypes();
    private final KernelMessageFactory factory = new KernelMessageFactory(types, kernel);

    @Test
    public void completeGoesFromTheKernelToTheRecipientWithTheCardDataAndItsFlag() {
        CardRegistry registry = new CardRegistry();

        TransactionResult message = factory.complete(reader, registry, true);

        assertEquals(types.complete().getName(), message.getName());
        assertEquals(reader, message.getRecipient());
        assertEquals(kernel, message.getSender());
        FlaggedRegistryPayload payload = (FlaggedRegistryPayload) message.getPayload();
        assertSame(registry, payload.registry);
        assertTrue(payload.flag);
    }
}
