/*
 * Registers ChangePasswordViewModel with Hilt. BindsModule binds the view model into the ViewModel
 * map under its fully qualified class name. KeyModule adds that same name to the set of keys. The
 * two literal strings have to change together if the class is renamed or moved.
 */
package com.soltavik.nexusmobile.features.auth.changepassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ChangePasswordViewModel_HiltModules {
  private ChangePasswordViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordViewModel")
    public abstract ViewModel binds(ChangePasswordViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.soltavik.nexusmobile.features.auth.changepassword.ChangePasswordViewModel";
    }
  }
}
