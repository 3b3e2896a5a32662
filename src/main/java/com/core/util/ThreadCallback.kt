package com.core.util

/**
 * The work that runThread runs on its new thread.
 */
interface ThreadCallback {
    fun run()
}
