/*
 * Empty interface declaring no methods; implementing it adds only a type.
 */
package com.ixrirel.hosts.services;

public interface MarkerInterface01 {}
