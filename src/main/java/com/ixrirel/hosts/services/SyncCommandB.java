/*
 * Another single-instance SignInResult subclass, reached through its static instance field.
 */
package com.ixrirel.hosts.services;

public final class SyncCommandB extends SignInResult {
    public static final SyncCommandB instance = new SyncCommandB();
}
