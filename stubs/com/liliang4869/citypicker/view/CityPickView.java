// Stand-in for CityPicker (com.liliang4869:CityPicker, not served): picks province, city, district and street from a bundled list, level by level.
package com.liliang4869.citypicker.view;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.liliang4869.citypicker.entity.City;
import com.liliang4869.citypicker.entity.District;
import com.liliang4869.citypicker.entity.Province;
import com.liliang4869.citypicker.entity.Street;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class CityPickView extends LinearLayout {

    public interface CityPickerListener {
        void cancel();

        void confirm(Province province, City city, District district, Street street);
    }

    private static final String PROVINCE = "陕西省";
    private static final String CITY = "榆林市";
    /** Each row: a district of 榆林市, then its towns and streets. */
    private static final String[][] DISTRICTS = {
            {"榆阳区", "鼓楼街道", "青山路街道", "上郡路街道", "新明楼街道", "驼峰路街道", "崇文路街道", "航宇路街道",
                    "长城路街道", "金沙路街道", "沙河路街道", "鱼河镇", "上盐湾镇", "镇川镇", "麻黄梁镇", "牛家梁镇",
                    "金鸡滩镇", "马合镇", "巴拉素镇", "鱼河峁镇", "青云镇", "古塔镇", "大河塔镇", "小纪汗镇", "芹河镇",
                    "孟家湾乡", "小壕兔乡", "岔河则乡", "补浪河乡", "红石桥乡"},
            {"横山区", "横山街道", "夏州街道", "石湾镇", "高镇", "武镇", "党岔镇", "响水镇", "波罗镇"},
            {"神木市", "滨河新区街道", "西沙街道", "麟州街道", "迎宾路街道", "大保当镇", "高家堡镇", "店塔镇", "锦界镇"},
            {"府谷县", "府谷镇", "黄甫镇", "哈镇", "庙沟门镇", "新民镇", "孤山镇"},
            {"靖边县", "张家畔街道", "东坑镇", "青阳岔镇", "宁条梁镇", "周河镇", "红墩界镇"},
            {"定边县", "定边街道", "贺圈镇", "红柳沟镇", "砖井镇", "白泥井镇", "安边镇"},
            {"绥德县", "名州镇", "薛家峁镇", "崔家湾镇", "定仙墕镇", "枣林坪镇", "义合镇"},
            {"米脂县", "银州街道", "桃镇", "龙镇", "杨家沟镇", "杜家石沟镇"},
            {"佳县", "佳州街道", "坑镇", "店镇", "乌镇", "金明寺镇", "通镇"},
            {"吴堡县", "宋家川街道", "辛家沟镇", "郭家沟镇", "寇家塬镇"},
            {"清涧县", "宽州镇", "石咀驿镇", "折家坪镇", "玉家河镇", "高杰村镇"},
            {"子洲县", "双湖峪街道", "何家集镇", "老君殿镇", "裴家湾镇", "苗家坪镇", "三川口镇"},
    };
    private static final String[] LEVEL_HINTS = {"选择省份", "选择城市", "选择区县", "选择街道"};

    private final String[] picked = new String[4];
    private final TextView[] levelViews = new TextView[4];
    private final ArrayAdapter<String> adapter;
    private int level;
    private boolean streetLevel = true;
    private CityPickerListener listener;

    public CityPickView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text("取消", Color.GRAY);
        TextView title = text("请选择地区", Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView confirm = text("确定", 0xFF0BAB8B);
        cancel.setOnClickListener(v -> cancel());
        confirm.setOnClickListener(v -> confirm());
        bar.addView(cancel);
        bar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        addView(bar);

        LinearLayout path = new LinearLayout(context);
        for (int i = 0; i < levelViews.length; i++) {
            final int target = i;
            levelViews[i] = text("", Color.BLACK);
            levelViews[i].setOnClickListener(v -> showLevel(target));
            path.addView(levelViews[i]);
        }
        addView(path);

        ListView list = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(adapter.getItem(position)));
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, dp(320)));
        showLevel(0);
    }

    public void setListener(CityPickerListener listener) {
        this.listener = listener;
    }

    public void setStreetLevel(boolean streetLevel) {
        this.streetLevel = streetLevel;
        if (!streetLevel) {
            picked[3] = null;
        }
        showLevel(Math.min(level, lastLevel()));
    }

    public void setChecked(String province, String city, String district, String street) {
        String[] wanted = {province, city, district, street};
        Arrays.fill(picked, null);
        int next = 0;
        while (next <= lastLevel() && wanted[next] != null && children(next).contains(wanted[next])) {
            picked[next] = wanted[next];
            next++;
        }
        showLevel(Math.min(next, lastLevel()));
    }

    public void cancel() {
        if (listener != null) {
            listener.cancel();
        }
    }

    private void confirm() {
        if (listener != null) {
            listener.confirm(picked[0] == null ? null : new Province(picked[0]),
                    picked[1] == null ? null : new City(picked[1]),
                    picked[2] == null ? null : new District(picked[2]),
                    picked[3] == null ? null : new Street(picked[3]));
        }
    }

    private void pick(String name) {
        picked[level] = name;
        for (int i = level + 1; i < picked.length; i++) {
            picked[i] = null;
        }
        if (level < lastLevel()) {
            showLevel(level + 1);
        } else {
            showLevel(level);
            confirm();
        }
    }

    private void showLevel(int target) {
        if (target > 0 && picked[target - 1] == null) {
            return;
        }
        level = target;
        adapter.clear();
        adapter.addAll(children(level));
        for (int i = 0; i < levelViews.length; i++) {
            boolean shown = i <= lastLevel() && (i == 0 || picked[i - 1] != null);
            levelViews[i].setVisibility(shown ? VISIBLE : GONE);
            levelViews[i].setText(picked[i] != null ? picked[i] : LEVEL_HINTS[i]);
            levelViews[i].setTextColor(i == level ? 0xFF0BAB8B : Color.BLACK);
        }
    }

    private int lastLevel() {
        return streetLevel ? 3 : 2;
    }

    /** The names to pick from at the given level, under what is picked above it. */
    private List<String> children(int at) {
        switch (at) {
            case 0:
                return Collections.singletonList(PROVINCE);
            case 1:
                return PROVINCE.equals(picked[0]) ? Collections.singletonList(CITY) : Collections.emptyList();
            case 2:
                List<String> districts = new ArrayList<>();
                if (CITY.equals(picked[1])) {
                    for (String[] row : DISTRICTS) {
                        districts.add(row[0]);
                    }
                }
                return districts;
            default:
                for (String[] row : DISTRICTS) {
                    if (row[0].equals(picked[2])) {
                        return Arrays.asList(row).subList(1, row.length);
                    }
                }
                return Collections.emptyList();
        }
    }

    private TextView text(String value, int color) {
        TextView view = new TextView(getContext());
        view.setText(value);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setPadding(dp(14), dp(12), dp(14), dp(12));
        return view;
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
