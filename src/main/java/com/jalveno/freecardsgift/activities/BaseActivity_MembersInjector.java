/*
 * Dagger member injector for BaseActivity, filling its preferences, coins, dialogs and scheduler
 * fields from four providers kept at construction. injectMembers takes an activity the platform
 * has already built, so these fields stay null until it is called, and any code in the activity
 * that reads them must run after it.
 */
package com.jalveno.freecardsgift.activities;

import com.jalveno.freecardsgift.managers.Coins;
import com.jalveno.freecardsgift.managers.Dialogs;
import com.jalveno.freecardsgift.managers.Preferences;
import com.jalveno.freecardsgift.managers.Scheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Coins> coinsProvider;

  private final Provider<Dialogs> dialogsProvider;

  private final Provider<Scheduler> schedulerProvider;

  public BaseActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<Coins> coinsProvider,
      Provider<Dialogs> dialogsProvider,
      Provider<Scheduler> schedulerProvider) {
    // These checks run only with assertions enabled; otherwise a null provider is kept and fails
    // at its get() in injectMembers.
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert coinsProvider != null;
    this.coinsProvider = coinsProvider;
    assert dialogsProvider != null;
    this.dialogsProvider = dialogsProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<Coins> coinsProvider,
      Provider<Dialogs> dialogsProvider,
      Provider<Scheduler> schedulerProvider) {
    return new BaseActivity_MembersInjector(
        preferencesProvider, coinsProvider, dialogsProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // A null activity is rejected before any provider is asked, so no get() runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = preferencesProvider.get();
    instance.coins = coinsProvider.get();
    instance.dialogs = dialogsProvider.get();
    instance.scheduler = schedulerProvider.get();
  }
}
