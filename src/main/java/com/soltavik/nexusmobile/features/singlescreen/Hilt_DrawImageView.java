/*
 * Injects DrawImageView from inside each constructor, so fields are filled before any subclass
 * constructor body runs. A ViewComponentManager is created lazily on the first generatedComponent
 * call and kept for the view's lifetime.
 */
package com.soltavik.nexusmobile.features.singlescreen;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DrawImageView extends AppCompatImageView implements GeneratedComponentManagerHolder {
  /**
   * Created on first use without locking and kept for the view's lifetime.
   */
  private ViewComponentManager componentManager;

  /**
   * Default false; set on the first inject() call so the three constructors each calling inject()
   * inject only once.
   */
  private boolean injected;

  Hilt_DrawImageView(Context context) {
    super(context);
    // Injection happens here, after the parent constructor and before the subclass constructor
    // body continues.
    inject();
  }

  Hilt_DrawImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_DrawImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Lazy creation without synchronization; the view's constructors reach it through inject() and
    // generatedComponent().
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      // Marks injection done first, then casts the component to the DrawImageView injector and
      // injects this view.
      injected = true;
      ((DrawImageView_GeneratedInjector) this.generatedComponent()).injectDrawImageView(UnsafeCasts.<DrawImageView>unsafeCast(this));
    }
  }
}
