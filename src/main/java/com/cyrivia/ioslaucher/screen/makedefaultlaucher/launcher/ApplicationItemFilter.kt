/*
 * Predicate that keeps an application item when it is non-null, checked with Objects.nonNull.
 */
package com.cyrivia.ioslaucher.screen.makedefaultlaucher.launcher

import com.cyrivia.ioslaucher.launcher.core.database.model.ApplicationItem
import java.util.Objects

internal object ApplicationItemFilter : (ApplicationItem) -> Boolean {
    override fun invoke(applicationItem: ApplicationItem) = Objects.nonNull(applicationItem)
}
