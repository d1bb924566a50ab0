/*
 * Declares a keyed state machine: states are registered and linked into allowed transitions,
 * messages go to the current state's handlers, and errors reach a single listener; builder-style
 * methods return the machine for chaining.
 */
package com.s.statemachine;

public interface StateMachine {
  public abstract StateMachine setInitialState(State state);

  public StateMachine addState(State state);

  public State getCurrentState();

  public void transition(com.s.keys.Key stateName);

  public StateMachine link(com.s.keys.Key fromName, com.s.keys.Key toName);

  public StateMachine linkBoth(com.s.keys.Key stateName, com.s.keys.Key toName);

  public StateMachine setListener(com.s.handlers.MessageHandler listener);

  public void handle(com.s.he.TransactionResult transactionResult);

  public void handleError(com.s.he.TransactionResult transactionResult, Exception exception);

  public StateMachine reset();

}
