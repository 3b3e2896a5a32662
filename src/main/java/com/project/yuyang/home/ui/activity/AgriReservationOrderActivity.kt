/*
 * Shows a paged list of orders loaded through AgricultureOrderHallViewModel, whose currentPage is
 * the shared cursor. Refresh, retry and bus events reset it to 1, and load-more increments it
 * before loading. The informationListLiveEvent observer replaces the list for page 1 and appends
 * for later pages. Tapping an item's accept button stores its id, landIds and village and shows a
 * confirm dialog. Confirming calls confirmReceiveOrder. When receiveOrder then emits, the activity
 * posts "refreshAgriOrderList", which its own observer answers by reloading page 1, and opens the
 * receive-order screen with the stored values.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.toast.ToastUtils
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.project.yuyang.home.R
import com.project.yuyang.home.bean.AgricultureOrderHallBean
import com.project.yuyang.home.databinding.HomeActivityAgriReservationOrderBinding
import com.project.yuyang.home.viewmodel.AgricultureOrderHallViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.MultipleStatusView
import com.project.yuyang.lib.business.view.PopView
import com.project.yuyang.lib.utils.CommonUtil
import com.project.yuyang.lib.utils.LiveDataBus
import com.project.yuyang.lib.utils.ext.click
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory

@Route(path = "/home/agriculture_reservation_order")
class AgriReservationOrderActivity : BaseActivity<HomeActivityAgriReservationOrderBinding, AgricultureOrderHallViewModel>() {

    /**
     * A page returning exactly this many rows keeps load-more enabled; fewer rows end it.
     */
    private val pageSize = 10
    private val adapter = MAdapter()
    /**
     * These three hold the item from the most recent accept tap and are read later by the
     * receiveOrder observer. A declined dialog leaves them set until the next accept tap.
     */
    private var ids: String = ""
    private var landIds: String = ""
    private var village: String = ""

    private fun initRecyclerView() {
        binding.recyclerView.layoutManager = LinearLayoutManager(this@AgriReservationOrderActivity)
        binding.recyclerView.adapter = adapter
        // Only views registered here deliver clicks to the child click listener below.
        adapter.addChildClickViewIds(R.id.n, R.id.o)

        // Has an empty body, so declining in the dialog triggers no action from this activity.
        val onCancel: OnCancelListener = object : OnCancelListener {
            override fun onCancel() {
            }
        }


        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // The cast holds because MAdapter is typed to AgricultureOrderHallBean.
                val item = adapter.getItem(position) as AgricultureOrderHallBean
                if (view.id == R.id.n) {
                    ARouter.getInstance().build("/home/agriculture_reservation_order_details")
                        .withString("ids", item.id)
                        .withString("landIds", item.landIds)
                        .withString("village", item.village)
                        .navigation()
                } else if (view.id == R.id.o) {
                    // These are stored before the dialog is shown because navigation happens
                    // later, in the receiveOrder observer, which has no access to the item.
                    ids = item.id
                    landIds = item.landIds
                    village = item.village.toString()
                    val onConfirmListener: OnConfirmListener = object : OnConfirmListener {
                        override fun onConfirm() {
                            viewModel.confirmReceiveOrder(item.id, true)
                        }
                    }
                    PopView.showReceOrder(
                        this@AgriReservationOrderActivity,
                        "",
                        "请确定是否接单",
                        "否",
                        "是，接单",onConfirmListener,onCancel
                        ,false,
                    ).show()
                }

            }
        })
        // Setting page 1 makes the list observer replace the adapter's data instead of appending.
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.currentPage = 1
                loadOrders()
            }
        })
        adapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
            //上拉加载更多
            override fun onLoadMore() {
                // Incrementing first means the observer sees a page above 1 and appends. For
                // example, after page 1 it becomes 2.
                viewModel.currentPage++
                loadOrders()
            }
        })

    }

    private fun loadOrders() {
        // Passes false as the third argument; only the first load in initData passes true.
        viewModel.loadInformationList(viewModel.currentPage, this.pageSize, false)
    }

    /**
     * Reached from the status view; restarts from the first page.
     */
    override fun onRetryClickListener() {
        viewModel.currentPage = 1
        loadOrders()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_agri_reservation_order
    }

    override fun initData() {
        super.initData()
        viewModel.currentPage = 1
        viewModel.loadInformationList(viewModel.currentPage, this.pageSize, true)
    }

    override fun initMultipleView(): MultipleStatusView? {
        return binding.multipleView
    }


    override fun initView() {
        super.initView()
        binding.ivBack.click {
            finish()
        }


        initRecyclerView()

        // This activity posts this event itself after an order is accepted, so accepting also
        // reloads page 1 here.
        LiveDataBus.getInstance().get("refreshAgriOrderList").observe(this, object : Observer<Any> {
            override fun onChanged(it: Any) {
                viewModel.currentPage = 1
                viewModel.loadInformationList(viewModel.currentPage, pageSize, false)
            }
        })

        binding.layoutHezuoshe.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                jumpWechatMiniProgram("YOUR_MINI_PROGRAM_ID")
            }
        })

    }

    override fun initViewObservable() {
        super.initViewObservable()


        viewModel.informationListLiveEvent.observe(this, object : Observer<ArrayList<AgricultureOrderHallBean>> {
            override fun onChanged(dataList: ArrayList<AgricultureOrderHallBean>) {
                // Called for every result, including load-more pages, where it has nothing to
                // finish.
                binding.refreshLayout.finishRefresh()
                if (viewModel.currentPage == 1) {
                    adapter.setList(dataList)
                } else {
                    adapter.addData(dataList)
                }

                // With pageSize 10, a result of 10 rows marks the load complete so more can load.
                // A result of 7 or 0 rows marks the end.
                if (dataList.isEmpty() || dataList.size < pageSize) {
                    adapter.loadMoreModule.loadMoreEnd()
                } else {
                    adapter.loadMoreModule.loadMoreComplete()
                }

            }
        })

        viewModel.receiveOrder.observe(this, object : Observer<Any> {
            override fun onChanged(it: Any) {
                // Posting first queues the list reload before this screen is covered by the
                // receive-order screen.
                LiveDataBus.getInstance().get("refreshAgriOrderList").setValue("")
                ARouter.getInstance().build("/home/agriculture_receive_order")
                    .withString("ids", ids)
                    .withString("landIds", landIds)
                    .withString("village", village)
                    .navigation()
            }
        })

    }


    fun jumpWechatMiniProgram(appid: String) {
        // Only attempts the launch when the WeChat package is installed; otherwise it shows a
        // toast.
        if (CommonUtil.isPkgInstalled(this, "com.tencent.mm")) {
            val iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            val launchMiniProgramReq = WXLaunchMiniProgram.Req()
            launchMiniProgramReq.userName = appid
            // Requests the release build of the mini program.
            launchMiniProgramReq.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
            iwxapi.sendReq(launchMiniProgramReq)
        } else {
            ToastUtils.show("当前设备未安装微信")
        }
    }

    /**
     * Implementing LoadMoreModule is what gives this adapter the loadMoreModule used for paging.
     */
    class MAdapter : BaseQuickAdapter<AgricultureOrderHallBean, BaseViewHolder>(R.layout.u0, null), LoadMoreModule {
        /**
         * Only delegates to the default implementation.
         */
        override fun addLoadMoreModule(baseQuickAdapter: BaseQuickAdapter<*, *>): BaseLoadMoreModule {
            return super.addLoadMoreModule(baseQuickAdapter)
        }

        /**
         * Village is written to two views, and the area gets the unit 亩 appended.
         */
        override fun convert(holder: BaseViewHolder, bean: AgricultureOrderHallBean) {
            holder.setText(R.id.N5, bean.village)
            holder.setText(R.id.L5, "订单号:" + bean.code)
            holder.setText(R.id.F5, bean.cropTypeAssemble)
            holder.setText(R.id.Q4, bean.totalAreaAssemble + "亩")
            holder.setText(R.id.O4, bean.jobTypeAssemble)
            holder.setText(R.id.N4, bean.createTime)
            holder.setText(R.id.M4, bean.village)
        }
    }

}
