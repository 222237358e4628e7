package com.lordanor.wallpaper.melvovik.ui.component.splash

import app.ui.WallpaperViewModel

/**
 * No state of its own; everything comes from WallpaperViewModel.
 */
class SplashViewModel : WallpaperViewModel()
