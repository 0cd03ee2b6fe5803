/*
 * Shows a scannable code whose content is a JSON CodeRes payload tagged with type 1, holding the
 * user id, an amount, a currency code and a remark. At start-up the presenter is asked for the
 * currency and the user info. Each of those callbacks serializes a fresh payload from the fields
 * held here and has the presenter draw it into iv_code. A change of amount or remark does the
 * same. The amount and remark come back from SettingMoneyActivity under request code 1001, and the
 * button that opens that screen also clears them.
 */
package com.daltario.app.ui.scan_code

import android.app.Activity
import android.content.Intent
import android.view.View

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.bean.CodeRes
import com.daltario.app.mvp.contract.TwoDimensionalCodeContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.presenter.TwoDimensionalCodePresenter
import com.daltario.app.mvp.request.RegisterInfoModel
import com.daltario.app.utils.Convert
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.Preferences
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_collect_money_code.*

class CollectMoneyCodeActivity : BaseInjectActivity<TwoDimensionalCodePresenter>(),
    TwoDimensionalCodeContract.View, View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.activity_collect_money_code
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, CollectMoneyCodeActivity::class.java))
        }
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("收款码", R.mipmap.ic_back_white))
        mPresenter.getCurrency()
        // The stored mobile number is force-unwrapped, so a null value throws here before the
        // user-info request starts.
        mPresenter.getUserInfo(Preferences.getUserMobile()!!, 1)
    }

    // Starts at 0, so any code drawn before getUserInfoResult runs carries uid 0.
    private var uid: Long = 0
    override fun getUserInfoResult(result: RegisterInfoModel) {
        uid = result.id
        var res = CodeRes(1, uid, account!!, currentRate!!, mark!!)
        mPresenter.createCodeImage(iv_code, Convert.toJson(res))

    }

    // Defaults until showCurrency replaces them; symbal is handed to SettingMoneyActivity when the
    // amount screen opens.
    private var currentRate: String = "CNY"
    private var symbal: String = "￥"
    override fun showCurrency(currencyBean: CurrencyBean) {
        tv_exchange_tag.setText(currencyBean.symbal + currencyBean.name + "(" + currencyBean.unit + ")")
        // unit is the currency code the payload carries; the code on screen is redrawn with it.
        currentRate = currencyBean.unit
        symbal = currencyBean.symbal
        var res = CodeRes(1, uid, account!!, currentRate!!, mark!!)
        mPresenter.createCodeImage(iv_code, Convert.toJson(res))
    }

    override fun initSetListener() {
        iv_exchange_b.setOnClickListener(this)
        tv_set_count.setOnClickListener(this)
        ll_scan.setOnClickListener(this)
    }

    override fun showLoading(msg: String) {
        showLoadingDialog(msg)
    }

    override fun dismissLoading() {
        dismissLoadingDialog()
    }

    override fun showPwdResult(pwd: String) {

    }

    override fun showError(code: Int, msg: String) {
        ToastUtils.showCenterToast(msg)
    }

    // account holds the amount as text, with "0.00" meaning no amount is set; mark is the remark,
    // and empty means none.
    private var account = "0.00"
    private var mark = ""
    override fun onClick(v: View?) {
        // A click that FastClickUtil reports as too soon after the previous one is dropped.
        if (FastClickUtil.isFastClick()) return
        when (v!!.id) {
            R.id.iv_exchange_b -> {//切换货币
                mPresenter.toCreateDialogNew(this, "选择币种")
            }
            R.id.tv_set_count -> {//设置金额
                // The button's own label serves as its state. While it shows the clear label an
                // amount is set, so a press resets the amount and remark, hides both views and
                // redraws the code. Otherwise the press opens the amount screen.
                if (tv_set_count.text == "清除金额") {
                    tv_set_count.text = "设置金额"
                    account = "0.00"
                    mark = ""
                    tv_count.visibility = View.GONE
                    tv_mark.visibility = View.GONE
                    var res = CodeRes(1, uid, account!!, currentRate!!, mark!!)
                    mPresenter.createCodeImage(iv_code, Convert.toJson(res))

                } else
                    SettingMoneyActivity.start(this, symbal, 1001)
            }
            R.id.ll_scan -> {//进入扫一扫
                ScanActivity.start(this)
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null Intent, as when the started screen closes without a result, leaves every field
        // and view as it was.
        if (data == null) return
        var am = data!!.getStringExtra(Constants.INTENT_DATA)
        var ms = data!!.getStringExtra(Constants.INTENT_MARK)
        // Both extras are read first, but only request code 1001 from the amount screen acts on
        // them.
        if (requestCode == 1001) {
            // An absent amount, or one that parses to zero such as "0" or "0.00", resets account
            // to "0.00" and hides tv_count. A value like "12.50" is stored as given and shown. A
            // non-numeric string makes toFloat throw NumberFormatException.
            if ((am == null || am!!.toFloat() == 0f)) {
                account = "0.00"
                tv_count.visibility = View.GONE
            } else {
                account = am
                tv_count.visibility = View.VISIBLE
                tv_count.text = am
                tv_set_count.text = "清除金额";
            }

            // A null or empty remark clears mark and hides tv_mark.
            if ((ms == null || ms == "")) {
                tv_mark.visibility = View.GONE
                mark = ""
            } else {
                mark = ms
                tv_mark.visibility = View.VISIBLE
                tv_mark.text = mark

            }
            // The payload is rebuilt from all four fields, so the code on screen matches the
            // amount and remark just entered.
            var res = CodeRes(1, uid, account!!, currentRate!!, mark!!)
            mPresenter.createCodeImage(iv_code, Convert.toJson(res))
        }
    }

}
