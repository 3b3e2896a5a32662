package com.project.yuyang.lib.base.sub;

import android.content.Context;
import android.view.View;

/**
 * One section of a screen stacked in a SubRVAdapter: its layout, the views it finds once, and the
 * data it shows. Data set before the section is on screen is shown when it gets there.
 */
public abstract class SubView<T> {
    private final Context context;
    private View view;
    private T data;

    public SubView(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);

    public abstract void onBindData(T data);

    /** Keeps the data; it is shown when the section is bound. */
    public void setData(T data) {
        this.data = data;
    }

    /** Keeps the data and shows it now if the section is on screen. */
    public void setDataBind(T data) {
        this.data = data;
        if (view != null) {
            onBindData(data);
        }
    }

    /** The section's view, made once (a recycler rebinding it keeps its state). */
    View getView(android.view.ViewGroup parent) {
        if (view == null) {
            view = android.view.LayoutInflater.from(context).inflate(getLayoutId(), parent, false);
            initView(view);
        }
        return view;
    }

    void bind() {
        if (data != null) {
            onBindData(data);
        }
    }
}
