/*
 * Home-screen section that binds its layout and loads a video list by handing the work to a
 * HomeVideoListFragment. The fragment is looked up by container id in the activity's fragment
 * manager. If it is found, that fragment loads the data; otherwise a fresh instance fetches it.
 * Tapping "more" opens the video expert search, and every "refreshVideoList" message on
 * LiveDataBus reloads the attached fragment.
 */
package com.project.yuyang.home.ui.view;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.project.yuyang.home.R;
import com.project.yuyang.home.databinding.HomeSubArgiculBinding;
import com.project.yuyang.home.ui.fragment.HomeVideoListFragment;
import com.project.yuyang.lib.base.sub.SubView;
import com.project.yuyang.lib.utils.LiveDataBus;

public class SubArgiculView extends SubView<String> {
    /**
     * Kept because it supplies the fragment manager for the lookups and acts as the lifecycle
     * owner for the refresh observer.
     */
    private FragmentActivity activity;
    private HomeSubArgiculBinding binding;

    public SubArgiculView(FragmentActivity activity) {
        super(activity);
        this.activity=activity;
    }

    @Override
    public int getLayoutId() {
        return R.layout.V0;
    }

    @Override
    public void initView(View view) {
        binding= HomeSubArgiculBinding.bind(view);
        // Looked up once and captured by the observer below; if no matching fragment is attached
        // at this moment, later refresh messages do nothing for this view.
        Fragment fragment=activity.getSupportFragmentManager().findFragmentById(R.id.r0);
        // The first load runs as soon as the view is bound, with no completion callback.
        loadVideoList(null);
        binding.ivMoreVideo.setOnClickListener(v->{
            // The int extra key is spelled "postion" here, and the target screen must read it
            // under that exact spelling.
            ARouter.getInstance()
                    .build("/home/video_expert_search")
                    .withInt("postion",0)
                    .navigation();
        });
        // The observer is bound to the activity's lifecycle, so it stops when the activity is
        // destroyed; refreshes pass no callback.
        LiveDataBus.getInstance().get("refreshVideoList")
                .observe(activity, data -> {
                    if (fragment != null && fragment instanceof HomeVideoListFragment) {
                        ((HomeVideoListFragment) fragment).initData("", 0,null);
                    }
                });
    }

    @Override
    public void onBindData(String s) {

    }
    /**
     * The callback reaches whichever path runs. In the fallback, the new fragment instance is not
     * added to any fragment manager here; it only calls fetchVideoList.
     */
    public void loadVideoList(IHomeDataCallBack callBack){
        Fragment fragment=activity.getSupportFragmentManager().findFragmentById(R.id.r0);
        if (fragment != null && fragment instanceof HomeVideoListFragment) {
            ((HomeVideoListFragment) fragment).initData("", 0,callBack);
        }
        else {
            HomeVideoListFragment.newInstance().fetchVideoList(callBack);

        }
    }
    /**
     * Lets callers of loadVideoList learn when loading has finished.
     */
    public interface IHomeDataCallBack {
        void onLoadComplete();
    }
}
