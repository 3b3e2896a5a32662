/*
 * Runs a one-shot delay timer on the IO scheduler and delivers its tick on the main thread,
 * disposing of it when the activity that started it is destroyed. The shared disposable field
 * holds only the timer started most recently.
 */
package com.project.yuyang.lib.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

object TimeStub : LifecycleObserver{

    var disposable: Disposable? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY )
    fun onDestory() {
        disposable?.run {
            dispose()
            disposable = null
        }
    }

    fun timeStub(activity: FragmentActivity, refreshCallback: Consumer<Long>?) {
        // Uses a 1 ms delay, so the callback runs on the main thread almost at once.
        timeStub(activity, 1L, refreshCallback)
    }

    /** Delivers a single tick to [refreshCallback] on the main thread after [decly] milliseconds. */
    fun timeStub(activity: FragmentActivity, decly: Long?, refreshCallback: Consumer<Long>?) {

        // A null delay throws a NullPointerException here, before anything is scheduled.
        val pending = Observable.timer(decly!!, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(refreshCallback)
        disposable = pending
        // Each timer is tied to the destroy event of the activity that started it.
        activity.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                pending.dispose()
                // Clears the shared field only if no newer timer has replaced it, so the
                // destruction of one activity leaves a later timer from another activity
                // reachable.
                if (disposable === pending) disposable = null
            }
        })
    }
}
