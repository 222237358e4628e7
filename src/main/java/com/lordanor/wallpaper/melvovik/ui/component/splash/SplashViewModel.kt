package com.lordanor.wallpaper.melvovik.ui.component.splash

import app.ui.BaseViewModel

/**
 * No state of its own; everything comes from BaseViewModel.
 */
class SplashViewModel : BaseViewModel()
