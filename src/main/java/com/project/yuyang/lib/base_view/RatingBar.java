/*
 * Shows a rating as a row of five ImageViews, each with a click handler that sets the rating to
 * its 1-based position. setRating stores the value, redraws every star and then tells the
 * listener, whether the call came from a tap or from other code.
 */
package com.project.yuyang.lib.base_view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Star rating view: five stars, tapping one sets the rating to its number.
 */
public class RatingBar extends LinearLayout {

    private static final int STARS = 5;

    private float rating;
    private OnRatingChangeListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            ImageView star = new ImageView(context);
            // The loop index keeps changing, so each lambda needs its own final copy: the first
            // star sets 1, the fifth sets 5.
            final int value = i + 1;
            star.setOnClickListener(v -> setRating(value));
            addView(star);
        }
        showStars();
    }

    public void setRating(float rating) {
        this.rating = rating;
        showStars();
        if (listener != null) {
            listener.onRatingChanged(rating);
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }

    /**
     * A star at index i is lit when i < rating, so rating 3 lights indices 0 to 2, and 2.5 also
     * lights three, since 2 < 2.5. The constructor calls this while rating is still 0, so every
     * star starts off.
     */
    private void showStars() {
        for (int i = 0; i < getChildCount(); i++) {
            ((ImageView) getChildAt(i)).setImageResource(i < rating
                    ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
        }
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(float rating);
    }
}
