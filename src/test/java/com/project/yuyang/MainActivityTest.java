package com.project.yuyang;

import static org.junit.Assert.assertTrue;

import com.project.yuyang.lib.bus.RxBus;
import com.project.yuyang.lib.business.bean.BdWeatherBean;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.mine.ui.LoginActivity;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends AppTest {

    @Test
    public void startUpJobsStoreCameraTokenAndDictFlagsAndPostTheWeather() {
        List<BdWeatherBean> weather = new CopyOnWriteArrayList<>();
        Disposable subscription = RxBus.getDefault().toObservable(BdWeatherBean.class).subscribe(weather::add);
        try {
            LoginActivityTest.signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13900000005");
            startNext(MainActivity.class);
            idleUntil(() -> !MMKVUtils.INSTANCE.getEzToken().isEmpty() && !weather.isEmpty() && MMKVUtils.INSTANCE.isShowMv());
            assertTrue(MMKVUtils.INSTANCE.getEzExpireTimen() > System.currentTimeMillis());
            assertTrue(weather.get(0).getResult().getNow().getTemp() != 0);
        } finally {
            subscription.dispose();
        }
    }
}
