package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation;

import dagger.hilt.codegen.OriginatingElement;

import javax.annotation.processing.Generated;

@Generated("dagger.hilt.processor.internal.root.RootProcessor")
@OriginatingElement(
    topLevelClass = PtzPresetsDialogFragment.class
)
public interface PtzPresetsDialogFragment_GeneratedInjector {
  void injectPtzPresetsDialogFragment(PtzPresetsDialogFragment ptzPresetsDialogFragment);
}
