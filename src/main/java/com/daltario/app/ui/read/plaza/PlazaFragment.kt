/*
 * Placeholder screen that only shows the tip view's no-data state, with an under-development image
 * and a message saying development is still in progress.
 */
package com.daltario.app.ui.read.plaza

import com.daltario.app.R
import com.daltario.app.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_plaza_layout.*

class PlazaFragment : BaseFragment() {

    companion object {
        fun newInstance(): PlazaFragment {
            return PlazaFragment()
        }
    }

    override fun initWidget() {
        ui_tip_view.showNotData("我们还在努力开发中",R.mipmap.ic_under_development)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_plaza_layout
    }
}
