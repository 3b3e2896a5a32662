/*
 * Turns a list of video records into ViewPager pages, one inflated page per position.
 * instantiateItem fills a page's cover, title and click handlers from its record, registers the
 * video URL with PreloadManager and attaches the page. destroyItem detaches the page and drops
 * that same URL from PreloadManager. The page's root view is the key ViewPager keeps, and a
 * ViewHolder stored as that root's tag carries the URL from one call to the other.
 */
package com.project.yuyang.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.project.yuyang.home.R;
import com.project.yuyang.home.bean.VideoDetailsBean2;
import com.project.yuyang.home.databinding.ItemTikTokBinding;
import com.project.yuyang.home.ui.video.cache.PreloadManager;
import com.project.yuyang.home.ui.view.TikTokView;
import com.project.yuyang.home.ui.view.listener.OnViewItemClickListener;
import com.project.yuyang.lib.utils.ImageUtilKt;

import java.util.List;

/** Pages of the short-video feed; each page loads its video ahead while it is attached. */
public class Tiktok2Adapter extends PagerAdapter {
    /**
     * Kept by reference, not copied, so after changing it the caller must call
     * notifyDataSetChanged for getCount and the pages to follow.
     */
    private final List<VideoDetailsBean2> videos;
    /**
     * May stay null; each click handler reads this field only when clicked, so a listener set
     * after pages exist still gets their clicks.
     */
    private OnViewItemClickListener listener;

    public Tiktok2Adapter(List<VideoDetailsBean2> videos) {
        this.videos = videos;
    }

    public void setOnViewItemClickListener(OnViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return videos.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    /** Every page is made again on a change, so one whose video was replaced (a related video picked) shows the new one. */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Not attached here because the root is added to the container below, and adding a view
        // that already has a parent would fail.
        ItemTikTokBinding item = ItemTikTokBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        ViewHolder holder = new ViewHolder(item, position);
        VideoDetailsBean2 video = videos.get(position);
        holder.mVideoUrl = video.getVideoUrl();
        ImageUtilKt.loadImg(holder.mTikTokView.binding.ivThumb, video.getVideoCoverUrl(), R.mipmap.n);
        holder.mTikTokView.binding.tvTitle.setText(video.getTitle());
        holder.mTikTokView.binding.rllCollect.setOnClickListener(v -> {
            if (listener != null) listener.onCollectViewClick(video, v, position);
        });
        holder.mTikTokView.binding.rllShare.setOnClickListener(v -> {
            if (listener != null) listener.onShareViewClick(video, v, position);
        });
        holder.mTikTokView.binding.rllAboutVideo.setOnClickListener(v -> {
            if (listener != null) listener.onViewClick(video, v, position);
        });
        // Each preload started here is matched by a removal keyed on the same URL in destroyItem.
        PreloadManager.getInstance(container.getContext()).addPreloadTask(video.getVideoUrl(), position);
        container.addView(item.getRoot());
        // The root doubles as the page key, which is why isViewFromObject can compare by identity.
        return item.getRoot();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Relies on the ViewHolder constructor having tagged the root with itself, so a page not
        // built by instantiateItem would fail this cast.
        ViewHolder holder = (ViewHolder) ((View) object).getTag();
        PreloadManager.getInstance(container.getContext()).removePreloadTask(holder.mVideoUrl);
    }

    public static class ViewHolder {
        public int mPosition;
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;
        public ImageView mIvCollect;
        /**
         * Private, yet destroyItem reads it, which Java allows from the enclosing class.
         */
        private String mVideoUrl;

        ViewHolder(ItemTikTokBinding item, int position) {
            mPosition = position;
            mTikTokView = item.tiktokView;
            mPlayerContainer = item.container;
            mIvCollect = item.tiktokView.binding.ivCollect;
            item.getRoot().setTag(this);
        }
    }
}
