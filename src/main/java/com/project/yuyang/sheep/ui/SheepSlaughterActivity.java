/*
 * Lists sheep for a slaughter order, filtered by shed through a tab row, and lets the user tick
 * sheep one by one or all at once. The shed tabs come from loadShedTabs; picking a tab stores that
 * shed's id in houseId and reloads the list, and onResume reloads using houseId, with empty
 * meaning all sheep. Ticked rows are held in the adapter as positions in the current list, and the
 * ticks are cleared each time a new list arrives. After confirmation, the ticked sheep are counted
 * into rams and ewes and sent as an order to the view model.
 */
package com.project.yuyang.sheep.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.business.bean.ShedInfoBean;
import com.project.yuyang.lib.business.view.PopView;
import com.project.yuyang.sheep.R;
import com.project.yuyang.sheep.databinding.SheepActivitySlaughterBinding;
import com.project.yuyang.sheep.ui.bean.TabEntity;
import com.project.yuyang.sheep.viewmodel.AllSheepFoldViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

@Route(path = "/sheep/sheep_Slaughter/show")
public class SheepSlaughterActivity extends BaseActivity<SheepActivitySlaughterBinding, AllSheepFoldViewModel> {
    /**
     * Route extra for the starting shed; tab selection then overwrites it, with an empty string
     * standing for all sheep.
     */
    @Autowired
    public String houseId;

    /**
     * Owns the tick state as a list of row positions.
     */
    private MAdapter sheepAdapter;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.x;
    }

    @Override
    public void initData() {
        super.initData();

        viewModel.loadShedTabs();
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("羊只管理");
        // houseId is injected here; onResume reads it later to pick which list to load.
        ARouter.getInstance().inject(this);
        sheepAdapter = new MAdapter();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(sheepAdapter);
        //如果选中全选
        binding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckAllChanged(buttonView, isChecked));

        binding.tvDel.setOnClickListener(v -> confirmSlaughter(v));

        // Item clicks toggle the tick; see onItemSelect.
        sheepAdapter.setOnItemClickListener((adapter, view, position) -> onItemSelect(adapter, view, position));
    }


    @Override
    public void initViewObservable() {

        super.initViewObservable();
        //订阅ViewModel请求的数据

        viewModel.sheepFoldAllLiveEvent.observe(this, this::onSheepListLoaded);
        viewModel.sheepFoldAll2LiveEvent.observe(this, this::onTabListLoaded);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list reflects the shed kept in houseId; null or empty
        // loads every shed.
        if (houseId != null && !houseId.equals("")) {
            viewModel.loadSheepByHouse(houseId);
        } else {
            viewModel.loadAllSheep();
        }
    }

    private void onSheepListLoaded(ArrayList<ShedInfoBean> houseACs) {
        // Ticks are row positions, so they are dropped before the new rows replace the old.
        sheepAdapter.getSelectList().clear();
        sheepAdapter.setList(houseACs);
    }

    private void onTabListLoaded(ArrayList<ShedInfoBean> houseACs) {
        initTabEntities(houseACs);
    }

    /**
     * Tab 0 is 全部 and tab i is shed i - 1, so the listener subtracts one: tab 2 loads
     * tabShedList.get(1).
     */
    public void initTabEntities(List<ShedInfoBean> tabShedList) {
        List<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabEntity("全部", 0, 0));
        for (int i = 0; i < tabShedList.size(); i++) {
            tabEntities.add(new TabEntity(tabShedList.get(i).getHouseName(), 0, 0));
        }
        if (binding != null) {
            binding.ctlTab.setTabData((ArrayList<CustomTabEntity>) tabEntities);
            //默认选中第一个Tab
            binding.ctlTab.setCurrentTab(0);
            binding.ctlTab.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    if (position==0){
                        // Empty houseId marks the all-sheep view for onResume and for the order's
                        // houseId.
                        houseId = "";
                        viewModel.loadAllSheep();
                    }else {
                        houseId = tabShedList.get(position-1).getId();
                        viewModel.loadSheepByHouse(houseId);
                    }
                }
                @Override
                public void onTabReselect(int position) {
                }
            });
        }
    }

    private void onCheckAllChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            sheepAdapter.selectAll();
        } else {
            sheepAdapter.clearSelection();
        }
    }

    /**
     * Asks for confirmation only when at least one sheep is ticked; otherwise a toast prompts for
     * a pick.
     */
    private void confirmSlaughter(View v) {
        if (sheepAdapter.getSelectList().size() > 0) {
            PopView.Companion.showConfirm(this,
                    "屠宰提醒",
                    "确认要提交屠宰订单吗",
                    "取消", "确定",
                    () -> onSubmitSuccess(), () -> {
                    }, false).show();
        } else {
            ToastUtils.show("请选择要屠宰的羊只");
        }
    }

    /**
     * Sends the slaughter order: how many sheep were picked, rams and ewes; the view model toasts
     * and closes the screen once the server has it.
     */
    private void onSubmitSuccess() {
        // Copying into a set counts a position once even if it was added twice, and keeps the
        // order.
        Set<Integer> picked = new LinkedHashSet<>(sheepAdapter.getSelectList());
        int rams = 0;
        for (int position : picked) {
            // Sex 1 counts as a ram, anything else as a ewe: 5 ticked with 2 rams gives ramAmount
            // 2 and eweAmount 3.
            if (sheepAdapter.getItem(position).getSex() == 1) {
                rams++;
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("saleType", 1);
        map.put("orderStatus", 1);
        // A null houseId is sent as an empty string.
        map.put("houseId", houseId == null ? "" : houseId);
        map.put("saleAmount", picked.size());
        map.put("ramAmount", rams);
        map.put("eweAmount", picked.size() - rams);
        viewModel.submitOrder(map);
    }

    private void onItemSelect(BaseQuickAdapter adapter, View view, int position) {
        ImageView checkImage = view.findViewById(R.id.iv_select);
        //如果已经选中就去掉 否则就加上
        if (sheepAdapter.getSelectList().contains(position)) {
            // Boxing makes remove drop the value position; remove(int) would drop the entry at
            // that index instead.
            sheepAdapter.getSelectList().remove(Integer.valueOf(position));
            checkImage.setSelected(false);
        } else {
            sheepAdapter.getSelectList().add(position);
            checkImage.setSelected(true);
        }
    }

    /**
     * Row adapter that also stores which positions are ticked; convert draws each row's tick from
     * that list.
     */
    public static class MAdapter extends BaseQuickAdapter<ShedInfoBean, BaseViewHolder> {
        public MAdapter() {
            super(R.layout.sheep_item_slaughter);
        }

        /**
         * Returns the live list, not a copy; the activity adds and removes positions through it.
         */
        public List<Integer> getSelectList() {
            return mutilSelectedList;
        }

        private List<Integer> mutilSelectedList = new ArrayList<>();

        /**
         * Ticks every current row, 0 to size - 1, and redraws so each row's check shows.
         */
        public void selectAll() {
            mutilSelectedList.clear();
            for (int i = 0; i < getData().size(); i++) {
                mutilSelectedList.add(i);
            }
            notifyDataSetChanged();
        }

        public void clearSelection() {
            mutilSelectedList.clear();
            notifyDataSetChanged();
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, ShedInfoBean sheepFoldAllBean) {
            // A null earmark shows as empty text; writing text in both branches also clears what a
            // reused row displayed.
            if (sheepFoldAllBean.getEarmark() != null && !"".equals(sheepFoldAllBean.getEarmark()))
                holder.setText(R.id.tv_earmark, sheepFoldAllBean.getEarmark());
            else
                holder.setText(R.id.tv_earmark, "");

            holder.setText(R.id.tv_variety, sheepFoldAllBean.getVarietyName());
            holder.setText(R.id.tv_age, sheepFoldAllBean.getAge());
            // 1 shows 公, any other value 母.
            holder.setText(R.id.tv_sex, sheepFoldAllBean.getSex() == 1 ? "公" : "母");

            AppCompatImageView imageView = holder.getView(R.id.iv_select);
            // Tick state comes from the bean's position in the data, matched against the ticked
            // positions.
            imageView.setSelected(mutilSelectedList.contains(getItemPosition(sheepFoldAllBean)));
        }


    }


}
