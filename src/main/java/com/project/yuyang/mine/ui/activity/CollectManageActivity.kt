/*
 * Shows the user's collected videos as a paged list with an edit mode for picking several of them
 * and deleting them. Every page load goes through CollectViewModel.loadCollectList with
 * viewModel.pageNo. The one quertCollectListEvent observer reads that same pageNo to decide
 * whether a result replaces the list or is appended to it. The edit button's text acts as the mode
 * flag, so row taps either toggle selection or open the video player. Deletion passes
 * adapter.selectData to the view model, but only after a confirm popup.
 */
package com.project.yuyang.mine.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.MultipleStatusView
import com.project.yuyang.lib.business.view.PopView
import com.project.yuyang.lib.utils.LiveDataBus
import com.project.yuyang.mine.R
import com.project.yuyang.mine.bean.CollectListBean
import com.project.yuyang.mine.databinding.MineActivityCollectBinding
import com.project.yuyang.mine.ui.adapter.CollectManageAdapter
import com.project.yuyang.mine.viewmodel.CollectViewModel

@Route(path = "/mine/my_collect")
class CollectManageActivity : BaseActivity<MineActivityCollectBinding, CollectViewModel>() {
    /**
     * Assigned in initRecyclerView. Being lateinit, any access before that assignment throws.
     */
    private lateinit var adapter: CollectManageAdapter

    /**
     * Rows asked for per page. It is also the cutoff for load-more: a page shorter than this
     * counts as the last one.
     */
    private  val pageSize = 10
    override fun onRetryClickListener() {
        reloadFirstPage()
    }
    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.mine_activity_collect
    }

    override fun initMultipleView(): MultipleStatusView {
        return binding.multipleView
    }

    override fun initView() {
        super.initView()
        // Each "refreshVideoList" event posted on the bus resets to page one and reloads.
        LiveDataBus.get().get("refreshVideoList").observe(this){
            reloadFirstPage()
        }
        initRecyclerView()
        binding.tvEidt.setOnClickListener {
            // The label text is the only record of edit mode. While it reads "编辑" the list is not
            // in edit mode, so a tap switches it to "取消" and shows viewAll; the other branch
            // undoes both.
            if(binding.tvEidt.text.equals("编辑")){
                binding.tvEidt.text ="取消"
                binding.viewAll.visibility =View.VISIBLE
            }else{
                binding.tvEidt.text ="编辑"
                binding.viewAll.visibility =View.GONE
            }

        }

        binding.ivBack.setOnClickListener {
            finish()

        }
    }

    override fun initData() {
        super.initData()
        reloadFirstPage()
    }
    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = CollectManageAdapter()
        binding.recyclerView.adapter =adapter

        adapter.setOnItemClickListener { quickAdapter, view, position ->
            val item = quickAdapter.data[position] as CollectListBean
            val ivSelect =view.findViewById<ImageView>(R.id.v0)
            // In edit mode a tap toggles the position in adapter.mutilSelectedList and mirrors the
            // result on the row's v0 selected state. Outside edit mode it routes to the player
            // with the item's title, id, url and cover.
            if(binding.tvEidt.text.toString().equals("取消")){
                if (adapter.mutilSelectedList.contains(position)) {
                    adapter.mutilSelectedList.remove(position)
                    ivSelect.isSelected = false;
                } else {
                    adapter.mutilSelectedList.add(position)
                    ivSelect.isSelected = true;
                }
            }else{
                ARouter.getInstance().build("/home/video_play_show")
                    .withString("videoTitle", item.title)
                    .withString("videoId", item.followVideoId)
                    .withString("videoUrl", item.videoUrl)
                    .withString("videoThumb", item.videoCoverUrl)
                    .navigation()
            }
        }

        // Pull-to-refresh resets to page one so that the observer replaces the list instead of
        // appending to it.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.pageNo=1
            viewModel.loadCollectList(viewModel.pageNo, pageSize, true)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            // pageNo is raised before the request. The observer then sees a value other than 1 and
            // appends the result.
            viewModel.pageNo++
            viewModel.loadCollectList(viewModel.pageNo, pageSize, true)
        }
    }

    private fun reloadFirstPage() {
        viewModel.pageNo = 1
        loadCollectList()
    }

    private fun loadCollectList(){
        viewModel.loadCollectList(viewModel.pageNo, pageSize, true)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.quertCollectListEvent.observe(this) { dataList ->
            binding.refreshLayout.finishRefresh()
            if (viewModel.pageNo == 1)
                adapter.setList(dataList)
            else
                adapter.addData(dataList)

            // With pageSize 10, a page of 10 rows calls loadMoreComplete, so scrolling asks for
            // the next page. A page of 4 rows, or an empty one, calls loadMoreEnd(false) and stops
            // further requests.
            if (dataList.size == 0 || dataList.size < pageSize) {
                adapter.loadMoreModule.loadMoreEnd(false)
            } else {
                adapter.loadMoreModule.loadMoreComplete()
            }
        }


        binding.checkbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Select-all and clear are both left to the adapter.
                adapter.selectAll()
            } else {
                adapter.clearSelection()
            }
        }
        binding.tvDel.setOnClickListener {
            // Deleting needs at least one entry in adapter.selectData; with none, a toast asks the
            // user to choose videos. On confirm, the label is reset and viewAll hidden before
            // deleteCollectVideo runs, and the position list is cleared afterwards.
            if(adapter.selectData.size>0){
                PopView.createConfirmPopup(this, "", "确定删除？", null, "确定",
                    OnConfirmListener {
                        binding.tvEidt.text ="编辑"
                        binding.viewAll.visibility=View.GONE
                        binding.viewAll.visibility=View.GONE
                        viewModel.deleteCollectVideo(adapter.selectData,true)
                        adapter.mutilSelectedList.clear()
                    }, null, false).show()
            }else{
                ToastUtils.show("请选择要删除的视频")
            }

        }
    }
}
