/*
 * Lists, deletes and sets the default exchange account through server calls, and builds the popup
 * menu and confirm dialogs that start those calls. Each request sends the stored app token with a
 * "Bearer " prefix, passes through rxSchedulerHelper and is handed to addSubscribe. Success and
 * failure both dismiss the loading indicator before reporting to the attached view. The confirm
 * buttons of the dialogs call setDefaultAccount or deleteAccount, so confirming starts the request
 * and then closes the dialog. The latest popup is kept in mNormalPopup so its item click handlers
 * can dismiss it.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.daltario.app.R
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.mvp.contract.ExchangeAccountContract
import com.daltario.app.mvp.model.ExchangeAccountList
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.ui.account.AddAccountActivity
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.app.widget.CommonDialog
import com.daltario.common.utils.Preferences
import javax.inject.Inject

class ExchangeAccountPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
    RxPresenter<ExchangeAccountContract.View>(),
    ExchangeAccountContract.Presenter<ExchangeAccountContract.View> {
    /**
     * Shows the loading indicator before subscribing so that either callback can dismiss it; the
     * whole fetched list is passed to showExchangeAccountList.
     */
    override fun getExchangeAccountList() {
        mView?.showLoading("获取中...")
        addSubscribe(mRetrofitHelper.getExchangeAccountList("Bearer " + Preferences.appToken)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<List<ExchangeAccountList>>(mView) {
                override fun onSuccess(mData: List<ExchangeAccountList>?) {
                    mView?.dismissLoading()
                    mView?.showExchangeAccountList(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        )
    }

    /**
     * Sends the account string unchanged. The response body is typed Any and ignored, so
     * showDeleteResult only signals that the request succeeded. It uses the same loading text as
     * the list fetch.
     */
    override fun deleteAccount(account: String) {
        mView?.showLoading("获取中...")
        addSubscribe(mRetrofitHelper.getDeleteExchangeAccount("Bearer " + Preferences.appToken, account)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<Any>(mView) {
                override fun onSuccess(mData: Any?) {
                    mView?.dismissLoading()
                    mView?.showDeleteResult()
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        )
    }

    /**
     * Follows the same flow as deleteAccount. Any refresh of the list after a success is left to
     * the view's showDefaultAccountResult.
     */
    override fun setDefaultAccount(account: String) {
        mView?.showLoading("设置中...")
        addSubscribe(mRetrofitHelper.setDefaultExchangeAccount("Bearer " + Preferences.appToken, account)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<Any>(mView) {
                override fun onSuccess(mData: Any?) {
                    mView?.dismissLoading()
                    mView?.showDefaultAccountResult()
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        )
    }

    /**
     * Null until showPopWindow first runs. Each call replaces it with the newly shown popup.
     */
    private var mNormalPopup: QMUIPopup? = null

    /**
     * data is forwarded unchanged to AddAccountActivity.start. isShowCancel only chooses the label
     * of the second item, and clicking that item always calls the view's showCancel whatever the
     * label says.
     */
    fun showPopWindow(activity: Activity, showView: View, data:String, isShowCancel:Boolean){
        // Inflated with a null parent because the popup supplies the container.
        val root:View = LayoutInflater.from(activity).inflate(R.layout.pop_exchange_account_list,null)
        val tvAdd:TextView = root.findViewById(R.id.tv_exchange_account_add)
        val tvCancel:TextView = root.findViewById(R.id.tv_exchange_account_cancel)
        if(isShowCancel){
            tvCancel.text = "取消删除账户"
        }else{
            tvCancel.text = "删除交易账户"
        }

        // Starts the add-account screen first and then closes the popup. By the time a click
        // happens, mNormalPopup refers to this popup, because it is assigned when show returns.
        tvAdd.setOnClickListener {
            AddAccountActivity.start(activity, data)
            mNormalPopup?.dismiss()
        }
        tvCancel.setOnClickListener {
            mView!!.showCancel()
            mNormalPopup?.dismiss()
        }
        // The width of 180dp and the edge margin of 20dp are converted to pixels for the
        // activity's density. The dim amount of 0.6 darkens the screen behind the popup.
        mNormalPopup = QMUIPopups.popup(activity, QMUIDisplayHelper.dp2px(activity, 180))
            .preferredDirection(1)
            .view(root)
            .edgeProtection(QMUIDisplayHelper.dp2px(activity, 20))
            .dimAmount(0.6f)
            .animStyle(3)
            .skinManager(QMUISkinManager.defaultInstance(activity))
            .show(showView)

    }



    /**
     * Only the positive button changes anything: it calls setDefaultAccount and then dismisses the
     * dialog, while the negative button just closes it.
     */
    fun showSwitchAccountDialog(context: Activity, account:String){
        CommonDialog.Builder(context)
                .setTitle("切换账号")
                .setMessage("是否确认切换此账号为默认交易账户？")
                .setMessageColor(context.resources.getColor(R.color.color_333333))
                .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
                .setPositiveButton("确定") { dialog, which ->
                    setDefaultAccount(account)
                    dialog.dismiss() }
                .setWith(0.8f)
                .create()
                .show()
    }

    /**
     * The account is inserted into the confirm message through %s. Confirming calls deleteAccount
     * before dismissing the dialog.
     */
    fun showDeleteAccountDialog(context: Activity, account:String){
        CommonDialog.Builder(context)
            .setTitle("删除交易账号")
            .setMessage(String.format("是否删除%s此交易账户？", account))
            .setMessageColor(context.resources.getColor(R.color.color_333333))
            .setNegativeButton("取消") { dialog, which -> dialog.dismiss() }
            .setPositiveButton("确定") { dialog, which ->
                deleteAccount(account)
                dialog.dismiss() }
            .setWith(0.8f)
            .create()
            .show()
    }
}
