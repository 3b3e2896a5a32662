/*
 * Acts as a control layer of the player library's VideoView. The player calls attach with its
 * ControlWrapper, then reports play states and progress, and this view answers by showing the
 * cover, the play button, the seek bar and the times. Taps and seek-bar releases go back through
 * the same wrapper. The wrapper is the only shared state: it stays null until attach, which the
 * touch handlers check.
 */
package com.project.yuyang.home.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.project.yuyang.home.databinding.LayoutTiktokControllerBinding;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.player.VideoView;
import xyz.doikki.videoplayer.util.PlayerUtils;

/**
 * The page over a feed video: cover until it plays, play button while paused, progress, and the
 * collect / share / related-videos actions. A tap toggles play.
 */
public class TikTokView extends FrameLayout implements IControlComponent {
    public final LayoutTiktokControllerBinding binding;
    private ControlWrapper controlWrapper;

    public TikTokView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attach set to true, so the layout's views become children of this
        // FrameLayout.
        binding = LayoutTiktokControllerBinding.inflate(LayoutInflater.from(context), this, true);
        setOnClickListener(v -> {
            if (controlWrapper != null) controlWrapper.togglePlay();
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (controlWrapper != null) {
                    // Seeks only on release, and dragging alone does nothing because
                    // onProgressChanged is empty. Example: duration 60000 ms, max 100 and progress
                    // 25 give 60000 * 25 / 100 = 15000 ms.
                    controlWrapper.seekTo(controlWrapper.getDuration() * seekBar.getProgress() / seekBar.getMax());
                }
            }
        });
    }

    @Override
    public void attach(@NonNull ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
                binding.ivThumb.setVisibility(VISIBLE);
                binding.playBtn.setVisibility(GONE);
                break;
            case VideoView.STATE_PLAYING:
                binding.ivThumb.setVisibility(GONE);
                binding.playBtn.setVisibility(GONE);
                // There is no null check here, so attach must have run before play states arrive;
                // startProgress starts the updates that come back through setProgress.
                controlWrapper.startProgress();
                break;
            case VideoView.STATE_PAUSED:
                binding.ivThumb.setVisibility(GONE);
                binding.playBtn.setVisibility(VISIBLE);
                break;
            // Other states leave the cover and the button as they were.
            default:
                break;
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
        // Skips the bar while the duration is 0, avoiding a division by zero; the times are still
        // written. Example: position 15000 of 60000 with max 100 sets the bar to 25.
        if (duration > 0) {
            binding.seekBar.setProgress(position * binding.seekBar.getMax() / duration);
        }
        binding.totalTime.setText(PlayerUtils.stringForTime(duration));
        binding.currTime.setText(PlayerUtils.stringForTime(position));
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
