/*
 * Declares injectSettings, a no-argument void method for an implementing component.
 */
package app.settings;

/**
 * The injector of a screen; the component that implements it has nothing to inject.
 */
public interface SettingsInjector {
  void injectSettings();
}
