/*
 * Single shared SignInResult variant, held in the static instance field.
 */
package com.ixrirel.hosts.services;

public final class SyncCommandA extends SignInResult {
    public static final SyncCommandA instance = new SyncCommandA();
}
