/*
 * Member-less marker interface; ContextSink implements it.
 */
package com.s.hm;

public interface Sink {

}
