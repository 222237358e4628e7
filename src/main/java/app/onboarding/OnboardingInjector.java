/*
 * Declares injectOnboarding, a no-argument void method for an implementing component.
 */
package app.onboarding;

/**
 * The injector of a screen; the component that implements it has nothing to inject.
 */
public interface OnboardingInjector {
  void injectOnboarding();
}
