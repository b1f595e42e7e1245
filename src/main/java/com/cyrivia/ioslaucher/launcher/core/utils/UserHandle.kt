package com.cyrivia.ioslaucher.launcher.core.utils

import android.os.Process

/**
 * The user profile an app belongs to; by default the one this process runs as.
 */
data class UserHandle(val realHandle: android.os.UserHandle = Process.myUserHandle())
