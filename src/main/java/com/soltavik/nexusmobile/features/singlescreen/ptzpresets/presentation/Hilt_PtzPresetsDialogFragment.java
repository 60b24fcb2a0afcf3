/*
 * Routes injection of PtzPresetsDialogFragment through BaseDialogFragment's inject() hook, so the
 * fragment is injected once per instance.
 */
package com.soltavik.nexusmobile.features.singlescreen.ptzpresets.presentation;

import com.soltavik.nexusmobile.shared.presentation.basefragments.BaseDialogFragment;

import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PtzPresetsDialogFragment extends BaseDialogFragment {
  private boolean injected = false;

  Hilt_PtzPresetsDialogFragment() {
    super();
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before the injector call, so later inject() calls do nothing; the component is cast to
      // the PtzPresetsDialogFragment injector.
      injected = true;
      ((PtzPresetsDialogFragment_GeneratedInjector) this.generatedComponent()).injectPtzPresetsDialogFragment(UnsafeCasts.<PtzPresetsDialogFragment>unsafeCast(this));
    }
  }
}
