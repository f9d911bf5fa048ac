/*
 * Dagger member injector for GiftyApp: the constructor, or create, keeps four providers, and
 * injectMembers fills an already built app by writing one value from each into its fields. Those
 * fields stay unset until the call, and because they are assigned directly from this class they
 * cannot be private.
 */
package com.jalveno.freecardsgift;

import com.jalveno.freecardsgift.managers.Coins;
import com.jalveno.freecardsgift.managers.Preferences;
import com.yandex.metrica.YandexMetricaConfig;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class GiftyApp_MembersInjector implements MembersInjector<GiftyApp> {
  private final Provider<CalligraphyConfig> calligraphyProvider;

  private final Provider<YandexMetricaConfig.Builder> configProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Coins> coinsProvider;

  public GiftyApp_MembersInjector(
      Provider<CalligraphyConfig> calligraphyProvider,
      Provider<YandexMetricaConfig.Builder> configProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Coins> coinsProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored here
    // and fails at its get() in injectMembers.
    assert calligraphyProvider != null;
    this.calligraphyProvider = calligraphyProvider;
    assert configProvider != null;
    this.configProvider = configProvider;
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
    assert coinsProvider != null;
    this.coinsProvider = coinsProvider;
  }

  public static MembersInjector<GiftyApp> create(
      Provider<CalligraphyConfig> calligraphyProvider,
      Provider<YandexMetricaConfig.Builder> configProvider,
      Provider<Preferences> preferencesProvider,
      Provider<Coins> coinsProvider) {
    return new GiftyApp_MembersInjector(
        calligraphyProvider, configProvider, preferencesProvider, coinsProvider);
  }

  @Override
  public void injectMembers(GiftyApp instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get() runs once per injection, in this order; whether repeated calls share an instance
    // depends on how the component wraps each provider.
    instance.calligraphy = calligraphyProvider.get();
    instance.config = configProvider.get();
    instance.preferences = preferencesProvider.get();
    instance.coins = coinsProvider.get();
  }
}
