package com.s.context;

/** The data of a running transaction that the state machine hands to each state's handler. */
public class State {
}
