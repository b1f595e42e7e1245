package com.cyrivia.ioslaucher.launcher.core.events

import com.cyrivia.ioslaucher.launcher.core.utils.UserHandle

/**
 * A launcher item's settings changed (label, icon, category or hidden flag).
 */
class AppChangeEvent(val packageName: String, val isHidden: Boolean, val user: UserHandle)
