/*
 * Abstract class declaring nothing, usable only as a supertype for subclasses.
 */
package com.ixrirel.hosts.services;

public abstract class AbstractBase04 {}
