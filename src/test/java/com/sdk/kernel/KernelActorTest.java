package com.sdk.kernel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.s.emv.CardRegistry;
import com.s.he.TransactionResult;
import com.sdk.builders.BuilderRegistry;
import com.sdk.factories.ProcessMessageFactory;
import com.sdk.id.Identifier;
import com.sdk.loading.LoaderBuilder;
import com.sdk.payload.FlaggedRegistryPayload;
import com.sdk.payload.RegistryPayload;
import com.sdk.registry.ActorRegistry;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The kernel actor as its state machine runs it: a charge starts the transaction, each state takes
 * only its own messages (others get an abort back), the online and PIN paths, and the actor's
 * start, stop and peers.
 */
public class KernelActorTest {

    private final ActorRegistry names = new ActorRegistry();
    private final KernelMessageTypes types = new KernelMessageTypes();
    private final Identifier billing = new Identifier("kernel", "BILLING");
    private final List<TransactionResult> sent = new ArrayList<>();
    private final CardRegistry registry = new CardRegistry();
    private KernelActor kernel;

    @Before
    public void setUp() {
        // Messages for the kernel come straight back to it; the others are recorded.
        kernel = new KernelActor(message -> {
            if (names.kernelId().equals(message.getRecipient())) {
                kernel.receive(message);
            } else {
                sent.add(message);
            }
        }, names, Runnable::run);
        BuilderRegistry.cacheByKey.put(names.processorSdk(), new ProcessMessageFactory(names.processorSdk()));
        BuilderRegistry.cacheByKey.put(names.loaderSdk(), new LoaderBuilder(names.loaderSdk(), billing));
        kernel.start();
    }

    @After
    public void tearDown() {
        BuilderRegistry.cacheByKey.clear();
    }

    private KernelMessageFactory factory() {
        return (KernelMessageFactory) BuilderRegistry.cacheByKey.get(names.kernelId());
    }

    private TransactionResult fromScreen(Identifier type, Object payload) {
        return new TransactionResult(type.getName(), payload, names.kernelId(), names.sdkScreen());
    }

    private List<String> sentNames() {
        List<String> out = new ArrayList<>();
        for (TransactionResult message : sent) {
            out.add(message.getName() + ">" + message.getRecipient().getName());
        }
        return out;
    }

    @Test
    public void chargeKeepsTheCommandDataAsksTheProcessorAndWaitsForTheCard() {
        kernel.receive(factory().charge(names.kernelId(), registry));

        TransactionResult request = sent.get(0);
        assertEquals(types.request().getName(), request.getName());
        assertEquals(names.processorSdk(), request.getSender());
        assertEquals(names.sdkScreen(), request.getRecipient());

        kernel.receive(fromScreen(types.readCard(), new RegistryPayload(registry)));
        assertEquals(types.readCard().getName() + ">SDK_SCREEN", sentNames().get(1));
    }

    @Test
    public void aMessageTheStateDoesNotExpectGetsAnAbortBack() {
        kernel.receive(fromScreen(types.readCard(), new RegistryPayload(registry)));

        assertEquals(List.of(types.abort().getName() + ">SDK_SCREEN"), sentNames());
    }

    @Test
    public void chargeWithoutTheProcessorsBuilderIsASecurityIncident() {
        BuilderRegistry.cacheByKey.remove(names.processorSdk());

        SecurityException error = assertThrows(SecurityException.class,
                () -> kernel.receive(factory().charge(names.kernelId(), registry)));
        assertTrue(error.getMessage().startsWith("Security Incident"));
        assertTrue(sent.isEmpty());
    }

    @Test
    public void anOnlineApplicationIsProcessedAndTheKernelWaitsForTheCardAgain() {
        kernel.receive(factory().charge(names.kernelId(), registry));
        kernel.receive(fromScreen(types.readCard(), new RegistryPayload(registry)));
        kernel.receive(fromScreen(types.selectApplication(), new FlaggedRegistryPayload(registry, true)));

        // the processed transaction is reported after the selection, then the kernel is back in the reader state
        assertEquals(List.of(types.request().getName() + ">SDK_SCREEN", types.readCard().getName() + ">SDK_SCREEN",
                types.selectApplication().getName() + ">SDK_SCREEN", types.processTransaction().getName() + ">SDK_SCREEN"), sentNames());
        assertSame(registry, ((RegistryPayload) sent.get(3).getPayload()).registry);
        kernel.receive(fromScreen(types.readCard(), new RegistryPayload(registry)));
        assertEquals(types.readCard().getName() + ">SDK_SCREEN", sentNames().get(4));
    }

    @Test
    public void theOnlinePinPathLoadsTheBillingCommandBeforeTheTransaction() {
        kernel.receive(factory().charge(names.kernelId(), registry));
        kernel.receive(fromScreen(types.readCard(), null));
        kernel.receive(fromScreen(types.selectApplication(), new FlaggedRegistryPayload(registry, false)));
        kernel.receive(fromScreen(types.complete(), new FlaggedRegistryPayload(registry, true)));
        kernel.receive(fromScreen(types.authorize(), new FlaggedRegistryPayload(registry, true)));
        kernel.receive(fromScreen(types.update(), new FlaggedRegistryPayload(registry, true)));
        sent.clear();

        kernel.receive(fromScreen(types.enterPin(), null));
        TransactionResult command = sent.get(0);
        assertEquals(billing.getName(), command.getName());
        assertEquals(names.loaderSdk(), command.getSender());

        kernel.receive(fromScreen(types.processTransaction(), null));
        assertEquals(types.processTransaction().getName() + ">SDK_SCREEN", sentNames().get(1));
    }

    @Test
    public void theKernelTakesMessagesOnlyFromItsPeersAndOnlyWhileStarted() {
        TransactionResult stranger = new TransactionResult(types.charge().getName(), new RegistryPayload(registry),
                names.kernelId(), new Identifier("kernel", "STRANGER"));
        assertThrows(SecurityException.class, () -> kernel.receive(stranger));

        kernel.stop();

        assertFalse(BuilderRegistry.cacheByKey.containsKey(names.kernelId()));
        assertThrows(IllegalStateException.class, () -> kernel.receive(fromScreen(types.charge(), new RegistryPayload(registry))));
    }
}
