/*
 * Shows one goods item loaded by goodsId and lets the user put a chosen SKU into the cart or buy
 * it at once. Route extras are injected in initParam; initData requests the details, and the
 * goodsDetailsEvent observer stores them in goods and fills the page. The cart and buy buttons
 * open the same bottom dialog, where each spec choice from CustomAdapter runs chooseSku, which
 * keeps the matching SKU in sku and reprices. The dialog's button builds one ShoppingCartPOS from
 * sku, the goods and quantity, then either asks the view model to add it to the cart or opens the
 * order submission route with it.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.project.yuyang.home.R
import com.project.yuyang.home.adapter.CustomAdapter
import com.project.yuyang.home.bean.GoodsDetailsBean
import com.project.yuyang.home.bean.ShoppingCartPOS
import com.project.yuyang.home.databinding.DialogGoodsDetailBuyBinding
import com.project.yuyang.home.databinding.HomeActivityGoodsDetailsBinding
import com.project.yuyang.home.viewmodel.ShopMallViewModel
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.BaseDialog
import com.project.yuyang.lib.utils.Tools
import com.project.yuyang.lib.utils.loadImg
import com.project.yuyang.lib.utils.loadRoundImg

/**
 * 商品详情: the goods with its pictures and price; 加入购物车 / 立即购买 open the buy dialog, where a
 * SKU (one value per spec) and a quantity are chosen. The reviews line opens the goods reviews.
 */
@Route(path = "/home/goods_details")
class GoodsDetailsActivity : BaseActivity<HomeActivityGoodsDetailsBinding, ShopMallViewModel>() {
    @Autowired
    @JvmField
    var goodsId: String = ""

    @Autowired
    @JvmField
    var shopId: String = ""

    @Autowired
    @JvmField
    var shopName: String = ""

    /**
     * Null until the details arrive; the buttons that need it ignore clicks until then.
     */
    private var goods: GoodsDetailsBean? = null
    /**
     * The SKU matching the current spec choice, or null when none matches; only chooseSku sets it.
     */
    private var sku: GoodsDetailsBean.SkuBean? = null
    /**
     * Kept as the text the counter view reports; reset to "1" each time the dialog opens.
     */
    private var quantity = "1"

    override fun initParam() {
        super.initParam()
        // Runs in initParam so goodsId and shopName hold the extras before initView and initData
        // read them.
        ARouter.getInstance().inject(this)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.home_activity_goods_details
    }

    override fun initView() {
        super.initView()
        setTitleText("商品详情")
        binding.tvShopName.text = shopName
        binding.tvCart.setOnClickListener { ARouter.getInstance().build("/home/shop_cart").navigation() }
        binding.tvAddCart.setOnClickListener { goods?.let { showBuyDialog(it, true) } }
        binding.tvBuyNow.setOnClickListener { goods?.let { showBuyDialog(it, false) } }
        binding.tvEvaluate.setOnClickListener {
            // Before the details have loaded there is nothing to pass, so the click is ignored.
            val bean = goods ?: return@setOnClickListener
            ARouter.getInstance().build("/home/goods_evaluate")
                .withString("praiseOfNum", bean.praiseOfNum)
                .withString("spuId", bean.id)
                .withString("evaluateNum", bean.evaluateNum)
                .navigation()
        }
    }

    override fun initData() {
        super.initData()
        viewModel.loadGoodsDetails(goodsId)
    }

    override fun initViewObservable() {
        super.initViewObservable()
        viewModel.goodsDetailsEvent.observe(this) { bean ->
            goods = bean
            binding.tvName.text = bean.spuName
            binding.tvPrice.text = "¥" + price(bean.spuLowPrice)
            binding.tvEvaluate.text = "商品评价(" + bean.evaluateNum + ")"
            bean.commoditySpuPicBOList.firstOrNull()?.let { loadImg(binding.ivGoods, it.picUrl) }
        }
    }

    /**
     * Prices arrive as whole numbers and are divided by 10000 before formatting to 2 places:
     * 125000 becomes "12.5", which is passed on with a scale of 2.
     */
    private fun price(value: Long): String = Tools.getBigDecimalResult((value / 10000.0).toString(), 2)

    /** The SKU whose spec values, joined as CustomAdapter joins them ("红色|5kg|"), are the chosen ones. */
    private fun chooseSku(bean: GoodsDetailsBean, values: String?) {
        // With values null, as when the dialog opens, the first SKU is taken, or null when skuList
        // is empty; otherwise a SKU with spec values "红色" and "5kg" matches only the string
        // "红色|5kg|", and no match leaves sku null.
        sku = bean.skuList.firstOrNull { s -> values == null || s.commoditySkuSpecValBOList.joinToString("") { it.skuSpecValue + "|" } == values }
    }

    private fun showBuyDialog(bean: GoodsDetailsBean, addCart: Boolean) {
        val buy = DialogGoodsDetailBuyBinding.inflate(layoutInflater)
        val dialog = BaseDialog(this)
        dialog.setContentView(buy.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.window?.setGravity(Gravity.BOTTOM)
        bean.commoditySpuPicBOList.firstOrNull()?.let { loadRoundImg(buy.imgSkuIcon, it.picUrl, 5) }
        // Starts from the first SKU so a price shows before any spec is picked.
        chooseSku(bean, null)
        // With no SKU the goods' lowest price is shown instead.
        buy.tvSkuPrice.text = price(sku?.skuPrice ?: bean.spuLowPrice)
        val adapter = CustomAdapter()
        buy.customView.adapter = adapter
        // Each spec change reselects the SKU and reprices; a choice that matches no SKU falls back
        // to spuLowPrice.
        adapter.setData(bean.specList) { values, _, _ ->
            chooseSku(bean, values)
            buy.tvSkuPrice.text = price(sku?.skuPrice ?: bean.spuLowPrice)
        }
        quantity = "1"
        buy.counterView.setCount(quantity)
        buy.counterView.setOnListener { count -> quantity = count }
        // The dialog shows a single button whose label and action depend on addCart.
        buy.llBtnDouble.visibility = View.GONE
        buy.rtvAddCartSingle.visibility = View.VISIBLE
        buy.rtvAddCartSingle.text = if (addCart) "加入购物车" else "立即购买"
        buy.imgClose.setOnClickListener { dialog.dismiss() }
        buy.rtvAddCartSingle.setOnClickListener {
            // Without a matched SKU there is no skuId to send, so the click is ignored and the
            // dialog stays open.
            val chosen = sku ?: return@setOnClickListener
            val item = ShoppingCartPOS(
                skuId = chosen.id, spuId = bean.id, quantity = quantity,
                spuInfo = listOf(
                    ShoppingCartPOS.SpuInfo(
                        ShoppingCartPOS.CommoditySpuBO(bean.spuName, bean.commoditySpuPicBOList),
                        chosen.commoditySkuSpecValBOList, chosen.skuPrice.toDouble()
                    )
                )
            )
            dialog.dismiss()
            if (addCart) {
                viewModel.addCart(item)
            } else {
                // The submit-order route takes a list of items, so the single item is wrapped in
                // an ArrayList, which is Serializable.
                ARouter.getInstance().build("/home/submit_order").withSerializable("goods", arrayListOf(item)).navigation()
            }
        }
        dialog.show()
    }
}
