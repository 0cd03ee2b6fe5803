/*
 * Collects an account name and password for a trading account and submits them through
 * AddAccountPresenter. The exchange arrives from start as JSON of ExchangeAccountList. It can be
 * replaced by one chosen in SelectExchangeActivity, which returns through onActivityResult with
 * request code 1000. Two text watchers keep the confirm button enabled only while both fields are
 * non-empty. On success, showAddResult posts AddAccountRefresh on EventBus and closes the screen.
 */
package com.daltario.app.ui.account

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.event.AddAccountRefresh
import com.daltario.app.mvp.contract.AddAccountContract
import com.daltario.app.mvp.model.ExchangeAccountList
import com.daltario.app.mvp.model.SelectExchangeAccountList
import com.daltario.app.mvp.presenter.AddAccountPresenter
import com.daltario.app.ui.exchange.SelectExchangeActivity
import com.daltario.app.utils.Convert
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_add_account.*
import org.greenrobot.eventbus.EventBus

// 添加交易账户
class AddAccountActivity : BaseInjectActivity<AddAccountPresenter>(), AddAccountContract.View, View.OnClickListener {
    /**
     * Mirrors of the two input fields, updated on each text change and read by both watchers and
     * by the submit click.
     */
    private var account: String = ""
    private var password: String = ""
    /**
     * Exchange passed in at launch; it is used for submission only while selectExchangeAccountBean
     * is still null.
     */
    private var exchangeAccountBean: ExchangeAccountList? = null
    private var selectExchangeAccountBean: SelectExchangeAccountList.SelectExchangeAccountBean? = null
    companion object {
        /**
         * data must be JSON of an ExchangeAccountList, since initWidget parses it and dereferences
         * the result with !!.
         */
        fun start(activity: Activity, data: String) {
            val intent = Intent(activity, AddAccountActivity::class.java)
            intent.putExtra(Constants.INTENT_DATA, data)
            activity.startActivity(intent)
        }
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter!!.attachView(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_account
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("添加交易账户"))
        exchangeAccountBean = Convert.fromJson(intent.getStringExtra(Constants.INTENT_DATA), ExchangeAccountList::class.java)
        tv_exchange_account.text = exchangeAccountBean!!.name
    }

    override fun initSetListener() {
        ll_exchange_account.setOnClickListener(this)
        btn_sure.setOnClickListener(this)
        // setOnClickListener makes a view clickable, so the button is disabled after the listener
        // is set, not before.
        btn_sure.isClickable = false
        btn_sure.isFocusable = false
        et_account.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                account = s.toString()
                // Enables the button only when both fields hold text. For example, typing "a"
                // while the password is still empty keeps the button on the grey color_AEAEAE
                // background.
                when {
                    account == "" -> {
                        btn_sure.isClickable = false
                        btn_sure.isFocusable = false
                        btn_sure.setBackgroundColor(resources.getColor(R.color.color_AEAEAE))
                    }
                    password == "" -> {
                        btn_sure.isClickable = false
                        btn_sure.isFocusable = false
                        btn_sure.setBackgroundColor(resources.getColor(R.color.color_AEAEAE))
                    }
                    else -> {
                        btn_sure.isClickable = true
                        btn_sure.isFocusable = true
                        btn_sure.setBackgroundColor(resources.getColor(R.color.color_315B4D))
                    }
                }
            }
        })
        et_change_pwd.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                password = s.toString()
                // Same rule as the account watcher with the checks swapped, so whichever field
                // changes last decides the state from both stored values.
                when {
                    password == "" -> {
                        btn_sure.isClickable = false
                        btn_sure.isFocusable = false
                        btn_sure.setBackgroundColor(resources.getColor(R.color.color_AEAEAE))
                    }
                    account == "" -> {
                        btn_sure.isClickable = false
                        btn_sure.isFocusable = false
                        btn_sure.setBackgroundColor(resources.getColor(R.color.color_AEAEAE))
                    }
                    else -> {
                        btn_sure.isClickable = true
                        btn_sure.isFocusable = true
                        btn_sure.setBackgroundColor(resources.getColor(R.color.color_315B4D))
                    }
                }
            }
        })
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data is ignored, keeping the current exchange.
        if (data == null) return
        val exchangeAccountBean = data.getStringExtra(Constants.INTENT_DATA)
        // Only request code 1000, from the exchange picker, is handled. The chosen exchange is
        // stored separately, so the launch value is kept as a fallback.
        when (requestCode) {
            1000 -> {
                selectExchangeAccountBean = Convert.fromJson(exchangeAccountBean, SelectExchangeAccountList.SelectExchangeAccountBean::class.java)
                tv_exchange_account.text = selectExchangeAccountBean!!.name
            }
        }
    }

    override fun showAddResult() {
        ToastUtils.showCenterToast("交易账户添加成功")
        // Notifies subscribers of AddAccountRefresh before this screen closes.
        EventBus.getDefault().post(AddAccountRefresh(true))
        finish()
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    override fun onClick(v: View?) {
        // Taps that FastClickUtil reports as fast clicks are dropped, which keeps a double tap
        // from submitting twice.
        if (FastClickUtil.isFastClick()) return
        when (v!!.id) {
            R.id.btn_sure -> {
                // A picked exchange takes priority over the one passed in at launch.
                if (null != selectExchangeAccountBean) {
                    mPresenter!!.addAccount(account, password, selectExchangeAccountBean!!.id)
                } else {
                    mPresenter!!.addAccount(account, password, exchangeAccountBean!!.id)
                }
            }
            //选择交易
            R.id.ll_exchange_account -> {
                // Opens the picker for a result; the choice comes back in onActivityResult under
                // the same code 1000.
                SelectExchangeActivity.startForResult(this, 1000)
            }
        }
    }
}
