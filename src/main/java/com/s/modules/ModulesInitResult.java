package com.s.modules;

/** What starting the SDK's modules gave, handed on with each outcome. */
public final class ModulesInitResult {
}
