/*
 * Keeps a quantity of at least 1 shown in tv_num. Minus and plus go through change, which rejects
 * values below 1, shows the value via setCount and notifies the listener. setCount called directly
 * updates the display without notifying.
 */
package com.project.yuyang.lib.base_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.project.yuyang.lib.R;

/**
 * 购买数量：减 / 数量 / 加，最少 1
 */
public class GoodsBuyCounterView extends LinearLayout {

    private final TextView tvNum;
    private int count = 1;
    private onListener listener;

    public GoodsBuyCounterView(Context context) {
        this(context, null);
    }

    public GoodsBuyCounterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_num_edit, this, true);
        tvNum = findViewById(R.id.tv_num);
        findViewById(R.id.minus).setOnClickListener(v -> change(count - 1));
        findViewById(R.id.plus).setOnClickListener(v -> change(count + 1));
    }

    public void setCount(String count) {
        try {
            // Worked values: "5" gives 5, "0" or "-3" gives 1, and "abc" or null throws
            // NumberFormatException and also gives 1.
            this.count = Math.max(1, Integer.parseInt(count));
        } catch (NumberFormatException e) {
            this.count = 1;
        }
        tvNum.setText(String.valueOf(this.count));
    }

    public void setOnListener(onListener listener) {
        this.listener = listener;
    }

    private void change(int newCount) {
        // At count 1, minus is ignored with no callback; at Integer.MAX_VALUE, plus overflows to a
        // negative and is ignored as well.
        if (newCount < 1) {
            return;
        }
        setCount(String.valueOf(newCount));
        if (listener != null) {
            listener.onCountChange(String.valueOf(count));
        }
    }

    public interface onListener {
        void onCountChange(String count);
    }
}
