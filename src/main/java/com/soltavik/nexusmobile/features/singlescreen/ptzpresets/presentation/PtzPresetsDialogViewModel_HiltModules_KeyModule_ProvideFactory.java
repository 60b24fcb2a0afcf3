package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.annotation.processing.Generated;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PtzPresetsDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PtzPresetsDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PtzPresetsDialogViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PtzPresetsDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PtzPresetsDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
