/*
 * Hosts one consultant list fragment in a pager and drives its search from two inputs: the area
 * name, taken from the "areaName" extra or picked in the township dialog, and the search box text.
 * Each change calls fragment.search with the current area and text; typing is debounced so only a
 * pause of 600 ms triggers a search. The first search, with empty text, is posted to the pager to
 * run later on the main thread rather than inside initView.
 */
package com.project.yuyang.home.ui.activity

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.jakewharton.rxbinding2.widget.RxTextView
import com.project.yuyang.home.R
import com.project.yuyang.home.databinding.HomeActivityLifeServicesBinding
import com.project.yuyang.home.ui.dialog.SelectTownshipDialog
import com.project.yuyang.home.ui.fragment.InformationConsultFragment
import com.project.yuyang.lib.base.BaseActivity
import com.project.yuyang.lib.base.BaseViewModel
import com.project.yuyang.lib.base.FragmentStateAdapter
import com.project.yuyang.lib.utils.ext.click
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

/**
 * 信息咨询: the consultants (one InformationConsultFragment) of the area given (or picked from the
 * townships), searched by name as the user types (600 ms after the last key); a consultant can be called.
 */
@Route(path = "/home/information_consult")
class InformationConsultActivity : BaseActivity<HomeActivityLifeServicesBinding, BaseViewModel>() {

    private val fragment = InformationConsultFragment.newInstance(-1)

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.W
    }

    override fun initView() {
        super.initView()
        binding.tvAreaName.text = intent.getStringExtra("areaName") ?: ""
        binding.ivBack.click { finish() }
        binding.llSelectLoction.click {
            SelectTownshipDialog.Builder(this).setListener { dialog, _, name, _ ->
                dialog.dismiss()
                binding.tvAreaName.text = name
                // The picked name replaces the area and the search runs at once with whatever has
                // been typed.
                fragment.search(name, binding.etSearch.text.toString())
            }.show()
        }
        binding.magicIndicator.visibility = View.GONE
        binding.viewPager.adapter = FragmentStateAdapter(supportFragmentManager, listOf(fragment))
        // skipInitialValue keeps the empty starting text from firing a search; debounce emits off
        // the main thread, so results are moved back to it before views are read.
        disposable = RxTextView.textChanges(binding.etSearch).skipInitialValue().debounce(600, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).subscribe { fragment.search(binding.tvAreaName.text.toString(), it.toString()) }
        binding.viewPager.post { fragment.search(binding.tvAreaName.text.toString(), "") }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops pending debounced searches once the screen is gone.
        disposable?.dispose()
    }

    private var disposable: io.reactivex.disposables.Disposable? = null
}
