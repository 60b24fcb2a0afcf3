/*
 * Declares the single method through which Hilt injects a DrawImageView's fields.
 */
package com.soltavik.nexusmobile.features.singlescreen;

public interface DrawImageView_GeneratedInjector {
  void injectDrawImageView(DrawImageView drawImageView);
}
