package com.project.yuyang.lib.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Keeps the RxBus subscriptions so that a view model can dispose its own on clear.
 */
public class RxSubscriptions {
    private static final CompositeDisposable SUBSCRIPTIONS = new CompositeDisposable();

    public static void add(Disposable s) {
        if (s != null) {
            SUBSCRIPTIONS.add(s);
        }
    }

    public static void remove(Disposable s) {
        if (s != null) {
            SUBSCRIPTIONS.remove(s);
        }
    }
}
