/*
 * Represents one state, identified by its key, with a table of handlers per message key that the
 * machine's handle method dispatches into, plus optional listeners that enter and exit call with a
 * null transaction result.
 */
package com.s.statemachine;

import com.s.ha.Terminal;

import java.util.HashMap;
import java.util.Map;

public class State {
  public com.s.handlers.MessageHandler enterListener;
  private com.s.handlers.MessageHandler exitListener;
  public com.s.logging.Logger context = com.s.loggers.LoggerFactory.getLogger(this);
  public com.s.keys.Key key;
  Map<com.s.keys.Key, com.s.handlers.MessageHandler> handlers;

  public State(com.s.keys.Key name) {
    this.key = name;
    this.handlers = new HashMap<com.s.keys.Key, com.s.handlers.MessageHandler>();
  }

  public final void enter(Terminal m,
                          StateMachine smchange) {
    String tag = this.key.name;


    if (this.enterListener != null) {
      this.enterListener.handle(null, m, smchange);

    }

  }



  public final void exit(Terminal m,
                         StateMachine smchange) {
    String tag = this.key.name;

    if (this.exitListener != null) {
      this.exitListener.handle(null, m, smchange);

    }

  }

  /**
   * Registers the handler for a message key; a repeated key replaces the earlier handler, and
   * returning this lets calls be chained.
   */
  public final State addHandler(com.s.keys.Key message, com.s.handlers.MessageHandler listener) {
    this.handlers.put(message, listener);
    return this;
  }
}
