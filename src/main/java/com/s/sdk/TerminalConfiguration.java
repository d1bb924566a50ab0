/*
 * A card registry that can also be passed as the builder factory; build casts it back to
 * CardRegistry.
 */
package com.s.sdk;

import com.s.fc.BuilderFactory;
import com.s.emv.CardRegistry;

public final class TerminalConfiguration extends CardRegistry implements BuilderFactory {
}
