/*
 * Application base that owns the app-wide Dagger component and injects NexusMobile from onCreate.
 * Its component manager gets the component through a supplier, which builds the singleton
 * component with this application as the context module. generatedComponent delegates to that
 * manager.
 */
package com.soltavik.nexusmobile;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_NexusMobile extends Application implements GeneratedComponentManagerHolder {
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerNexusMobile_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_NexusMobile.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((NexusMobile_GeneratedInjector) generatedComponent()).injectNexusMobile(UnsafeCasts.<NexusMobile>unsafeCast(this));
    // Injection runs before super.onCreate, so a subclass onCreate sees injected fields once its
    // super call returns.
    super.onCreate();
  }
}
