/*
 * Builds the machine reservation form as a list of sub-views inside a SubRVAdapter. They are added
 * in a fixed order: the land selector once the land list arrives, then the type, date and info
 * views once the machine-type dictionary loads. The service phone comes from a separate dictionary
 * request, made when the main thread first goes idle. It is shown in the info view and passed on
 * to the success screen. Submitting checks the three selections and calls reserve. resultLiveEvent
 * then opens the success screen and closes this one.
 */
package com.project.yuyang.land.ui;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.project.yuyang.land.R;
import com.project.yuyang.land.bean.DictValuePO;
import com.project.yuyang.land.bean.TownshipBean;
import com.project.yuyang.land.databinding.LandActivityMachineReserveBinding;
import com.project.yuyang.land.ui.view.SubMachineAppointInfo;
import com.project.yuyang.land.ui.view.SubMachineSelectDate;
import com.project.yuyang.land.ui.view.SubMachineSelectLand;
import com.project.yuyang.land.ui.view.SubMachineSelectType;
import com.project.yuyang.land.viewmodel.MachineReserveViewModel;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.sub.SubRVAdapter;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Route(path = "/land/machine_appoint/show")
public class MachineAppointActivity extends BaseActivity<LandActivityMachineReserveBinding,
    MachineReserveViewModel> {
    private SubMachineSelectLand landSelector;
    private SubMachineSelectType typeSelector;
    private SubMachineSelectDate dateSelector;
    private SubMachineAppointInfo infoView;
    private SubRVAdapter recyclerAdapter;

    /**
     * Stays null until the phone dictionary request succeeds with at least two entries.
     */
    private String phone;

    @Override
    public int getStatusBarColor() {
        return R.color.bg_status_bar;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.land_activity_machine_reserve;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("农机预约");
        setTitleBarColor(Color.WHITE);

        initRecyclerView();

        // All four sub-views are created up front, but each one is added to the adapter only when
        // its data arrives.
        landSelector = new SubMachineSelectLand(this);
        typeSelector = new SubMachineSelectType(this);
        dateSelector = new SubMachineSelectDate(this);
        infoView = new SubMachineAppointInfo(this);

        binding.btnSure.setOnClickListener(this::onSureClick);

        // Load the service phone once the main thread is idle
        Looper.myQueue().addIdleHandler(this::onIdle);
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.loadLandList();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.landListLiveEvent.observe(this, this::onLandListLoaded);
        viewModel.resultLiveEvent.observe(this, this::onReserveSuccess);
    }

    private void initRecyclerView() {
        recyclerAdapter = new SubRVAdapter(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(recyclerAdapter);
    }

    private void onSureClick(View view) {
        submitReservation();
    }

    /**
     * Returning false removes the idle handler after its first run, so the phone dictionary is
     * requested once.
     */
    private boolean onIdle() {
        loadFarmingDict();

        return false;
    }

    private void loadFarmingDict() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dictCode", "KFPZ");
        ViseHttp.i(NetConstants.dictUrl)
            .setMap(params)
            .request(new ACallback<TownshipBean>() {
                @Override
                public void onSuccess(TownshipBean data) {
                    // A list with no entry at index 1 leaves phone unset.
                    if (data.getDictValuePOList().size() < 2) {
                        return;
                    }

                    List<DictValuePO> entities = data.getDictValuePOList();
                    // The phone is taken from the text of the entry at index 1, then given to the
                    // info view and kept for the success route.
                    phone = entities.get(1).getDictValueText();
                    infoView.setData(phone);
                    infoView.setDataBind(phone);
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    ToastUtils.show(errMsg);
                }
            });
    }

    /**
     * Adding the land selector here and only then requesting types keeps the land row first. The
     * type, date and info rows follow it.
     */
    private void onLandListLoaded(ArrayList landList) {
        recyclerAdapter.addSubView(landSelector);
        landSelector.setDataBind(landList);

        loadMachineTypes();
    }

    private void loadMachineTypes() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("dictCode", "NJZYLX");
        params.put("dictValueStatus", "1");
        ViseHttp.i(NetConstants.dictUrl)
            .setMap(params)
            .request(new ACallback<TownshipBean>() {
                @Override
                public void onSuccess(TownshipBean data) {
                    // An empty type list adds no type, date or info row, so only the land selector
                    // shows.
                    if (data.getDictValuePOList().isEmpty()) {
                        return;
                    }

                    List<DictValuePO> entities = data.getDictValuePOList();
                    recyclerAdapter.addSubView(typeSelector);
                    typeSelector.setData(entities);

                    recyclerAdapter.addSubView(dateSelector);

                    recyclerAdapter.addSubView(infoView);
                }

                @Override
                public void onFail(int errCode, String errMsg) {
                    ToastUtils.show(errMsg);
                }
            });
    }

    /**
     * The phone passed on may still be null if the dictionary request has not succeeded yet.
     * Calling finish means pressing back from the success screen does not return to this form.
     */
    private void onReserveSuccess(Void param) {
        ARouter.getInstance().build("/land/appoint_success/show")
            .withString("phone", phone).navigation();
        finish();
    }

    /**
     * The checks run in order: land, then type, then date. The first empty selection shows its
     * toast and stops. The selector strings go to reserve unchanged.
     */
    private void submitReservation() {
        String blocks = landSelector.getSelectedLand();
        if (blocks.isEmpty()) {
            ToastUtils.show("请选择作业地块");
            return;
        }

        String type = typeSelector.getSelectedType();
        if (type.isEmpty()) {
            ToastUtils.show("请选择作业类型");
            return;
        }

        String date = dateSelector.getSelectedDate();
        if (date.isEmpty()) {
            ToastUtils.show("请选择预约日期");
            return;
        }

        viewModel.reserve(blocks, type, date);
    }

}
