/*
 * Runs a state machine over a map of states by key, a TransitionTable of allowed moves and a
 * reference to the current state. Setup uses addState, setInitialState and link or linkBoth. After
 * that, transition moves only along linked edges and runs exit and enter with the shared terminal.
 * handle routes each transaction result to the current state's handler, and failures pass through
 * handleError, which notifies the listener when one is set.
 */
package com.s.statemachine;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.s.ha.Terminal;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class StateMachineImpl implements StateMachine {
  private com.s.logging.Logger context = com.s.loggers.LoggerFactory.getLogger(this);
  private Terminal terminal;

  private com.s.handlers.MessageHandler listener;
  private State current;
  private Map<com.s.keys.Key, State> states;
  private com.s.keys.Key startKey;
  private State initial;
  private TransitionTable transitionTable;

  public StateMachineImpl(Terminal terminal, com.s.keys.Key startKey) {
    this.terminal = terminal;
    this.states = new HashMap<com.s.keys.Key, State>();
    this.startKey = startKey;
    this.transitionTable = new TransitionTable();
  }

  @Override
  public final StateMachine reset() {
    // Does nothing until an initial state is set; otherwise it returns there through transition,
    // so a link from the current state to the initial one must exist or a SecurityException is
    // thrown.
    if (this.initial != null) {
      if (this.current.key.equals(this.initial.key) == false) {
        transition(this.initial.key);
      }
    }
    return this;
  }

  @Override
  public final StateMachine addState(State state) {
    // The first state added becomes current, so current is non-null once any state is registered;
    // an equal key replaces the earlier map entry.
    if (this.current == null) {
      this.current = state;
    }
    this.states.put(state.key, state);
    String stateName = state.key.name;
    String currentStateName = this.current.key.name;

    return this;
  }

  @Override
  public final StateMachine setInitialState(State state) {
    // Only the first call takes effect; it registers the state and makes it current even if
    // another state was added earlier.
    if (this.initial == null) {
      this.initial = state;
      addState(this.initial);
      this.current = state;
    }
    return this;
  }

  @Override
  public final State getCurrentState() {
    return this.current;
  }

  @Override
  public final StateMachine link(com.s.keys.Key stateName, com.s.keys.Key toName) {
    this.transitionTable.add(stateName, toName);
    return this;
  }

  @Override
  public final StateMachine linkBoth(com.s.keys.Key stateName, com.s.keys.Key toName) {
    // For keys A and B, both A to B and B to A become allowed.
    this.transitionTable.add(stateName, toName);
    this.transitionTable.add(toName, stateName);
    return this;
  }

  @Override
  public final void transition(com.s.keys.Key stateName) {
    // The target must already be registered with addState, since toState.key is read before the
    // permission check.
    State toState = this.states.get(stateName);
    String initialStateName = this.startKey.name;
    String fromName = this.current.key.name;
    String toName = toState.key.name;



    // Exit runs while current is still the old state and enter runs after the swap, so a listener
    // calling getCurrentState sees the old state on exit and the new one on enter.
    if (this.transitionTable.isAllowed(this.current.key, stateName)) {
      this.current.exit(this.terminal, this);
      this.current = toState;
      this.current.enter(this.terminal, this);

    } else {
      throw new SecurityException("Security Incident : State transition is not allowed");
    }
  }

  @Override
  public final StateMachine setListener(com.s.handlers.MessageHandler listener) {
    this.listener = listener;
    return this;
  }

  @Override
  public final void handle(com.s.he.TransactionResult transactionResult) {
    String self = this.startKey.name;
    try {

      State currentState = this.current;
      Terminal terminal = this.terminal;
      com.s.logging.Logger stateContext = currentState.context;

      // The lookup uses the result's failed key in the current state only; an unregistered key is
      // rejected with a StateMachineException.
      if (currentState.handlers.containsKey(transactionResult.getFailed()) == false) {
        throw new com.s.exceptions.StateMachineException("Security Incident : Message is not expected in this state.");
      }

      currentState.handlers.get(transactionResult.getFailed()).handle(transactionResult, terminal, this);
    } catch (Exception exception) {
      // Every exception, including one from the handler, lands here; without a listener it is
      // discarded and handle returns normally.
      if (this.listener != null) {
        handleError(transactionResult, exception);
      }
    }
  }

  @Override
  public final void handleError(com.s.he.TransactionResult transactionResult, Exception exception) {
    String currentName = this.current.key.name;
    String trxName = transactionResult.getFailed().name;
    String fromName = transactionResult.getFrom().name;
    String toName = transactionResult.getTo().name;

    // Calls a no-argument Throwable method whose name is decoded at runtime
    try {
      // Any failure of the reflective call is rethrown unchecked, unwrapped to its cause when
      // present, and then the listener below is not notified.
      float complexToFloat = TypedValue.complexToFloat(0);
      int offsetkey = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 188;
      int shiftOffset = 5 - View.MeasureSpec.getMode(0);
      int n = (KeyEvent.getMaxKeyCode() >> 16) + 10;
      Object[] methodName = new Object[1];
      decode(true, offsetkey, shiftOffset, "", n, methodName);
      Throwable.class.getMethod((String) methodName[0], (Class<?>[]) null).invoke(exception, (Object[]) null);
    } catch (Throwable thrown) {
      Throwable cause = thrown.getCause();
      throw sneakyThrow(cause != null ? cause : thrown);
    }


    if (this.listener != null) {
      // The new result copies from, to and the failed key and wraps the exception in a
      // TransactionError, so the listener gets the error together with the transition context.
      com.s.transaction.TransactionResultBuilder transactionBuilder = new com.s.transaction.TransactionResultBuilder();
      transactionBuilder.from = transactionResult.getFrom();
      transactionBuilder.to = transactionResult.getTo();
      transactionBuilder.error = new com.s.transaction.TransactionError(exception);
      transactionBuilder.failed = transactionResult.getFailed();
      this.listener.handle(transactionBuilder.build(),
        this.terminal, this);
    }
  }

  private static int seed = 1135357179;

  // Offsets each character, passes it through a method resolved at runtime, then rotates
  // and optionally reverses the result; the decoded string is stored in r[0]
  private static void decode(boolean shiftCond, int offsetkey, int shiftOffset, String sourceString, int n, Object[] r) {
    try {
      char[] source = sourceString == null ? null : sourceString.toCharArray();
      com.s.decoding.DecoderState i = new com.s.decoding.DecoderState();
      char[] dest = new char[n];
      i.index = 0;
      // The loop body never increments i.index itself; the method fetched under the second cache
      // key is invoked with the DecoderState and must advance it, or the loop does not end.
      while (i.index < n) {
        char c = dest[i.index] = (char) (offsetkey + (i.current = source[i.index]));
        Object transform = com.s.reflection.MethodCache.get(-843185426);
        // Resolved methods are cached by integer key, so MethodCache.create runs only when the
        // cache has no entry.
        if (transform == null) {
          transform = com.s.reflection.MethodCache.create(33 - View.combineMeasuredStates(0, 0),
            36940 - android.os.Process.getGidForName(""), (char) (47517 - TextUtils.lastIndexOf("", '0')),
            199404188, false, "", new Class[]{int.class, int.class});
        }
        dest[i.index] = (Character) ((Method) transform).invoke(null, (int) c, seed);
        Object advance = com.s.reflection.MethodCache.get(872560709);
        if (advance == null) {
          advance = com.s.reflection.MethodCache.create(22 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
            android.os.Process.getGidForName("") + 43379, (char) (-16777216 - Color.rgb(0, 0, 0)),
            -228683721, false, "", new Class[]{Object.class, Object.class});
        }
        ((Method) advance).invoke(null, i, i);
      }
      // Rotates left by shiftOffset: with n of 5 and a shift of 2, abcde becomes cdeab, since the
      // first two characters go to the end and the rest to the front.
      if (shiftOffset > 0) {
        i.shift = shiftOffset;
        char[] oldArray = new char[n];
        System.arraycopy(dest, 0, oldArray, 0, n);
        System.arraycopy(oldArray, 0, dest, n - i.shift, i.shift);
        System.arraycopy(oldArray, i.shift, dest, 0, n - i.shift);
      }
      // Reads from the end to reverse the array, so cdeab becomes baedc; the same cached method
      // advances i.index.
      if (shiftCond) {
        char[] newOne = new char[n];
        i.index = 0;
        while (i.index < n) {
          newOne[i.index] = dest[(n - i.index) - 1];
          Object advance = com.s.reflection.MethodCache.get(872560709);
          if (advance == null) {
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            advance = com.s.reflection.MethodCache.create(22 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
              TextUtils.lastIndexOf("", '0') + 43379,
              (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
              -228683721, false, "", new Class[]{Object.class, Object.class});
          }
          ((Method) advance).invoke(null, i, i);
        }
        dest = newOne;
      }
      r[0] = new String(dest);
    } catch (Throwable thrown) {
      Throwable cause = thrown.getCause();
      throw sneakyThrow(cause != null ? cause : thrown);
    }
  }

  // Rethrows any throwable without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is erased at runtime, so the original throwable escapes unchanged; the
    // RuntimeException return type lets callers write throw sneakyThrow(...) to satisfy the
    // compiler, though it never returns.
    throw (T) thrown;
  }
}
