package com.ixrirel.hosts.services;

/**
 * Base type for marker variants.
 */
public abstract class AbstractBase02 {}
