/*
 * Edits one sheep's record. The sheep's id, shed, variety, age and sex arrive as routed extras,
 * and each of the four choices is shown as a tag group whose selection callback writes its value
 * into modifyParam. Age tags cover one to five months; older ages go in the free-text field, which
 * is capped at 12 and takes precedence over the tags. The shed and variety tags appear only after
 * the view model's lists arrive through the observers, which also preselect the sheep's current
 * shed and variety. The sure button sends modifyParam once every group has a choice, and the
 * delete button asks for confirmation before deleting by id.
 */
package com.project.yuyang.sheep.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.orhanobut.logger.Logger;
import com.project.yuyang.lib.R;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.business.bean.ShedInfoBean;
import com.project.yuyang.lib.business.bean.SheepModifyParam;
import com.project.yuyang.lib.business.bean.SheepTypeBean;
import com.project.yuyang.lib.business.view.PopView;
import com.project.yuyang.sheep.databinding.SheepActivityModifyBinding;
import com.project.yuyang.sheep.util.ParseUtil;
import com.project.yuyang.sheep.viewmodel.AddSheepViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/sheep/modify/sheep/info")
public class SheepModifyActivity extends BaseActivity<SheepActivityModifyBinding, AddSheepViewModel> {
    /**
     * Type keys handed to getAdapter; onSelected switches on them to decide which modifyParam
     * field a tapped tag sets.
     */
    private static final int FLOW_SHED_INDEX = 0;
    private static final int FLOW_SORT_INDEX = 1;
    private static final int FLOW_AGE_INDEX = 2;
    private static final int FLOW_SEX_INDEX = 3;

    /**
     * Route extras filled by ARouter's inject call in initView; initData parses age and reads sex,
     * so they must be injected before it runs.
     */
    @Autowired
    public String id;
    @Autowired
    public String houseId;
    @Autowired
    public String houseName;
    @Autowired
    public String variety;
    @Autowired
    public String varietyName;
    /**
     * Expected as a number followed by 月, e.g. "3月"; initData strips 月 and parses the rest.
     */
    @Autowired
    public String age;
    /**
     * 1 selects the 公羊 tag; any other value selects 母羊.
     */
    @Autowired
    public int sex;

    private TagAdapter shedAdapter, sortAdapter, ageAdapter, sexAdapter;
    private ArrayList<String> listSort = new ArrayList<>();
    private ArrayList<String> listAge = new ArrayList<>();
    private ArrayList<String> listSex = new ArrayList<>();

    /**
     * Request body built up piece by piece: the id in initView, the other fields from tag
     * selections and the age field's watcher.
     */
    private SheepModifyParam modifyParam = new SheepModifyParam();
    /**
     * Shed beans in the order their names are shown, so a shed tag's position also indexes its
     * bean here for the id.
     */
    private ArrayList<ShedInfoBean> mShedInfoBeans = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return com.project.yuyang.sheep.R.layout.q;
    }

    @Override
    public void initData() {
        super.initData();
        // Both loads answer through the observers set in initViewObservable, which build the shed
        // and variety tag groups.
        viewModel.loadShedList();
        viewModel.loadSheepTypeList();


        listAge.add("一月");
        listAge.add("二月");
        listAge.add("三月");
        listAge.add("四月");
        listAge.add("五月");

        ageAdapter = getAdapter(listAge, FLOW_AGE_INDEX);
        binding.flowAge.setAdapter(ageAdapter);

        // Example: "3月" gives 3, which preselects tag index 2 (三月); "8月" is beyond the five tags,
        // so 8 goes into the text field instead.
        int ageNum = Integer.parseInt(age.replace("月", ""));
        if (ageNum > 5) {
            binding.etAge.setText(age.replace("月", ""));
        } else {
            ageAdapter.setSelectedList(Integer.parseInt(age.replace("月", "")) - 1);
        }

        listSex.add("公羊");
        listSex.add("母羊");

        sexAdapter = getAdapter(listSex, FLOW_SEX_INDEX);
        binding.flowSex.setAdapter(sexAdapter);
        // Tag 0 is 公羊 and tag 1 is 母羊; onSelected stores position + 1, so 公羊 is sent as 1 and 母羊
        // as 2, the same code that sex is read as here.
        sexAdapter.setSelectedList(sex == 1 ? 0 : 1);

    }

    /**
     * Builds a tag adapter over list whose selection callback writes into modifyParam according to
     * type; list is captured, so the shed and sort cases read labels from the same list the tags
     * show.
     */
    private TagAdapter getAdapter(List<String> list, int type) {
        return new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                View view = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_flow_tag, parent, false);
                TextView tv = view.findViewById(R.id.tv_tag);
                tv.setText(s);
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                switch (type) {
                    case FLOW_SHED_INDEX:
                        modifyParam.setHouseName(list.get(position));
                        // Position indexes mShedInfoBeans directly, so the shed label list and the
                        // bean list must stay in the same order.
                        modifyParam.setHouseId(mShedInfoBeans.get(position).getId());

                        break;
                    case FLOW_SORT_INDEX:
                        String code = "";
                        if (viewModel.sheepTypeLiveEvent.getValue() != null) {
                            for (SheepTypeBean bean : viewModel.sheepTypeLiveEvent.getValue()) {
                                // Matches the whole dictionary text; no match leaves the code empty.
                                // The dictionary code, not the text, is what gets stored.
                                if (bean.getDictValueText().equals(list.get(position))) {
                                    code = bean.getDictValueCode();
                                }
                            }
                        }
                        modifyParam.setVarietyName(code);
                        break;
                    case FLOW_AGE_INDEX:
                        // A typed age wins: the tag's age is stored only while the text field is
                        // empty; the text watcher restores the tag value when the field is
                        // cleared.
                        int lenth = binding.etAge.length();
                        if (lenth == 0)
                            modifyParam.setAge(String.valueOf(position + 1));
                        break;
                    case FLOW_SEX_INDEX:
                        // 1 for the first tag (公羊), 2 for the second (母羊).
                        modifyParam.setSex(position + 1);

                        break;
                }
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("编辑羊只");
        ARouter.getInstance().inject(this);
        // The id comes from the route extras, so inject must run before it is copied.
        modifyParam.setId(id);


        binding.etAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clamp: typing 15 is replaced by 12. The clear and append calls fire this watcher
                // again, which then stores 12 since it no longer exceeds the limit.
                if (s.length() > 0 && Integer.parseInt(s.toString()) > 12) {
                    s.clear();
                    s.append("12");
                }
                // Runs on every edit. Clearing the field falls back to the selected age tag.
                if (s.length() == 0 && !binding.flowAge.getSelectedList().isEmpty()) {
                    modifyParam.setAge(String.valueOf(binding.flowAge.getSelectedList().iterator().next() + 1));
                } else {
                    // Otherwise the typed text is the age; with no text and no tag selected it
                    // stores an empty string, which submitForm rejects anyway.
                    modifyParam.setAge(String.valueOf(s));
                }
            }
        });
        binding.btnSure.setOnClickListener(v -> submitForm(v));

        binding.btnDel.setOnClickListener(v -> showDeleteConfirm(v));


    }

    /**
     * Stops at the first empty group with a toast naming it; age passes with either a selected tag
     * or typed text. Only then is modifyParam, as filled by the selection callbacks, sent.
     */
    private void submitForm(View v) {
        if (binding.flowShed.getSelectedList().isEmpty()) {
            ToastUtils.show("请选择羊舍");
            return;
        }
        if (binding.flowSort.getSelectedList().isEmpty()) {
            ToastUtils.show("请选择品种");
            return;
        }
        if (binding.flowAge.getSelectedList().isEmpty() && binding.etAge.getText().length() == 0) {
            ToastUtils.show("请选择羊龄");
            return;
        }
        if (binding.flowSex.getSelectedList().isEmpty()) {
            ToastUtils.show("请选择性别");
            return;
        }
        viewModel.modifySheep(modifyParam);

        Logger.d(modifyParam);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.shedAllLiveEvent.observe(this, this::onShedListLoaded);
        viewModel.sheepTypeLiveEvent.observe(this, this::onSortListLoaded);
    }

    private void onShedListLoaded(ArrayList<ShedInfoBean> houseACs) {
        // Kept for the shed tags' onSelected, which maps a tag position to this list's id.
        mShedInfoBeans = houseACs;
        //找到
        int selectIndex = 0;
        for (int i = 0; i < houseACs.size(); i++) {
            if (houseACs.get(i).getId().equals(houseId)) {
                selectIndex = i;
                break;
            }
        }
        shedAdapter = getAdapter(ParseUtil.INSTANCE.convertShedList(houseACs), FLOW_SHED_INDEX);
        binding.flowShed.setAdapter(shedAdapter);
        shedAdapter.setSelectedList(selectIndex);
    }

    private void onSortListLoaded(ArrayList<SheepTypeBean> houseACs) {
        listSort.clear();
        for (SheepTypeBean bean : houseACs) {
            listSort.add(bean.getDictValueText());
        }
        sortAdapter = getAdapter(listSort, FLOW_SORT_INDEX);
        binding.flowSort.setAdapter(sortAdapter);
        int index;
        // Only two variety codes are mapped to tags 0 and 1; any other code selects tag 2.
        if (variety.equals("PZ_01")) {
            index = 0;
        } else if (variety.equals("PZ_02")) {
            index = 1;
        } else {
            index = 2;
        }
        sortAdapter.setSelectedList(index);
    }

    /**
     * Opens the screen with an explicit intent and no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SheepModifyActivity.class));
    }

    /**
     * Cancel does nothing; confirm deletes the sheep by the routed id.
     */
    private void showDeleteConfirm(View v) {
        PopView.Companion.showConfirmStyle2(
                this,
                "删除提醒",
                "删除之后数据不可恢复，确认要删除当前羊只吗？",
                "取消", "确认",
                new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        viewModel.deleteSheep(id);
                    }
                }, () -> {
                }
                , false).show();
    }

}
