package com.lordanor.wallpaper.melvovik.ui.component.preview

/**
 * Declares no members; all behaviour comes from its superclass.
 */
class PreviewBaseStub : r3.a_2()
