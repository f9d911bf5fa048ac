/*
 * Wires the application's object graph from a single AppModule. Builder collects the module, and
 * construction turns each module method into a provider wrapped in DoubleCheck. It then hands
 * those providers to per-type members injectors. Each inject method simply forwards its target to
 * the matching injector. Components and receivers injected through one instance of this class
 * therefore share the same Preferences, Coins, Dialogs, Scheduler, CalligraphyConfig and
 * metrics-builder objects.
 */
package com.jalveno.freecardsgift.injector;

import com.jalveno.freecardsgift.GiftyApp;
import com.jalveno.freecardsgift.GiftyApp_MembersInjector;
import com.jalveno.freecardsgift.activities.BaseActivity;
import com.jalveno.freecardsgift.activities.BaseActivity_MembersInjector;
import com.jalveno.freecardsgift.fragments.BaseFragment;
import com.jalveno.freecardsgift.fragments.BaseFragment_MembersInjector;
import com.jalveno.freecardsgift.managers.Coins;
import com.jalveno.freecardsgift.managers.Dialogs;
import com.jalveno.freecardsgift.managers.Preferences;
import com.jalveno.freecardsgift.managers.Scheduler;
import com.jalveno.freecardsgift.receivers.BootReceiver;
import com.jalveno.freecardsgift.receivers.BootReceiver_MembersInjector;
import com.jalveno.freecardsgift.receivers.NotificationsReceiver;
import com.jalveno.freecardsgift.receivers.NotificationsReceiver_MembersInjector;
import com.yandex.metrica.YandexMetricaConfig;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Every field below is assigned exactly once, in initialize, and never changes afterwards.
   */
  private Provider<CalligraphyConfig> provideCalligraphyConfigProvider;
  private Provider<Coins> provideCoinsProvider;
  private Provider<Dialogs> provideDialogsProvider;
  private Provider<Preferences> providePreferencesProvider;
  private Provider<Scheduler> provideSchedulerProvider;
  private Provider<YandexMetricaConfig.Builder> provideMetricaProvider;
  private MembersInjector<BaseActivity> baseActivityMembersInjector;
  private MembersInjector<BaseFragment> baseFragmentMembersInjector;
  private MembersInjector<GiftyApp> giftyAppMembersInjector;
  private MembersInjector<NotificationsReceiver> notificationsReceiverMembersInjector;
  private MembersInjector<BootReceiver> bootReceiverMembersInjector;

  /**
   * Reachable only through Builder.build, which has already rejected a missing module.
   */
  private DaggerAppComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
  }

  /**
   * Typical use is builder().appModule(module).build(); skipping appModule makes build throw.
   */
  public static Builder builder() {  
    return new Builder();
  }


  /**
   * Order matters: each injector's create call receives the provider fields' current values. So
   * every provider must be assigned before any injector that uses it; otherwise the injector would
   * capture null.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck memoizes the first get result, so each dependency is built at most once per
    // component and is shared by every injector below.
    this.providePreferencesProvider = DoubleCheck.provider(AppModule_ProvidePreferencesFactory.create(builder.appModule));
    this.provideCoinsProvider = DoubleCheck.provider(AppModule_ProvideCoinsFactory.create(builder.appModule));
    this.provideDialogsProvider = DoubleCheck.provider(AppModule_ProvideDialogsFactory.create(builder.appModule));
    this.provideSchedulerProvider = DoubleCheck.provider(AppModule_ProvideSchedulerFactory.create(builder.appModule));
    // Activities receive four dependencies, including Scheduler; fragments, on the next line,
    // receive the same ones minus Scheduler.
    this.baseActivityMembersInjector = BaseActivity_MembersInjector.create(providePreferencesProvider, provideCoinsProvider, provideDialogsProvider, provideSchedulerProvider);
    this.baseFragmentMembersInjector = BaseFragment_MembersInjector.create(providePreferencesProvider, provideCoinsProvider, provideDialogsProvider);
    this.provideCalligraphyConfigProvider = DoubleCheck.provider(AppModule_ProvideCalligraphyConfigFactory.create(builder.appModule));
    this.provideMetricaProvider = DoubleCheck.provider(AppModule_ProvideMetricaFactory.create(builder.appModule));
    // The application object alone receives the calligraphy config and the metrics builder,
    // alongside the shared preferences and coins.
    this.giftyAppMembersInjector = GiftyApp_MembersInjector.create(provideCalligraphyConfigProvider, provideMetricaProvider, providePreferencesProvider, provideCoinsProvider);
    // Both receiver injectors take the same Scheduler and Preferences providers, so the receivers
    // see the same objects as the activities.
    this.notificationsReceiverMembersInjector = NotificationsReceiver_MembersInjector.create(provideSchedulerProvider, providePreferencesProvider);
    this.bootReceiverMembersInjector = BootReceiver_MembersInjector.create(provideSchedulerProvider, providePreferencesProvider);
  }

  @Override
  public void inject(BaseActivity activity) {  
    baseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(BaseFragment fragment) {  
    baseFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(GiftyApp app) {  
    giftyAppMembersInjector.injectMembers(app);
  }

  @Override
  public void inject(NotificationsReceiver receiver) {  
    notificationsReceiverMembersInjector.injectMembers(receiver);
  }

  @Override
  public void inject(BootReceiver receiver) {  
    bootReceiverMembersInjector.injectMembers(receiver);
  }

  public static final class Builder {
    private AppModule appModule;
  
    private Builder() {  
    }
  
    /**
     * Fails fast with IllegalStateException when appModule was never supplied, because every
     * provider depends on it.
     */
    public AppComponent build() {  
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }
  
    public Builder appModule(AppModule appModule) {  
      // Rejects null immediately with NullPointerException, so the check in build only catches a
      // module that was never set at all.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }
  }
}
