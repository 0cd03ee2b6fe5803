/*
 * Shows a withdrawable amount passed in at launch and starts the withdraw flow. The amount arrives
 * as a string in hundredths and is shown divided by 100. Tapping the transfer button asks the
 * presenter for the bank list. Its reply in showBankList hands the first card's id back to the
 * presenter for a confirm dialog, and an empty list shows nothing. The right title text opens the
 * record list in ReadOrderActivity.
 */
package com.daltario.app.ui.read.withdraw

import android.app.Activity
import android.content.Intent
import android.view.View
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.mvp.contract.WithdrawContract
import com.daltario.app.mvp.model.MyBankBean
import com.daltario.app.mvp.presenter.WithdrawPresenter
import com.daltario.app.ui.read.ReadOrderActivity
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_withdraw.*

class WithdrawActivity : BaseInjectActivity<WithdrawPresenter>(), WithdrawContract.View ,View.OnClickListener {

    override fun initInject() {
        getActivityComponent().inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)

    }

    // Replaced in initWidget by the launch extra.
    private var account = "0"

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        tv_title.text = "账号提现"
        tv_right.text = "提现记录"
        tv_right.setTextColor(resources.getColor(R.color.color_315B4D))

        // The extra must be a numeric string: a missing extra becomes the text "null", and toFloat
        // throws on it. For "12345" the money line shows 123.45.
        account = intent.getStringExtra(Constants.INTENT_DATA).toString()
        tv_account.text = account
        tv_money.text = String.format("可提现%s元人民币，",account.toFloat()/100)

    }

    override fun initSetListener() {
        iv_back.setOnClickListener(this)
        tv_right.setOnClickListener(this)
        btn_transfer.setOnClickListener(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_withdraw
    }
    companion object {
        fun start(activity: Activity,data:String) {
            val intent = Intent(activity, WithdrawActivity::class.java)
            intent.putExtra(Constants.INTENT_DATA, data)

            activity.startActivity(intent)
        }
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

    override fun showBankList(myBankListBean: List<MyBankBean>) {
        // Asks whether to withdraw to the first bound card; the dialog's 确定 only closes it, as no
        // withdraw request exists.
        myBankListBean.firstOrNull()?.let { mPresenter.showDeleteDialog(this, it.id) }
    }


    override fun onClick(v: View?) {
        // Drops taps that FastClickUtil reports as coming too soon after the previous one.
        if (FastClickUtil.isFastClick()){
            return
        }
        when(v!!.id){
            R.id.iv_back -> {
                finish()
            }

            R.id.tv_right -> {
                ReadOrderActivity.start(this, 3)
            }
            // The result comes back through showBankList.
            R.id.btn_transfer -> mPresenter.getBankList()
        }
    }

}
