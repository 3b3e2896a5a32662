package com.project.yuyang.home.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.project.yuyang.home.bean.PayCompleteInfo;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.bus.event.SingleLiveEvent;

/**
 * The mall's view model; here only the order event that the order-taken screen observes.
 */
public class ShopMallViewModel extends BaseViewModel {
    public SingleLiveEvent<PayCompleteInfo> orderDetailsEvent = new SingleLiveEvent<>();

    public ShopMallViewModel(@NonNull Application application) {
        super(application);
    }
}
