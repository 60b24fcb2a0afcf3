package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation;

import com.soltavik.nexusmobile.features.singlescreen.ptzpresets.domain.use_cases.PtzPresetsDialogUseCases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.annotation.processing.Generated;
import javax.inject.Provider;

@DaggerGenerated
@Generated(
    value = "dagger.internal.codegen.ComponentProcessor"
)
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PtzPresetsDialogViewModel_Factory implements Factory<PtzPresetsDialogViewModel> {
  private final Provider<PtzPresetsDialogUseCases> useCasesProvider;

  public PtzPresetsDialogViewModel_Factory(Provider<PtzPresetsDialogUseCases> useCasesProvider) {
    this.useCasesProvider = useCasesProvider;
  }

  @Override
  public PtzPresetsDialogViewModel get() {
    return newInstance(useCasesProvider.get());
  }

  public static PtzPresetsDialogViewModel_Factory create(
      Provider<PtzPresetsDialogUseCases> useCasesProvider) {
    return new PtzPresetsDialogViewModel_Factory(useCasesProvider);
  }

  public static PtzPresetsDialogViewModel newInstance(PtzPresetsDialogUseCases useCases) {
    return new PtzPresetsDialogViewModel(useCases);
  }
}
