/*
 * Stand-in for Anko's coroutine listener helpers (anko-sdk27-coroutines is not served here): only
 * View.onClick, which calls the handler with the clicked view.
 */
package org.jetbrains.anko.sdk27.coroutines

import android.view.View

/**
 * Anko's onClick also takes a coroutine context and runs a suspending handler in a launched
 * coroutine; this one takes a plain handler and calls it directly from the click listener.
 */
fun View.onClick(handler: (v: View?) -> Unit) {
    setOnClickListener { v -> handler(v) }
}
