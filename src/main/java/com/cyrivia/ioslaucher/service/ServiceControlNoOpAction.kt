package com.cyrivia.ioslaucher.service

/**
 * Action that does nothing when invoked, for callers that need a callback.
 */
internal val ServiceControlNoOpAction: () -> Unit = {}
