/*
 * Drives a feeding screen with three lists: rows of picked materials, each with an editable
 * amount; material totals for the range shown in tvDateFrom and tvDateTo; and past records that
 * load when their list is opened. The view model delivers the material dictionary, the totals and
 * the records through three live events observed in initViewObservable, and the dictionary is
 * cached for the picker dialog. Picking a material adds a row, picking a date reloads the totals,
 * and btnSure checks the rows and sends them with today's date to feedSheep.
 */
package com.project.yuyang.sheep.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hjq.toast.ToastUtils;
import com.project.yuyang.lib.base.BaseActivity;
import com.project.yuyang.lib.base.BaseDialog;
import com.project.yuyang.lib.business.bean.FeedRocordBean;
import com.project.yuyang.sheep.R;
import com.project.yuyang.sheep.databinding.SheepActivityFeedBinding;
import com.project.yuyang.sheep.ui.bean.DictValuePO;
import com.project.yuyang.sheep.ui.dialog.SelectServiceCategoryDialog;
import com.project.yuyang.sheep.viewmodel.ProApplySheepViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.sheep.ui.ShedFeedServiceCategoryListener;

/**
 * 饲喂：the materials fed today with their amounts, the material totals between two dates, and
 * the feeding records.
 */
public class ShedFeedActivity extends BaseActivity<SheepActivityFeedBinding, ProApplySheepViewModel> {

    /**
     * Formats the range dates and the submitted feedDate as zero-padded year-month-day.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * Null until dictValuePOLiveEvent first delivers, so taps on layoutMaterial do nothing before
     * then.
     */
    private List<DictValuePO> materials;

    /** The materials of this feeding; each row's amount is typed in. */
    private final BaseQuickAdapter<FeedRocordBean, BaseViewHolder> feedAdapter = new BaseQuickAdapter<FeedRocordBean, BaseViewHolder>(R.layout.sheep_item_feed) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, FeedRocordBean item) {
            holder.setText(R.id.tv_material_name, item.getMaterialName());
            EditText amount = holder.getView(R.id.et_amount);
            // A recycled EditText still holds the watcher of the item it showed before. Removing
            // it before setText stops that old watcher from copying this item's amount into the
            // previous item.
            amount.removeTextChangedListener((TextWatcher) amount.getTag());
            amount.setText(item.getAmount());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each edit writes the whole text back into the item, so submitFeed reads
                    // typed amounts from the data, not the views.
                    item.setAmount(s.toString());
                }
            };
            amount.addTextChangedListener(watcher);
            // Kept in the tag so the next bind of this view can detach it.
            amount.setTag(watcher);
        }
    };

    private final BaseQuickAdapter<FeedRocordBean, BaseViewHolder> materialAdapter = new BaseQuickAdapter<FeedRocordBean, BaseViewHolder>(com.project.yuyang.lib.R.layout.item_flow_tag) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, FeedRocordBean item) {
            // One total per tag; for example, material corn with amount 12 shows as corn：12kg.
            holder.setText(com.project.yuyang.lib.R.id.tv_tag, item.getMaterialName() + "：" + item.getAmount() + "kg");
        }
    };

    private final BaseQuickAdapter<FeedRocordBean, BaseViewHolder> recordAdapter = new BaseQuickAdapter<FeedRocordBean, BaseViewHolder>(com.project.yuyang.lib.R.layout.item_flow_tag) {
        @Override
        protected void convert(@NonNull BaseViewHolder holder, FeedRocordBean item) {
            // The date comes first, then for each material two spaces and name, amount and kg run
            // together, as in "  corn3kg  hay2kg". A null material list leaves just the date.
            StringBuilder text = new StringBuilder(String.valueOf(item.getFeedDate()));
            if (item.getFeedMaterials() != null) {
                for (FeedRocordBean material : item.getFeedMaterials()) {
                    text.append("  ").append(material.getMaterialName()).append(material.getAmount()).append("kg");
                }
            }
            holder.setText(com.project.yuyang.lib.R.id.tv_tag, text);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.p;
    }

    @Override
    public void initView() {
        super.initView();
        setTitleText("饲喂");
        binding.recyclerFeed.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerFeed.setAdapter(feedAdapter);
        binding.recyclerMaterial.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerMaterial.setAdapter(materialAdapter);
        binding.recyclerRecord.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerRecord.setAdapter(recordAdapter);
        binding.layoutMaterial.setOnClickListener(v -> {
            if (materials != null) {
                new SelectServiceCategoryDialog.Builder(this)
                        .setData(materials)
                        .setListener(new ShedFeedServiceCategoryListener(this))
                        .show();
            }
        });
        binding.tvDateFrom.setOnClickListener(v -> pickDate(binding.tvDateFrom));
        binding.tvDateTo.setOnClickListener(v -> pickDate(binding.tvDateTo));
        binding.btnSure.setOnClickListener(v -> submitFeed());
        binding.btnRecord.setOnClickListener(v -> {
            // GONE and INVISIBLE both count as hidden; every opening reloads the records instead
            // of reusing the last ones.
            boolean show = binding.recyclerRecord.getVisibility() != View.VISIBLE;
            binding.recyclerRecord.setVisibility(show ? View.VISIBLE : View.GONE);
            if (show) {
                viewModel.loadFeedRecords();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        Calendar calendar = Calendar.getInstance();
        binding.tvDateTo.setText(dateFormat.format(calendar.getTime()));
        // The range starts on the first of the current month, so on the 17th it covers the 1st to
        // the 17th, and on the 1st it is a single day.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        binding.tvDateFrom.setText(dateFormat.format(calendar.getTime()));
        viewModel.loadEatMaterialDict();
        // Runs after both dates are set because loadMaterialRecords reads them back from the text
        // views.
        loadMaterialRecords();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.dictValuePOLiveEvent.observe(this, list -> materials = list);
        viewModel.materialLiveEvent.observe(this, materialAdapter::setList);
        viewModel.feedRecordLiveEvent.observe(this, recordAdapter::setList);
    }

    /** A material chosen in the dialog joins this feeding once. */
    public void onServiceCategorySelected(BaseDialog dialog, String serverId, String serverName, int currentSelectPostion) {
        dialog.dismiss();
        // Rows are matched by material code, so picking the same material twice leaves one row.
        for (FeedRocordBean feed : feedAdapter.getData()) {
            if (feed.getMaterialCode().equals(serverId)) {
                return;
            }
        }
        feedAdapter.addData(new FeedRocordBean(serverId, serverName, ""));
    }

    private void loadMaterialRecords() {
        viewModel.loadMaterialRecords(binding.tvDateFrom.getText().toString(), binding.tvDateTo.getText().toString());
    }

    private void pickDate(TextView view) {
        Calendar calendar = Calendar.getInstance();
        // Opens on today's date, not the date already shown. The zero-based month goes straight
        // back into Calendar, so March arrives as 2 and formats as 03.
        new DatePickerDialog(this, (picker, year, month, day) -> {
            calendar.set(year, month, day);
            view.setText(dateFormat.format(calendar.getTime()));
            loadMaterialRecords();
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void submitFeed() {
        if (feedAdapter.getData().isEmpty()) {
            ToastUtils.show("请选择饲料");
            return;
        }
        // Stops at the first row whose amount is null or empty and names that material; other
        // amounts are sent as typed strings.
        for (FeedRocordBean feed : feedAdapter.getData()) {
            if (feed.getAmount() == null || feed.getAmount().isEmpty()) {
                ToastUtils.show("请输入" + feed.getMaterialName() + "的用量");
                return;
            }
        }
        HashMap<String, Object> map = new HashMap<>();
        // The feeding is dated today, independent of the from and to dates shown.
        map.put("feedDate", dateFormat.format(Calendar.getInstance().getTime()));
        // A new list of the same row objects, so later adds or removes in the adapter do not
        // change what feedSheep received.
        map.put("feedMaterials", new ArrayList<>(feedAdapter.getData()));
        viewModel.feedSheep(map);
    }
}
