/*
 * The static initializer merges the TYPES collections of three registry classes into an
 * insertion-ordered set, in which duplicates collapse to their first occurrence. Each instance
 * holds its own b_2 built with argument 0.
 */
package app.serialization;

import io.ktor.client.plugins.contentnegotiation.b_2;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import registry.AnimatedColorValue;
import registry.FilterQueryFunction;
import registry.PageRenderAdapter;

public final class SerializationHolder {

  public final b_2 contentNegotiation = new b_2(0);

  static {
    // The combined set is built but its unmodifiable view is not kept.
    Set classes = new LinkedHashSet<>();
    classes.addAll(FilterQueryFunction.TYPES);
    classes.addAll(PageRenderAdapter.TYPES);
    classes.addAll(AnimatedColorValue.TYPES);
    Collections.unmodifiableSet(classes);
  }
}
