/*
 * Declares the empty abstract base that UiStateEmpty and UiStateNone extend.
 */
package com.ixrirel.hosts.ui;

public abstract class UiStateBase {
}
