package com.s.gb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.s.emv.CardRegistry;
import com.s.fy.DispatchChannel;
import com.s.he.TransactionResult;
import com.sdk.builders.BuilderRegistry;
import com.sdk.commands.CardCommand;
import com.sdk.factories.CardMessageFactory;
import com.sdk.id.Identifier;
import com.sdk.info.SdkInfo;
import com.sdk.interaction.InteractionBuilder;
import com.sdk.kernel.KernelMessageTypes;
import com.sdk.kernel.KernelStates;
import com.sdk.registry.ActorRegistry;
import com.sdk.saas.SaasBuilder;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

/**
 * The kernel's workers: each builds its message with the builder registered for its SDK, sends it
 * to the target SDK and reports its step; without the builder it is a security incident.
 */
public class KernelWorkersTest {

    private final ActorRegistry names = new ActorRegistry();
    private final DispatchChannel channel = new DispatchChannel(names, new KernelMessageTypes(), new KernelStates());
    private final List<TransactionResult> sent = new ArrayList<>();
    private final List<Identifier> steps = new ArrayList<>();

    @After
    public void tearDown() {
        BuilderRegistry.cacheByKey.clear();
    }

    @Test
    public void cardWorkerHandsTheCommandsCardDataToTheCardSdk() {
        Identifier cardType = new Identifier("kernel", "CARD_DATA");
        BuilderRegistry.cacheByKey.put(names.cardSdk(), new CardMessageFactory(names.cardSdk(), cardType));
        CardRegistry registry = new CardRegistry();

        new CardWorker(sent::add).handle(new TransactionResult("card", new CardCommand(registry)), channel, steps::add);

        TransactionResult message = sent.get(0);
        assertEquals(cardType.getName(), message.getName());
        assertEquals(names.targetSdk(), message.getRecipient());
        assertEquals(names.cardSdk(), message.getSender());
        assertSame(registry, ((CardCommand) message.getPayload()).registry);
        assertEquals(List.of(channel.steps.cardStep()), steps);
    }

    @Test
    public void interactionAndSessionMessagesAreNamedAfterTheirSdkAndComeFromItsSession() {
        BuilderRegistry.cacheByKey.put(names.interactionSdk(),
                new InteractionBuilder(names.interactionSdk(), SdkInfo.of("interaction", "PRESENT_CARD", "1.0")));
        BuilderRegistry.cacheByKey.put(names.sessionSdk(),
                new SaasBuilder(names.sessionSdk(), SdkInfo.of("SESSION_OPEN", "", "1.0")));

        new InteractionWorker(sent::add).handle(new TransactionResult("interact", null), channel, steps::add);
        new SessionHandler(sent::add, names).handle(new TransactionResult("session", null), channel, steps::add);

        assertEquals("PRESENT_CARD", sent.get(0).getName());
        assertEquals(names.interactionSdk(), sent.get(0).getSender());
        assertEquals("SESSION_OPEN", sent.get(1).getName());
        assertEquals(names.sessionSdk(), sent.get(1).getSender());
        assertEquals(names.targetSdk(), sent.get(1).getRecipient());
        // only the interaction moves the kernel on
        assertEquals(List.of(channel.steps.interactionStep()), steps);
    }

    @Test
    public void aWorkerWithoutItsSdksBuilderSendsNothing() {
        SecurityException error = assertThrows(SecurityException.class,
                () -> new ProcessHandler(sent::add, names).handle(new TransactionResult("process", null), channel, steps::add));

        assertTrue(error.getMessage().startsWith("Security Incident"));
        assertTrue(sent.isEmpty());
        assertTrue(steps.isEmpty());
    }
}
