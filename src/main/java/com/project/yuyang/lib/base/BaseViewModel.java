/*
 * Holds one UIChangeLiveData per view model; the base activity and fragment observe its events to
 * show the loading dialog and page state, start an activity or finish. The methods here only fire
 * those events and never touch a view. A subclass sets the two Disposable fields from
 * registerEvents, which registerRxBus runs once the screen is ready, and removeRxBus disposes
 * both.
 */
package com.project.yuyang.lib.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.project.yuyang.lib.bus.event.SingleLiveEvent;

import io.reactivex.disposables.Disposable;

/**
 * View model of every screen: its UI events (loading dialog, page state, start and finish) reach
 * BaseActivity and BaseFragment through getUiChange().
 */
public class BaseViewModel extends AndroidViewModel {

    private final UIChangeLiveData uiChange = new UIChangeLiveData();
    /** A bus subscription of the screen's (also named disposable), ended by removeRxBus. */
    protected Disposable rxSubscription;
    protected Disposable disposable;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public UIChangeLiveData getUiChange() {
        return uiChange;
    }

    /**
     * getPageState and getUiEvents return the same object as getUiChange.
     */
    public UIChangeLiveData getPageState() {
        return uiChange;
    }

    public UIChangeLiveData getUiEvents() {
        return uiChange;
    }

    public void showLoading() {
        uiChange.showLoadingEvent.call();
    }

    public void dismissLoading() {
        uiChange.dismissLoadingEvent.call();
    }

    public void showDialog() {
        showLoading();
    }

    public void dismissDialog() {
        dismissLoading();
    }

    public void startActivity(Class<?> clz) {
        // setValue must run on the main thread; the observers receive the class to start.
        uiChange.startActivityEvent.setValue(clz);
    }

    public void finish() {
        uiChange.finishEvent.call();
    }

    public void registerRxBus() {
        registerEvents();
    }

    /** registerRxBus under its other name. */
    public void registerEvents() {
    }

    public void removeRxBus() {
        // The fields are not cleared, so the next registerEvents has to assign new subscriptions.
        if (rxSubscription != null) {
            rxSubscription.dispose();
        }
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * The four events without getters are package-private, so they are observed directly only in
     * this package; the page-state events have public getters.
     */
    public static final class UIChangeLiveData {
        final SingleLiveEvent<Void> showLoadingEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> dismissLoadingEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Class<?>> startActivityEvent = new SingleLiveEvent<>();
        final SingleLiveEvent<Void> finishEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> showContentEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> showEmptyEvent = new SingleLiveEvent<>();
        private final SingleLiveEvent<Void> showErrorViewEvent = new SingleLiveEvent<>();

        public SingleLiveEvent<Void> getShowContentEvent() {
            return showContentEvent;
        }

        public SingleLiveEvent<Void> getShowEmptyEvent() {
            return showEmptyEvent;
        }

        public SingleLiveEvent<Void> getShowErrorViewEvent() {
            return showErrorViewEvent;
        }
    }
}
