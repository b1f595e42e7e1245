package com.cyrivia.ioslaucher.launcher.core.events

/**
 * Settings that change how every icon looks were changed; the home screen lays out again.
 */
class UIAppChangeEvent
