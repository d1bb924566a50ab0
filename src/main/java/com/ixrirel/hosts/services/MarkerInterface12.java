/*
 * Empty interface with nothing to implement; it is just a type.
 */
package com.ixrirel.hosts.services;

public interface MarkerInterface12 {}
