/*
 * Image view that clips its drawing to a rounded rectangle whose four corners can differ. Corner
 * sizes are read from XML attributes as pixel offsets; onLayout caches the laid-out width and
 * height, and onDraw uses those cached values to build the clip path before the superclass draws
 * the image. The absolutePath string is only stored and returned.
 */
package com.project.yuyang.lib.base_view.roundview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.project.yuyang.lib.R;

public class RoundImageView extends AppCompatImageView {

    public RoundImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private String absolutePath;
    /** 宽度 */
    private float viewWidth;
    /** 高度 */
    private float viewHeight;
    /** 默认圆角  */
    private int defaultRadius = 0;
    /** 圆角大小  */
    private int radius;
    /** 各角的圆角大小  */
    private int topLeftRadius;
    private int topRightRadius;
    private int bottomRightRadius;
    private int bottomLeftRadius;



    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            //API 18 以下需要关闭硬件加速才生效
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        /*
          将dimension的值自动转换为像素值
         */
        radius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_radius, defaultRadius);
        topLeftRadius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_topLeftRadius, defaultRadius);
        topRightRadius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_topRightRadius, defaultRadius);
        bottomRightRadius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_bottomRightRadius, defaultRadius);
        bottomLeftRadius = ta.getDimensionPixelOffset(R.styleable.RoundImageView_bottomLeftRadius, defaultRadius);
        // A corner left at the default of 0 takes the shared radius instead, so radius 12 with
        // topLeftRadius 4 gives corners 4, 12, 12, 12. A corner explicitly set to 0 cannot be told
        // apart from an unset one and also takes the radius.
        if (defaultRadius == topLeftRadius) {
            topLeftRadius = radius;
        }
        if (defaultRadius == topRightRadius) {
            topRightRadius = radius;
        }
        if (defaultRadius == bottomRightRadius) {
            bottomRightRadius = radius;
        }
        if (defaultRadius == bottomLeftRadius) {
            bottomLeftRadius = radius;
        }
        ta.recycle();
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    @Override
    public void onDraw(Canvas canvas) {
        //宽高不足以容纳圆角时不裁剪
        int realTopWidthRadius = Math.max(topLeftRadius, bottomLeftRadius) + Math.max(topRightRadius, bottomRightRadius);//顶部宽度
        int realLeftHeightRadius = Math.max(topLeftRadius, topRightRadius) + Math.max(bottomLeftRadius, bottomRightRadius);//左边高度
        if (viewWidth >= realTopWidthRadius && viewHeight > realLeftHeightRadius) {
            Path path = new Path();
            // The path runs clockwise from the end of the top-left corner; each corner is a
            // quadratic curve whose control point is the view's own corner, which rounds it
            // without drawing a true circular arc.
            path.moveTo(topLeftRadius, 0);
            path.lineTo(viewWidth - topRightRadius, 0);
            path.quadTo(viewWidth, 0, viewWidth, topRightRadius);
            path.lineTo(viewWidth, viewHeight - bottomRightRadius);
            path.quadTo(viewWidth, viewHeight, viewWidth - bottomRightRadius, viewHeight);
            path.lineTo(bottomLeftRadius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - bottomLeftRadius);
            path.lineTo(0, topLeftRadius);
            path.quadTo(0, 0, topLeftRadius, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Cached here for onDraw; before the first layout both are 0, so the size check fails and
        // nothing is clipped.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }
}
