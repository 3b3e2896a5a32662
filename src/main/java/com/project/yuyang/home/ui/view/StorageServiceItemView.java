/*
 * Builds a compound row view by inflating its layout into itself and keeping references to three
 * text views, a rounded text view and a rounded container. All three constructors end in initView,
 * so those references exist whether the view is created in code or from XML. setContainerWeight
 * changes the container's share of its parent's width.
 */
package com.project.yuyang.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.project.yuyang.home.R;
import com.project.yuyang.lib.base_view.roundview.RoundConstrainLayout;
import com.project.yuyang.lib.base_view.roundview.RoundTextView;

public class StorageServiceItemView extends LinearLayoutCompat {

    private TextView nameText;
    private TextView priceText;
    private TextView valueText;
    private RoundTextView actionButton;

    private RoundConstrainLayout container;

    public StorageServiceItemView(@NonNull Context context) {
        super(context);
        initView(context);
    }
    /**
     * Inflation attaches to this view (attachToRoot true), so root is this view and each lookup
     * searches the inflated children; every constructor runs this before any other member can be
     * used.
     */
    private void initView(Context context) {
        View root=LayoutInflater.from(context).inflate(R.layout.T0,this,true);
        nameText=root.findViewById(R.id.F5);
        priceText=root.findViewById(R.id.x6);
        valueText=root.findViewById(R.id.y6);
        actionButton=root.findViewById(R.id.m);
        container=root.findViewById(R.id.z2);


    }

    /**
     * The cast needs container to sit directly inside a ConstraintLayout, or it throws
     * ClassCastException; the params object is changed in place, and 0.5 means half the parent's
     * width.
     */
    public void setContainerWeight(float weight){
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams)container.getLayoutParams();
        layoutParams.matchConstraintPercentWidth= weight;
    }

    public StorageServiceItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StorageServiceItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
}
