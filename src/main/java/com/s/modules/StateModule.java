package com.s.modules;

import com.s.he.TransactionResult;
import com.s.ids.Identifier;
import com.s.resultfactory.BaseResultFactory;
import com.s.sdk.ExecutionMode;
import com.s.sdk.SdkConnector;
import com.s.statemachine.StateMachine;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A module of the SDK: its id, the event ids it listens for, its data and the state machine that
 * handles the messages sent to it, on the sender's thread (SYNC) or on a thread of its own (ASYNC).
 */
public abstract class StateModule {

    protected final SdkConnector sdkConnector;
    protected final ModuleData moduleData;
    private final Identifier moduleId;
    private final List<Identifier> eventIds;
    private final ExecutionMode executionMode;
    private StateMachine stateMachine;
    private BaseResultFactory resultFactory;
    private ExecutorService executor;

    protected StateModule(SdkConnector sdkConnector, Identifier moduleId, ModuleData moduleData,
                          List<Identifier> eventIds, ExecutionMode executionMode) {
        this.sdkConnector = sdkConnector;
        this.moduleId = moduleId;
        this.moduleData = moduleData;
        this.eventIds = Collections.unmodifiableList(eventIds);
        this.executionMode = executionMode;
    }

    public abstract BaseResultFactory createResultFactory();

    public abstract StateMachine createStateMachine();

    public Identifier getModuleId() {
        return moduleId;
    }

    /** The event ids this module listens for. */
    public List<Identifier> getEventIds() {
        return eventIds;
    }

    public synchronized BaseResultFactory getResultFactory() {
        if (resultFactory == null) {
            resultFactory = createResultFactory();
        }
        return resultFactory;
    }

    private synchronized StateMachine stateMachine() {
        if (stateMachine == null) {
            stateMachine = createStateMachine();
        }
        return stateMachine;
    }

    /** Hands a message sent to this module to its state machine. */
    public void receive(TransactionResult result) {
        StateMachine machine = stateMachine();
        if (executionMode == ExecutionMode.ASYNC) {
            executor().execute(() -> machine.handle(result));
        } else {
            machine.handle(result);
        }
    }

    private synchronized ExecutorService executor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "module-" + moduleId.getName());
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }
}
