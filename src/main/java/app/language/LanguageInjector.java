/*
 * Declares injectLanguage, a no-argument void method for an implementing component.
 */
package app.language;

/**
 * The injector of a screen; the component that implements it has nothing to inject.
 */
public interface LanguageInjector {
  void injectLanguage();
}
