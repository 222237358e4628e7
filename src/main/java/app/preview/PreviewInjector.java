/*
 * Declares injectPreview, a no-argument void method for an implementing component.
 */
package app.preview;

/**
 * The injector of a screen; the component that implements it has nothing to inject.
 */
public interface PreviewInjector {
  void injectPreview();
}
