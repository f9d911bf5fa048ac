/*
 * Fills a BootReceiver's scheduler and preferencesManager fields from two providers. injectMembers
 * rejects a null receiver, then pulls one value from each provider and assigns it directly to the
 * fields, which must therefore be visible within this package.
 */
package com.jalveno.freecardsgift.receivers;

import com.jalveno.freecardsgift.managers.Preferences;
import com.jalveno.freecardsgift.managers.Scheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootReceiver_MembersInjector implements MembersInjector<BootReceiver> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Preferences> preferencesManagerProvider;

  public BootReceiver_MembersInjector(
      Provider<Scheduler> schedulerProvider,
      Provider<Preferences> preferencesManagerProvider) {  
    // These asserts fire only with assertions enabled; without them a null provider fails later,
    // at injectMembers.
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert preferencesManagerProvider != null;
    this.preferencesManagerProvider = preferencesManagerProvider;
  }

  public static MembersInjector<BootReceiver> create(
      Provider<Scheduler> schedulerProvider,
      Provider<Preferences> preferencesManagerProvider) {  
    return new BootReceiver_MembersInjector(schedulerProvider, preferencesManagerProvider);
  }

  @Override
  public void injectMembers(BootReceiver instance) {  
    // An explicit check, so a null receiver gives a clear message before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the providers again; whether repeated injections share one Scheduler depends
    // on the provider passed in, for example a DoubleCheck one.
    instance.scheduler = schedulerProvider.get();
    instance.preferencesManager = preferencesManagerProvider.get();
  }
}
