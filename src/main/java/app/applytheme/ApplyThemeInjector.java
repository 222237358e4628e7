/*
 * Declares a single no-argument inject call for one screen.
 */
package app.applytheme;

/**
 * The injector of a screen; the component that implements it has nothing to inject.
 */
public interface ApplyThemeInjector {
  void injectApplyTheme();
}
