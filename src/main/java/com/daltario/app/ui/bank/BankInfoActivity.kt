/*
 * Form for adding a card at a bank chosen earlier, passed in as JSON under INTENT_DATA. initWidget
 * decodes it into bankInfo and shows its name, logo and a default card type. Tapping the type row
 * asks the presenter, which answers through setBankTypeResult. The scan button asks for the camera
 * and, once it is granted, opens ScannerActivity, whose result onActivityResult writes into the
 * card-number field. Submit checks the fields and calls submitBank; on success submitBankResult
 * posts StatusRefresh(true) on EventBus and closes the screen.
 */
package com.daltario.app.ui.bank

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.shouzhong.scanner.Result
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.event.StatusRefresh
import com.daltario.app.mvp.contract.BankInfoContract
import com.daltario.app.mvp.model.BankingListBean
import com.daltario.app.mvp.presenter.BankInfoPresenter
import com.daltario.app.ui.other.ScannerActivity
import com.daltario.app.utils.Convert
import com.daltario.app.widget.GlideUtils
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils

import kotlinx.android.synthetic.main.activity_bank_info.*

import org.greenrobot.eventbus.EventBus

class BankInfoActivity : BaseInjectActivity<BankInfoPresenter>(), BankInfoContract.View,View.OnClickListener{
    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    /**
     * Null until initWidget decodes the intent extra; the !! reads here and in submit need that
     * extra to decode to a BankingListBean.
     */
    private var bankInfo : BankingListBean? = null

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("添加银行卡"))

        bankInfo = Convert.fromJson(intent.getStringExtra(Constants.INTENT_DATA), BankingListBean::class.java)
        tv_bank_name.text = bankInfo!!.bank_name

        // A null or blank logo shows the default placeholder instead, e.g. logo "" loads no image
        // from the network.
        if (bankInfo!!.logo?.isNotBlank() == true){
            GlideUtils.load(this,bankInfo!!.logo!!,iv_bank)
        }else{
            iv_bank.setImageResource(R.mipmap.loading_image_default)
        }

        // Default label shown until setBankTypeResult replaces it; submit sends whatever this
        // label holds.
        tv_bank_type.text = "储蓄卡"
    }

    override fun initSetListener() {
        tv_all_exchange.setOnClickListener(this)
        ll_bank.setOnClickListener(this)
        btn_submit.setOnClickListener(this)
        ll_bank_type.setOnClickListener(this)
    }

    /**
     * The StatusRefresh(true) event is what MyBankListActivity listens for to reload its list
     * before this screen closes.
     */
    override fun submitBankResult() {
        ToastUtils.showCenterToast("银行卡添加成功")
        EventBus.getDefault().post(StatusRefresh(true))
        finish()
    }

    override fun setBankTypeResult(type: String) {
        tv_bank_type.text = type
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

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When nothing comes back, e.g. the scanner closed without a result, the form stays as it
        // is.
        if (data == null){
            return
        }

        val result = data.getStringExtra(Constants.INTENT_DATA)
        when(requestCode){
            // Scanned card number from ScannerActivity
            10000->{
                // The scanner returns its Result as JSON; only its data string is put into the
                // card-number field.
                val resultData = Convert.fromJson(result, Result::class.java)
                et_count.setText(resultData.data)
            }

            else->{}
        }
    }

    override fun onClick(v: View?) {
        // Drops taps that come too close together, so one tap cannot start two requests or two
        // screens.
        if (FastClickUtil.isFastClick()){
            return
        }
        when(v!!.id){
            R.id.ll_bank_type->{
                mPresenter.getBankType(this)
            }
            R.id.tv_all_exchange->{
                // The scanner opens only when every requested permission is granted. Its request
                // code, 10000, is the one onActivityResult matches.
                XXPermissions.with(this).permission(Manifest.permission.CAMERA)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            if (all){
                                ScannerActivity.startForResult(this@BankInfoActivity,10000)
                            }
                        }

                        // never is true once the dialog can no longer be shown, so the system
                        // permission screen opens; otherwise a toast explains the failure.
                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                            if (never) {
                                //在用户已经拒绝授权的情况下，如果进行授权相关的操作，那么权限申请对话框将不会再显示
                                XXPermissions.startPermissionActivity(this@BankInfoActivity, permissions)
                            } else {
                                ToastUtils.showCenterToast("权限获取失败，请先到设置里面允许应用访问拍照权限")
                            }
                        }

                    })
            }
            R.id.ll_bank->{
                //跳入选择银行卡
                AddBankActivity.start(this)
                // Closing the form leaves the bank list in its place on the back stack.
                finish()
            }
            R.id.btn_submit->{
                // Blocks submit only when the label is empty, e.g. when setBankTypeResult
                // delivered an empty string.
                val bankType = tv_bank_type.text.toString()

                if (bankType == ""){
                    ToastUtils.showCenterToast("请先选择银行卡类型")
                    return
                }

                val bankNo = et_count.text.toString()
                // Trimming makes an all-space entry count as empty, and the trimmed value is what
                // gets sent; e.g. " 1234 " is sent as "1234".
                val bankNo2 = bankNo.trim()

                if (bankNo2 == ""){
                    ToastUtils.showCenterToast("请先输入银行卡号")
                    return
                }

                // The card number and type come from the form; the bank name comes from the bank
                // passed in the intent.
                mPresenter.submitBank(bankNo2,bankInfo!!.bank_name,bankType, 0)
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_bank_info
    }

    companion object {
        /**
         * data must be JSON of a BankingListBean, because initWidget decodes it back.
         */
        fun start(activity: Activity,data: String){
            val intent = Intent(activity, BankInfoActivity::class.java)
            intent.putExtra(Constants.INTENT_DATA, data)
            activity.startActivity(intent)
        }
    }
}
