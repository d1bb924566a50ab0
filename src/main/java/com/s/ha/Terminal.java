package com.s.ha;

/**
 * The environment a state machine runs in, handed to the listeners of its states on entry and
 * exit.
 */
public interface Terminal extends Environment {
}
