/*
 * Supplies ElementsSessionLoader objects built around an ElementsSessionRepository. create()
 * records the provider. get() asks it for a repository on every call and passes it through
 * newInstance to the constructor, so each loader is a new object.
 */
package com.stripe.android.paymentsheet.state;

import com.stripe.android.paymentsheet.repositories.ElementsSessionRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class ElementsSessionLoader_Factory implements Factory<ElementsSessionLoader> {
  // Not dereferenced in the constructor; the repository binding is needed only once get() is first
  // called.
  private final Provider<ElementsSessionRepository> elementsSessionRepositoryProvider;

  private ElementsSessionLoader_Factory(
      Provider<ElementsSessionRepository> elementsSessionRepositoryProvider) {
    this.elementsSessionRepositoryProvider = elementsSessionRepositoryProvider;
  }

  @Override
  public ElementsSessionLoader get() {
    return newInstance(elementsSessionRepositoryProvider.get());
  }

  public static ElementsSessionLoader_Factory create(
      Provider<ElementsSessionRepository> elementsSessionRepositoryProvider) {
    return new ElementsSessionLoader_Factory(elementsSessionRepositoryProvider);
  }

  // Lets code that already has a repository build a loader with no provider involved.
  public static ElementsSessionLoader newInstance(
      ElementsSessionRepository elementsSessionRepository) {
    return new ElementsSessionLoader(elementsSessionRepository);
  }
}
