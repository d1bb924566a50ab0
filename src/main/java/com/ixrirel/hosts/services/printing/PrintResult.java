/*
 * Empty base type for print outcomes; it declares no members of its own.
 */
package com.ixrirel.hosts.services.printing;

public abstract class PrintResult {
}
