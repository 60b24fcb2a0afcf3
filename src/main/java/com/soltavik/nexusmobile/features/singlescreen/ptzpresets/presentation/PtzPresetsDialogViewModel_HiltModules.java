package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.components.SingletonComponent;
import dagger.internal.DaggerGenerated;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor"
)
public final class PtzPresetsDialogViewModel_HiltModules {
  private PtzPresetsDialogViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation.PtzPresetsDialogViewModel")
    public abstract ViewModel binds(PtzPresetsDialogViewModel vm);
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation.PtzPresetsDialogViewModel";
    }
  }
}
