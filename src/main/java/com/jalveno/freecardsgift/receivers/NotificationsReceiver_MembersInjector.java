/*
 * Fills a NotificationsReceiver's scheduler and preferences fields from two providers. create and
 * the constructor only store the providers. injectMembers checks the receiver for null, then
 * assigns one value from each provider straight into the package-visible fields.
 */
package com.jalveno.freecardsgift.receivers;

import com.jalveno.freecardsgift.managers.Preferences;
import com.jalveno.freecardsgift.managers.Scheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsReceiver_MembersInjector implements MembersInjector<NotificationsReceiver> {
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Preferences> preferencesProvider;

  public NotificationsReceiver_MembersInjector(
      Provider<Scheduler> schedulerProvider,
      Provider<Preferences> preferencesProvider) {  
    // These asserts are skipped unless assertions are enabled, so a null provider would otherwise
    // surface only when injectMembers calls get.
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<NotificationsReceiver> create(
      Provider<Scheduler> schedulerProvider,
      Provider<Preferences> preferencesProvider) {  
    return new NotificationsReceiver_MembersInjector(schedulerProvider, preferencesProvider);
  }

  @Override
  public void injectMembers(NotificationsReceiver instance) {  
    // Rejecting null here keeps the failure message explicit instead of a bare
    // NullPointerException on field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are fetched on every injection; reuse of one instance across receivers comes only
    // from how the supplied providers cache.
    instance.scheduler = schedulerProvider.get();
    instance.preferences = preferencesProvider.get();
  }
}
