/*
 * Creates a DefaultLinkStore from a Context supplied by the graph. get reads the provider and
 * passes the value to newInstance, which invokes the constructor.
 */
package com.stripe.android.link.account;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class DefaultLinkStore_Factory implements Factory<DefaultLinkStore> {
  private final Provider<Context> contextProvider;

  private DefaultLinkStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultLinkStore get() {
    // The Singleton scope appears on this class only as metadata. get itself builds a new store on
    // every call.
    return newInstance(contextProvider.get());
  }

  public static DefaultLinkStore_Factory create(Provider<Context> contextProvider) {
    return new DefaultLinkStore_Factory(contextProvider);
  }

  public static DefaultLinkStore newInstance(Context context) {
    return new DefaultLinkStore(context);
  }
}
