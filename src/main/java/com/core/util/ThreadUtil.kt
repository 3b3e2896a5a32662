/*
 * Runs the given callback's run method once on a newly started thread.
 */
package com.core.util

fun runThread(callback : ThreadCallback){
    Thread{
        callback?.run()
    }.start()
}
