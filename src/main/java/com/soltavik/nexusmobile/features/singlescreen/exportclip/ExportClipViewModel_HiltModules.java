/*
 * Registers ExportClipViewModel with Hilt's ViewModel support through two Dagger modules that use
 * the same fully qualified class name as key. BindsModule puts the view model into a map of
 * ViewModel under that string, and KeyModule adds the same string to a set.
 */
package com.soltavik.nexusmobile.features.singlescreen.exportclip;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ExportClipViewModel_HiltModules {
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipViewModel")
    public abstract ViewModel binds(ExportClipViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the @StringKey in BindsModule, since both name the same view model.
      return "com.soltavik.nexusmobile.features.singlescreen.exportclip.ExportClipViewModel";
    }
  }

  private ExportClipViewModel_HiltModules() {
  }
}
