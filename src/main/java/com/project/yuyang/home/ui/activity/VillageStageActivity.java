/*
 * Lists village stage items fetched straight from NetConstants.VILLAGE_STAGE_LIST with ViseHttp,
 * with no view model logic of its own. Each item is a raw JsonObject read through text(). The
 * first data load and every pull-to-refresh call load(), whose answer replaces the whole list.
 */
package com.project.yuyang.home.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.JsonObject;
import com.hjq.toast.ToastUtils;
import com.project.yuyang.home.R;
import com.project.yuyang.home.databinding.HomeFragmentCommonListBinding;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.BaseViewModel;
import com.project.yuyang.lib.business.constans.NetConstants;
import com.project.yuyang.lib.net.http.ViseHttp;
import com.project.yuyang.lib.net.http.callback.ACallback;
import com.project.yuyang.lib.utils.Tools;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 乡村舞台: the village stage's programmes from the server (title, village and time, contact
 * phone to call).
 */
@Route(path = "/home/volliage_stage")
public class VillageStageActivity extends BaseActivity<HomeFragmentCommonListBinding, BaseViewModel> {

    private final BaseQuickAdapter<JsonObject, BaseViewHolder> adapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.G0) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, JsonObject item) {
            holder.setText(R.id.F5, text(item, "title"));
            holder.setText(R.id.M6, text(item, "village") + " " + text(item, "showTime"));
            holder.setText(R.id.T5, text(item, "mobile"));
        }
    };

    /**
     * Gives an empty string when the key is absent or holds JSON null, so items with missing
     * fields still bind.
     */
    private static String text(JsonObject item, String key) {
        return item.has(key) && !item.get(key).isJsonNull() ? item.get(key).getAsString() : "";
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.o0;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("乡村舞台");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.u3);
        // A tap on a row's u3 child calls that item's "mobile" value, which is empty if the key is
        // missing.
        adapter.setOnItemChildClickListener((a, view, position) -> Tools.INSTANCE.callPhone(this, text(adapter.getData().get(position), "mobile")));
        binding.refreshLayout.setOnRefreshListener(layout -> load());
    }

    @Override
    public void initData() {
        super.initData();
        load();
    }

    private void load() {
        HashMap<String, Object> map = new HashMap<>();
        // A single request for page 1 of up to 1000 items, with isDelete sent as the string "0".
        map.put("pageNo", 1);
        map.put("pageSize", 1000);
        map.put("isDelete", "0");
        ViseHttp.i(NetConstants.VILLAGE_STAGE_LIST).setMap(map).request(new ACallback<ArrayList<JsonObject>>() {
            @Override
            public void onSuccess(ArrayList<JsonObject> list) {
                // Both callbacks stop the refresh spinner first, so a failed load doesn't leave it
                // spinning. A failure also shows the server's message and keeps the rows already
                // shown.
                binding.refreshLayout.finishRefresh();
                adapter.setList(list);
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                binding.refreshLayout.finishRefresh();
                ToastUtils.show(errMsg);
            }
        });
    }
}
