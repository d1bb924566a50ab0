/*
 * Interface with no members; implementing it adds no methods to a class.
 */
package com.ixrirel.hosts.services.printing;

public interface ReceiptGenerator {
}
