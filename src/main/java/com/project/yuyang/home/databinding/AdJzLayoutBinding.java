/*
 * Binds the child views of one layout with a RelativeLayout root and gives callers typed final
 * fields instead of repeated lookups. inflate creates the layout and passes its root to bind. bind
 * looks up each child by id in a fixed order and calls the private constructor only when every
 * lookup succeeded. The first lookup that returns null stops the search, and bind throws with that
 * view's resource name, so a binding object never holds a null view.
 */
package com.project.yuyang.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.project.yuyang.home.R;

/**
 * Binding for layout R.layout.ad_jz_layout with a RelativeLayout root and 28 child views, every one required.
 * A layout lacking any of them cannot be bound.
 */
public final class AdJzLayoutBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each view field is set once by the constructor. Because bind only constructs after every
     * lookup succeeded, the field is never null afterwards.
     */
    @NonNull
    public final ImageView back;
    @NonNull
    public final ImageView back1;
    @NonNull
    public final ImageView backTiny;
    @NonNull
    public final ImageView batteryLevel;
    @NonNull
    public final LinearLayout batteryTimeLayout;
    /**
     * A ProgressBar here and a SeekBar below are two separate views with separate ids, though
     * SeekBar is itself a ProgressBar subclass.
     */
    @NonNull
    public final ProgressBar bottomProgress;
    @NonNull
    public final SeekBar bottomSeekProgress;
    @NonNull
    public final TextView center;
    @NonNull
    public final TextView clarity;
    @NonNull
    public final TextView current;
    @NonNull
    public final ImageView fullscreen;
    @NonNull
    public final LinearLayout layoutBottom;
    /**
     * Shares the RelativeLayout type with the root but is a distinct child found by its own id.
     */
    @NonNull
    public final RelativeLayout layoutTop;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final ImageView next;
    @NonNull
    public final RelativeLayout nextLayout;
    @NonNull
    public final TextView nextText;
    @NonNull
    public final TextView replayText;
    @NonNull
    public final TextView retryBtn;
    @NonNull
    public final LinearLayout retryLayout;
    @NonNull
    public final ImageView start;
    @NonNull
    public final LinearLayout startLayout;
    @NonNull
    public final FrameLayout surfaceContainer;
    @NonNull
    public final ImageView thumb;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView total;
    @NonNull
    public final TextView tvCountDown;
    @NonNull
    public final TextView videoCurrentTime;

    /**
     * Private, so instances come only from bind. With 29 parameters, many of the same type, the
     * argument order in bind must match this order: a swap between two TextViews would still
     * compile and bind the wrong views.
     */
    private AdJzLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
                              @NonNull ImageView back1, @NonNull ImageView backTiny,
                              @NonNull ImageView batteryLevel, @NonNull LinearLayout batteryTimeLayout,
                              @NonNull ProgressBar bottomProgress, @NonNull SeekBar bottomSeekProgress,
                              @NonNull TextView center, @NonNull TextView clarity,
                              @NonNull TextView current, @NonNull ImageView fullscreen,
                              @NonNull LinearLayout layoutBottom, @NonNull RelativeLayout layoutTop,
                              @NonNull ProgressBar loading, @NonNull ImageView next,
                              @NonNull RelativeLayout nextLayout, @NonNull TextView nextText,
                              @NonNull TextView replayText, @NonNull TextView retryBtn,
                              @NonNull LinearLayout retryLayout, @NonNull ImageView start,
                              @NonNull LinearLayout startLayout, @NonNull FrameLayout surfaceContainer,
                              @NonNull ImageView thumb, @NonNull TextView title, @NonNull TextView total,
                              @NonNull TextView tvCountDown, @NonNull TextView videoCurrentTime) {
        this.rootView = rootView;
        this.back = back;
        this.back1 = back1;
        this.backTiny = backTiny;
        this.batteryLevel = batteryLevel;
        this.batteryTimeLayout = batteryTimeLayout;
        this.bottomProgress = bottomProgress;
        this.bottomSeekProgress = bottomSeekProgress;
        this.center = center;
        this.clarity = clarity;
        this.current = current;
        this.fullscreen = fullscreen;
        this.layoutBottom = layoutBottom;
        this.layoutTop = layoutTop;
        this.loading = loading;
        this.next = next;
        this.nextLayout = nextLayout;
        this.nextText = nextText;
        this.replayText = replayText;
        this.retryBtn = retryBtn;
        this.retryLayout = retryLayout;
        this.start = start;
        this.startLayout = startLayout;
        this.surfaceContainer = surfaceContainer;
        this.thumb = thumb;
        this.title = title;
        this.total = total;
        this.tvCountDown = tvCountDown;
        this.videoCurrentTime = videoCurrentTime;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout given to bind, as the ViewBinding contract requires for
        // callers that need the layout's top view.
        return rootView;
    }

    @NonNull
    public static AdJzLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from one and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdJzLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root rather than the parent, and
        // attaching is done by hand just below. A true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.ad_jz_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind performs all lookups on the freshly inflated tree, so an inflated layout that lacks
        // a required view throws here.
        return bind(root);
    }

    @NonNull
    public static AdJzLayoutBinding bind(@NonNull View rootView) {
        // Each lookup that fails leaves its id in "id" for the error message below
        int id;
        // break leaves this block and skips the return, landing at the throw below with id still
        // set to the lookup that failed.
        missingId: {
            id = R.id.a;
            // findViewById searches the whole subtree, so a nested view is found the same way as a
            // direct child. The generic result is cast to the local's type, so a view with the
            // right id but a different class throws ClassCastException here instead.
            ImageView back = rootView.findViewById(id);
            if (back == null) {
                break missingId;
            }

            id = R.id.b;
            ImageView back1 = rootView.findViewById(id);
            if (back1 == null) {
                break missingId;
            }

            id = R.id.c;
            ImageView backTiny = rootView.findViewById(id);
            if (backTiny == null) {
                break missingId;
            }

            // Lookup order decides which missing view gets reported: if both batteryLevel and
            // thumb are absent, the message names R.id.g because it is checked first.
            id = R.id.g;
            ImageView batteryLevel = rootView.findViewById(id);
            if (batteryLevel == null) {
                break missingId;
            }

            id = R.id.h;
            LinearLayout batteryTimeLayout = rootView.findViewById(id);
            if (batteryTimeLayout == null) {
                break missingId;
            }

            id = R.id.j;
            ProgressBar bottomProgress = rootView.findViewById(id);
            if (bottomProgress == null) {
                break missingId;
            }

            id = R.id.k;
            SeekBar bottomSeekProgress = rootView.findViewById(id);
            if (bottomSeekProgress == null) {
                break missingId;
            }

            id = R.id.u;
            TextView center = rootView.findViewById(id);
            if (center == null) {
                break missingId;
            }

            id = R.id.I;
            TextView clarity = rootView.findViewById(id);
            if (clarity == null) {
                break missingId;
            }

            id = R.id.O;
            TextView current = rootView.findViewById(id);
            if (current == null) {
                break missingId;
            }

            // Each id is paired with its field only here. Changing which id a view is found by
            // means changing this assignment, and the error message reports whatever id was last
            // assigned.
            id = R.id.m0;
            ImageView fullscreen = rootView.findViewById(id);
            if (fullscreen == null) {
                break missingId;
            }

            id = R.id.G1;
            LinearLayout layoutBottom = rootView.findViewById(id);
            if (layoutBottom == null) {
                break missingId;
            }

            id = R.id.K1;
            RelativeLayout layoutTop = rootView.findViewById(id);
            if (layoutTop == null) {
                break missingId;
            }

            id = R.id.o2;
            ProgressBar loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.t2;
            ImageView next = rootView.findViewById(id);
            if (next == null) {
                break missingId;
            }

            id = R.id.u2;
            RelativeLayout nextLayout = rootView.findViewById(id);
            if (nextLayout == null) {
                break missingId;
            }

            id = R.id.v2;
            TextView nextText = rootView.findViewById(id);
            if (nextText == null) {
                break missingId;
            }

            id = R.id.Q2;
            TextView replayText = rootView.findViewById(id);
            if (replayText == null) {
                break missingId;
            }

            id = R.id.R2;
            TextView retryBtn = rootView.findViewById(id);
            if (retryBtn == null) {
                break missingId;
            }

            id = R.id.S2;
            LinearLayout retryLayout = rootView.findViewById(id);
            if (retryLayout == null) {
                break missingId;
            }

            // start and startLayout have different ids and types; if their ids were swapped, the
            // generic cast would throw because an ImageView is not a LinearLayout.
            id = R.id.k4;
            ImageView start = rootView.findViewById(id);
            if (start == null) {
                break missingId;
            }

            id = R.id.l4;
            LinearLayout startLayout = rootView.findViewById(id);
            if (startLayout == null) {
                break missingId;
            }

            id = R.id.m4;
            FrameLayout surfaceContainer = rootView.findViewById(id);
            if (surfaceContainer == null) {
                break missingId;
            }

            id = R.id.w4;
            ImageView thumb = rootView.findViewById(id);
            if (thumb == null) {
                break missingId;
            }

            id = R.id.y4;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.B4;
            TextView total = rootView.findViewById(id);
            if (total == null) {
                break missingId;
            }

            id = R.id.V4;
            TextView tvCountDown = rootView.findViewById(id);
            if (tvCountDown == null) {
                break missingId;
            }

            // Last check; getting past it means all 28 lookups returned a view.
            id = R.id.G7;
            TextView videoCurrentTime = rootView.findViewById(id);
            if (videoCurrentTime == null) {
                break missingId;
            }

            // The cast assumes the root is a RelativeLayout; another root type throws
            // ClassCastException rather than the missing-view error.
            return new AdJzLayoutBinding((RelativeLayout) rootView, back, back1, backTiny,
                    batteryLevel, batteryTimeLayout, bottomProgress, bottomSeekProgress, center,
                    clarity, current, fullscreen, layoutBottom, layoutTop, loading, next, nextLayout,
                    nextText, replayText, retryBtn, retryLayout, start, startLayout, surfaceContainer,
                    thumb, title, total, tvCountDown, videoCurrentTime);
        }
        // getResourceName turns the numeric id into its package:type/entry form so the message
        // names the view.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller that catches that type also catches a
        // missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
