/*
 * Dagger member injector for BaseFragment: it holds three providers and, on injectMembers, copies
 * one value from each into the fragment's preferences, coins and dialogs fields. It sets no
 * scheduler, so a fragment has only these three after injection.
 */
package com.jalveno.freecardsgift.fragments;

import com.jalveno.freecardsgift.managers.Coins;
import com.jalveno.freecardsgift.managers.Dialogs;
import com.jalveno.freecardsgift.managers.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Coins> coinsProvider;

  private final Provider<Dialogs> dialogsProvider;

  public BaseFragment_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<Coins> coinsProvider,
      Provider<Dialogs> dialogsProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert coinsProvider != null;
    this.coinsProvider = coinsProvider;
    assert dialogsProvider != null;
    this.dialogsProvider = dialogsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<Preferences> preferencesProvider,
      Provider<Coins> coinsProvider,
      Provider<Dialogs> dialogsProvider) {
    return new BaseFragment_MembersInjector(preferencesProvider, coinsProvider, dialogsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are written in constructor order, with one get() each; a provider that throws
    // leaves the fields after it unset.
    instance.preferences = preferencesProvider.get();
    instance.coins = coinsProvider.get();
    instance.dialogs = dialogsProvider.get();
  }
}
