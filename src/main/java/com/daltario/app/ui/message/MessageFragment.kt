/*
 * Fragment that only shows the empty view with the under-development message and image;
 * newInstance passes no arguments.
 */
package com.daltario.app.ui.message

import com.daltario.app.R
import com.daltario.app.base.BaseFragment
import com.daltario.app.widget.UIEmptyView

class MessageFragment : BaseFragment() {

    companion object {
        fun newInstance(): MessageFragment {
            return MessageFragment()
        }
    }

    override fun getLayoutId() = R.layout.fragment_message_layout

    override fun initWidget() {
        // Both the fragment's view and the tip view must already exist here, otherwise the !!
        // throws.
        view?.findViewById<UIEmptyView>(R.id.ui_tip_view)!!.showNotData("我们还在努力开发中", R.mipmap.ic_under_development)
    }

    override fun onResume() {
        super.onResume()
    }

}
