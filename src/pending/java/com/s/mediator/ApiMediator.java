/*
 * The constructor builds every SDK handler and its device modules, passing each the shared mode
 * registry and screens, then starts the inherited stateMachine. The public transaction methods
 * look up a handler by its screen, ask it for a TransactionResult and submit that result to the
 * state machine. Subclasses add their own handlers in initExtensions, which runs during
 * construction after the keyboard handlers and before the reader module and coordinator. Failures
 * while starting or cancelling a transaction become SdkException, but display updates pass their
 * exceptions through.
 */
package com.s.mediator;

import com.s.eo.Callback2;
import com.s.common.TraceContext;
import com.s.dispatch.ExecutionMode;
import com.s.dispatch.ModeRegistry;
import com.s.dispatch.StateCallbacks;
import com.s.emv.CardRegistry;
import com.s.errors.SdkException;
import com.s.payment.PaymentHandler;
import com.s.platform.DeviceBuild;
import com.s.fc.ResponseParser;
import com.s.response.ResponseHandler;

import java.util.List;

/**
 * Base mediator that creates the SDK handlers and owns the API mediator state machine.
 */
public abstract class ApiMediator extends com.s.core.BaseMediator
        implements Callback2 {

    // fields
    public ResponseParser responseParser;
    public com.s.config.ScreenRegistry screens;
    public DeviceBuild deviceBuild;

    public ApiMediator(ModeRegistry modes,
            com.s.config.ScreenRegistry screens,
            ResponseParser responseParser,
            com.s.platform.SdkPos sdkPOS,
            DeviceBuild deviceBuild,
            com.s.platform.TerminalEventStream terminalEventStream,
            com.s.platform.MediatorEvents mediatorEvents,
            ExecutionMode secondaryMode) {
        // The base class gets only the mediator screen, null for two arguments and the secondary
        // mode. The handlers below receive the full screens object instead.
        super(modes, screens.mediatorScreen(),
                null,
                null,
                secondaryMode);
        this.screens = screens;
        this.deviceBuild = deviceBuild;
        this.responseParser = responseParser;
        ExecutionMode mode;
        // The chained assignments set the modes: AsyncTaskHandler is ASYNC, PosHandler and
        // SyncTaskHandler are SYNC, and DisplayWorker and every later handler are ASYNC. The
        // exception is ReaderModule, which is given SYNC explicitly.
        new com.s.tasks.AsyncTaskHandler(modes, screens, mode = ExecutionMode.ASYNC);
        new com.s.pos.PosHandler(modes, screens, sdkPOS, mode = ExecutionMode.SYNC);
        new com.s.sync.SyncTaskHandler(modes, screens, mode);
        new com.s.display.DisplayWorker(modes, screens, mode = ExecutionMode.ASYNC);
        new com.s.payment.PaymentWorker(modes, screens, mode);
        new ResponseHandler(modes, screens, responseParser, mode);
        new com.s.events.MediatorEventHandler(modes, screens, mediatorEvents, mode);
        new com.s.background.BackgroundHandler(modes, screens, mode);
        // btModule and btModuleStartup are shared by the two Bluetooth handlers, so both work on
        // the same module instance.
        com.s.btmodule.BtModule btModule = new com.s.btmodule.BtModule();

        com.s.btmodule.BtModuleStartup btModuleStartup = new com.s.btmodule.BtModuleStartup(btModule,
                screens.moduleScreen());
        new com.s.btcontrol.BtModuleHandler(modes, screens, btModule,
                btModuleStartup, mode);
        new com.s.btstartup.BtStartupHandler(modes, screens, btModule, btModuleStartup,
                mode);
        // The reader handlers likewise share one session and module pair, and the keyboard
        // handlers below share one hub and connection.
        com.reader.command.ReaderSession lr_session = new com.reader.command.ReaderSession();
        com.s.reader.ReaderSessionModule lr_module = new com.s.reader.ReaderSessionModule(lr_session,
                screens.readerScreen());
        new com.s.readercontrol.ReaderHandler(modes, screens, lr_session, lr_module,
                mode);
        new com.s.readerstartup.ReaderStartupHandler(modes, screens, lr_session, lr_module,
                mode);
        com.s.messaging.MessageHub hub = new com.s.messaging.MessageHub();
        com.s.keyboard.UsbKeyboardConnection usbkb = new com.s.keyboard.UsbKeyboardConnection(hub, screens.keyboardScreen());
        new com.s.keyboardcontrol.KeyboardHandler(modes, screens, hub, usbkb, mode);
        new com.s.keyboardstartup.KeyboardStartupHandler(modes, screens, hub, usbkb, mode);
        // A subclass override runs before the subclass's own field initializers and constructor
        // body, so it must not rely on subclass fields being set.
        initExtensions();
        new com.s.es.ReaderModule(modes, screens, terminalEventStream,
                ExecutionMode.SYNC);
        com.s.coordination.Coordinator coordinator = new com.s.coordination.Coordinator();

        com.s.coordination.CoordinatorMapping mapping = new com.s.coordination.CoordinatorMapping(coordinator,
                screens.coordinatorScreen());
        new com.s.coordinationcontrol.CoordinatorHandler(modes, screens, coordinator, mapping,
                mode);

        // This is called only after every handler above is constructed, so submitted results can
        // reach any of them.
        stateMachine.start();
    }

    public abstract void initExtensions();

    @Override
    public final com.s.context.ContextComponent createComponent() {
        return new com.s.context.ContextComponent(traceContext()) {
            @Override
            public final TraceContext getContext() {
                return context;
            }
        };
    }

    @Override
    public final com.s.statemachine.StateMachine createStateMachine() {
        // The callbacks object is an empty anonymous StateCallbacks, so it uses whatever the
        // interface supplies. The machine's trace context has a fixed name, and a StateLogger
        // observer is attached on a separate unnamed root context.
        StateCallbacks proxies = new StateCallbacks() {};
        TraceContext dispatcher = new TraceContext(com.s.common.Tracing.root(),
                "API_MEDIATOR_STATE_MACHINE");
        com.s.statemachine.StateMachine container = new com.s.statemachine.BasicStateMachine(proxies,
                dispatcher);
        TraceContext context = new TraceContext(
                com.s.common.Tracing.root());
        container.addObserver(new com.s.statemachine.StateLogger(context));
        return container;
    }

    @Override
    public final void startTransaction(CardRegistry account) throws SdkException {
        try {
            PaymentHandler handler = (PaymentHandler) handlerFor(screens
                    .paymentScreen());
            stateMachine.submit(handler.charge(traceContext(), account));
        } catch (Exception e) {
            throw new SdkException("SDK is currently busy.");
        }
    }

    @Override
    public final void cancelTransaction() throws SdkException {
        try {
            PaymentHandler handler = (PaymentHandler) handlerFor(screens
                    .paymentScreen());
            stateMachine.submit(handler.verify(traceContext()));
        } catch (Exception e) {
            throw new SdkException("Unable to stop ongoing transaction");
        }
    }

    @Override
    public final void updateDisplay(CardRegistry tip, List<CardRegistry> items) {
        com.s.display.DisplayHandler terminalHandler = (com.s.display.DisplayHandler) handlerFor(
                screens.primaryScreen());
        com.s.he.TransactionResult progressResult = terminalHandler.prepareItem(traceContext(), tip);
        com.s.he.TransactionResult itemsResult = terminalHandler.prepareItems(traceContext(), items);
        stateMachine.submit(progressResult);
        stateMachine.submit(itemsResult);
    }

}
