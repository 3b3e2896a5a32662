/*
 * Builds one check box per plot on each bind and records the checked plots' ids in a set that
 * outlives rebinding, so a new list shows the boxes of ids already in the set as checked.
 */
package com.project.yuyang.land.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.project.yuyang.land.R;
import com.project.yuyang.lib.base.sub.SubView;
import com.project.yuyang.lib.business.bean.LandInfoBean;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/** Booking section: the user's plots, any number of them checked. */
public class SubMachineSelectLand extends SubView<ArrayList<LandInfoBean>> {
    /**
     * Insertion order keeps the JSON array in the order boxes were checked; a set holds each id
     * once.
     */
    private final Set<String> selectedIds = new LinkedHashSet<>();
    private LinearLayout landLayout;

    public SubMachineSelectLand(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.land_sub_select_land;
    }

    @Override
    public void initView(View view) {
        landLayout = view.findViewById(R.id.ll_lands);
    }

    @Override
    public void onBindData(ArrayList<LandInfoBean> lands) {
        // Clearing first stops a repeat bind from doubling the boxes.
        landLayout.removeAllViews();
        for (LandInfoBean land : lands) {
            CheckBox checkBox = new CheckBox(getContext());
            checkBox.setText(land.getLandName() + "  " + land.getLandArea() + "亩");
            checkBox.setChecked(selectedIds.contains(land.getId()));
            // Set after setChecked, so restoring a previous check does not fire this listener.
            checkBox.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    selectedIds.add(land.getId());
                } else {
                    selectedIds.remove(land.getId());
                }
            });
            landLayout.addView(checkBox);
        }
    }

    /** The checked plots' ids as a JSON array, or "" when none is checked. */
    public String getSelectedLand() {
        // Ids "12" and "15" checked in that order give ["12","15"].
        return selectedIds.isEmpty() ? "" : new JSONArray(selectedIds).toString();
    }
}
