/*
 * Form for adding sheep, where every input writes into one shared SheepAddParam. initData starts
 * the shed and type loads and fills the fixed age and sex tag lists. initView wires the ear-mark
 * radio group, the two text watchers, the count stepper, the submit button and the pro-only
 * mother-sheep picker. initViewObservable builds the shed and breed tags when their data arrives
 * and stores the ear-mark segments. onSubmitClick checks the tag selections and, for pro users,
 * the typed ear mark against the stored segments before passing the parameter to addSheep.
 */
package com.project.yuyang.sheep.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.Logger;
import com.project.yuyang.lib.R;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.business.bean.EarMarkBean;
import com.project.yuyang.lib.business.bean.SheepAddParam;
import com.project.yuyang.lib.business.bean.SheepTypeBean;
import com.project.yuyang.lib.business.util.MMKVUtils;
import com.project.yuyang.lib.utils.MobclickAgentUtils;
import com.project.yuyang.sheep.databinding.SheepActivityAddBinding;
import com.project.yuyang.sheep.util.ParseUtil;
import com.project.yuyang.sheep.viewmodel.AddSheepViewModel;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加羊只
 */
public class SheepAddActivity extends BaseActivity<SheepActivityAddBinding, AddSheepViewModel> {

    /**
     * One adapter per tag layout; the type passed to getAdapter (one of the *_TAG values below)
     * decides which addParam field a selection writes.
     */
    private TagAdapter shedAdapter;
    private TagAdapter sortAdapter;
    private TagAdapter ageAdapter;
    private TagAdapter sexAdapter;
    private static final int SHED_TAG = 0;
    private static final int SORT_TAG = 1;
    private static final int AGE_TAG = 2;
    private static final int SEX_TAG = 3;
    /**
     * listSort is cleared and refilled on each type delivery, while the age and sex lists are
     * filled once in initData.
     */
    private ArrayList<String> listSort = new ArrayList<>();
    private ArrayList<String> listAge = new ArrayList<>();
    private ArrayList<String> listSex = new ArrayList<>();
    /**
     * Request code passed to the mother-sheep chooser and matched again in onActivityResult.
     */
    private int REQUEST_MOTHER_SHEEP = 1000;     //选择母羊 标识

    /**
     * Single accumulator: the listeners write their fields into it, and submit sends this same
     * object to the view model.
     */
    private SheepAddParam addParam = new SheepAddParam();
    private boolean hasEarMarks = false; //剩余耳标记录
    /**
     * Stays null until the ear-mark event delivers a non-null list, and submit treats null as
     * having no segments.
     */
    private List<EarMarkBean> mEarMarkBeanList = null;

    public static void start(Activity context) {
        Intent intent = new Intent(context, SheepAddActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle paramBundle) {
        return com.project.yuyang.sheep.R.layout.k;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.loadShedList();
        viewModel.loadSheepTypes();

        //羊龄
        listAge.add("一月");
        listAge.add("二月");
        listAge.add("三月");
        listAge.add("四月");
        listAge.add("五月");
        // onSelected turns an age tag at position p into age p + 1, so 三月 at position 2 becomes
        // "3".
        ageAdapter = getAdapter(listAge, AGE_TAG);
        binding.flowAge.setAdapter(ageAdapter);
        binding.flowAge.setOnTagClickListener((view, position, parent) -> false);


        //性别
        listSex.add("公羊");
        // Sex is stored as position + 1, so 公羊 is 1 and 母羊 is 2, matching the list screen, which
        // shows 1 as 公.
        listSex.add("母羊");
        sexAdapter = getAdapter(listSex, SEX_TAG);
        binding.flowSex.setAdapter(sexAdapter);

    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("添加羊只");
        //耳标显示
        binding.radioGroup.setOnCheckedChangeListener((group, checkedId) -> onEarmarkModeChanged(group, checkedId));
        // The listener is registered first, so this check runs onEarmarkModeChanged and writes the
        // flag; the explicit 0 below sets the default directly as well.
        RadioButton radioButton = (RadioButton) binding.radioGroup.getChildAt(1);
        radioButton.setChecked(true);
        addParam.setElecEarmark(0); //默认没有电子耳标

        /**
         * 设置羊龄
         */
        binding.etAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit overwrites the age. Clearing the field falls back to a tag picked
                // earlier, if any.
                if (s.length() == 0 && !binding.flowAge.getSelectedList().isEmpty()) {
                    // For example, with 二月 (position 1) selected, clearing the field sets the age
                    // to "2".
                    addParam.setAge(String.valueOf(binding.flowAge.getSelectedList().iterator().next() + 1));
                } else {
                    // This branch also covers an empty field with no tag selected, which stores an
                    // empty age.
                    addParam.setAge(String.valueOf(s));
                }
            }
        });


        binding.etKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The typed start number goes through the String overload of setElecEarmark,
                // separate from the int flag the radio group writes.
                addParam.setElecEarmark(s.toString());
            }
        });
        binding.layoutEdit.plus.setOnClickListener(v -> onPlusClick(v));
        // Minus starts disabled. onPlusClick enables it, and onMinusClick disables it again when
        // stepping from 2 down to 1.
        binding.layoutEdit.ivMinus.setEnabled(false);
        binding.layoutEdit.minus.setOnClickListener(v -> onMinusClick(v));
        //提交按钮
        binding.btnSure.setOnClickListener(v -> onSubmitClick(v));

        // Pro users also get the ear-mark segment check on submit. For others these sections keep
        // the visibility the layout gave them.
        if (MMKVUtils.INSTANCE.isSheepPro()) {
            //展示专业版的选项
            binding.layoutSheepPro.setVisibility(View.VISIBLE);
            binding.layoutMother.setVisibility(View.VISIBLE);
            binding.tvTitleMother.setVisibility(View.VISIBLE);
            binding.viewLineMother.setVisibility(View.VISIBLE);
        }

        binding.layoutMother.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the chooser for a result; onActivityResult reads its "earmark" and "id"
                // extras.
                ARouter.getInstance().build("/sheep/sheep_all/choose").navigation(SheepAddActivity.this, REQUEST_MOTHER_SHEEP);
            }
        });
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.shedAllLiveEvent.observe(this, list -> showShedTags(list));
        viewModel.sheepTypeLiveEvent.observe(this, list -> showSortTags(list));
        // Segments are requested only when the electronic radio is chosen, so this event fires
        // only after that choice.
        viewModel.earMarkLiveEvent.observe(this, list -> setEarMarkList(list));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for this request changes the label and the mother id, so a
        // cancel keeps any earlier choice.
        if (REQUEST_MOTHER_SHEEP == requestCode && Activity.RESULT_OK == resultCode) {
            binding.selectMotherSheep.setText(data.getStringExtra("earmark"));
            addParam.setMotherSheepId(data.getStringExtra("id"));
        }
    }

    //展示羊圈
    private void showShedTags(ArrayList list) {
        // The shed tag writes the selected display name from this list into addParam, not an id.
        ArrayList<String> stringArrayList = ParseUtil.INSTANCE.convertShedList(list);
        shedAdapter = getAdapter(stringArrayList, SHED_TAG);
        binding.flowShed.setAdapter(shedAdapter);
    }

    //展示品种
    private void showSortTags(ArrayList list) {
        // Clearing first stops a repeated delivery from duplicating tags. Positions here match the
        // text that onSelected looks up to find the type code.
        listSort.clear();
        ArrayList<SheepTypeBean> data = list;
        for (SheepTypeBean item : data) {
            listSort.add(item.getDictValueText());
        }
        sortAdapter = getAdapter(listSort, SORT_TAG);
        binding.flowSort.setAdapter(sortAdapter);
    }

    //保存剩余耳标号段
    private void setEarMarkList(ArrayList list) {
        // A null delivery marks that no segments exist, while a non-null list, even an empty one,
        // is stored for the submit check.
        if (list == null) {
            hasEarMarks = false;
            return;
        }
        hasEarMarks = true;
        mEarMarkBeanList = list;
    }


    /**
     * The adapter captures list and type. onSelected indexes list by position and uses type to
     * choose the addParam field it writes. Tag views are inflated from the shared lib tag item
     * layout.
     */
    private TagAdapter getAdapter(List<String> list, int type) {
        return new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String o) {
                View inflate = LayoutInflater.from(getBaseContext()).inflate(R.layout.item_flow_tag, parent, false);
                TextView tv = inflate.findViewById(R.id.tv_tag);
                tv.setText(o);
                return inflate;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                if (type == SHED_TAG) {
                    //羊圈
                    addParam.setHouseName(list.get(position));
                } else if (type == SORT_TAG) {
                    //品种
                    String varietyName = "";
                    // The type whose text is the label supplies the code. The code stays empty if
                    // no types have loaded.
                    if (viewModel.sheepTypeLiveEvent.getValue() != null) {
                        for (SheepTypeBean item : viewModel.sheepTypeLiveEvent.getValue()) {
                            // Matching is by display text, and the loop never breaks, so if two
                            // types share a text the last one's code wins.
                            if (item.getDictValueText().equals(list.get(position))) {
                                varietyName = item.getDictValueCode();
                            }
                        }
                    }
                    addParam.setVarietyName(varietyName);
                } else if (type == AGE_TAG) {
                    //羊龄，输入框为空时才取选中项
                    if (binding.etAge.length() == 0) {
                        addParam.setAge(String.valueOf(position + 1));
                    }
                } else if (type == SEX_TAG) {
                    //性别
                    addParam.setSex(position + 1);
                }

            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
            }
        };
    }


    //耳标Radio
    private void onEarmarkModeChanged(RadioGroup group, int checkedId) {
        // The flag is 1 only for the electronic button. Only that choice shows the key field and
        // fetches segments, and switching away hides the field but keeps its text.
        addParam.setElecEarmark(checkedId == com.project.yuyang.sheep.R.id.rb_elec_earmark ? 1 : 0);
        if (checkedId == com.project.yuyang.sheep.R.id.rb_elec_earmark) {
            binding.etKey.setVisibility(View.VISIBLE);
            viewModel.loadEarMarks();
        } else {
            binding.etKey.setVisibility(View.GONE);
        }
    }

    /**
     * The count lives only in tvNum's text. Plus parses it, adds one and enables minus, so 3
     * becomes 4.
     */
    private void onPlusClick(View view) {
        binding.layoutEdit.ivMinus.setEnabled(true);
        int num = Integer.valueOf(binding.layoutEdit.tvNum.getText().toString());
        binding.layoutEdit.tvNum.setText(String.valueOf(num + 1));
    }

    /**
     * 1 is the floor. At 1 nothing changes, and at 2 the count drops to 1 and minus is disabled,
     * so 3 goes to 2 with minus still enabled.
     */
    private void onMinusClick(View view) {
        int num = Integer.valueOf(binding.layoutEdit.tvNum.getText().toString());
        if (num == 1)
            return;
        if (num == 2)
            binding.layoutEdit.ivMinus.setEnabled(false);
        binding.layoutEdit.tvNum.setText(String.valueOf(num - 1));
    }

    /**
     * Checks run in the order shed, breed, age, sex; the first one that fails shows its toast and
     * stops the submit.
     */
    private void onSubmitClick(View view) {
        if (binding.flowShed.getSelectedList().isEmpty()) {
            ToastUtils.show("请选择羊舍");
            return;
        }
        if (binding.flowSort.getSelectedList().isEmpty()) {
            ToastUtils.show("请选择品种");
            return;
        }
        //任意一个即可
        if (binding.flowAge.getSelectedList().isEmpty() && binding.etAge.getText().length() == 0) {
            ToastUtils.show("请选择羊龄");
            return;
        }
        if (binding.flowSex.getSelectedList().isEmpty()) {
            ToastUtils.show("请选择性别");
            return;
        }
        //专业版，且是电子耳标
        boolean contain = false;
        // Only for pro users with the electronic flag at 1: the typed key text must exactly equal
        // some loaded segment's earmark value.
        if (MMKVUtils.INSTANCE.isSheepPro() && addParam.isElecEarmark() == 1) {
            if (mEarMarkBeanList == null) {
                //如果耳标号段为空
                ToastUtils.show("暂无耳标号段使用,请勿选择电子耳标");
                return;
            }
            // An empty list leaves contain false, so submit is refused with the "already used"
            // toast.
            if (mEarMarkBeanList != null && mEarMarkBeanList.size() > 0) {
                //判断是否包含
                for (int i = 0; i < mEarMarkBeanList.size(); i++) {
                    if (mEarMarkBeanList.get(i).getEarMark().equals(binding.etKey.getText().toString())) {
                        contain = true;
                    }
                }
            }

            if (!contain) {
                //说明不包含
                ToastUtils.show("当前号段已被使用，请更换耳标起始号段");
                return;
            }
        }
        // The count is read from the stepper only at submit time; no listener keeps it in
        // addParam.
        addParam.setSheepNum(Integer.valueOf(binding.layoutEdit.tvNum.getText().toString()));
        //埋点
        MobclickAgentUtils.trackEvent(this, "sheep_add");
        viewModel.addSheep(addParam);
        Logger.d(addParam);
    }
}
