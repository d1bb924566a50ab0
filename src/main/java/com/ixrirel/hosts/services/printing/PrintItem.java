/*
 * Empty common base type for the printable elements, such as separator, feed and cut items.
 */
package com.ixrirel.hosts.services.printing;

public abstract class PrintItem {
}
