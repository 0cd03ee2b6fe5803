/*
 * Backs the home screen: it shows a small popup anchored to a given view that routes to the
 * transfer-in or transfer-out activity, and loads home news from RetrofitHelper. The news request
 * follows a show-loading, fetch, dismiss-loading pattern and ends in either showHomeNews or
 * showError on the attached view. The popup instance is kept in a field so its row click handlers
 * can close it.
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
import com.daltario.app.mvp.contract.HomeContract
import com.daltario.app.mvp.model.HomeNewsBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.ui.account.TransferInActivity
import com.daltario.app.ui.account.TransferOutActivity
import com.daltario.app.utils.rxSchedulerHelper
import javax.inject.Inject

class HomePresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper
) : RxPresenter<HomeContract.View>(),
    HomeContract.Presenter<HomeContract.View> {

    /**
     * Holds the most recently shown popup; every showPopWindow call replaces it, so the click
     * handlers dismiss whichever popup was shown last.
     */
    private var mNormalPopup: QMUIPopup? = null

    /**
     *        转入 / 转出 弹窗
     */
    fun showPopWindow(activity: Activity, showView: View) {
        val view = LayoutInflater.from(activity).inflate(R.layout.pop_common_list, null)
        val tvTransferIn: TextView = view.findViewById(R.id.tv_transfer_in)
        val tvTransferOut: TextView = view.findViewById(R.id.tv_transfer_out)
        // The handlers read mNormalPopup when tapped, not when created, so they see the popup
        // assigned below even though it is built after them.
        tvTransferIn.setOnClickListener {
            TransferInActivity.start(activity)
            mNormalPopup?.dismiss()
        }
        tvTransferOut.setOnClickListener {
            TransferOutActivity.start(activity)
            mNormalPopup?.dismiss()
        }
        // The popup is 150 dp wide, prefers to open below showView, keeps 20 dp from the screen
        // edges and dims the background to 0.6.
        mNormalPopup = QMUIPopups.popup(
            activity,
            QMUIDisplayHelper.dp2px(activity, 150)
        )
            .preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
            .view(view)
            .edgeProtection(QMUIDisplayHelper.dp2px(activity, 20))
            .dimAmount(0.6f)
            .animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)
            .skinManager(QMUISkinManager.defaultInstance(activity))
            .show(showView)
    }

    /**
     *        数据请求配置
     */
    override fun getHomeNews() {
        // Loading is shown before the request and dismissed in both callbacks before the result or
        // error is delivered.
        mView?.showLoading("获取中...")
        val mDisposable = mRetrofitHelper
            .getHomeInfo()
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<HomeNewsBean>(mView) {
                override fun onSuccess(mData: HomeNewsBean?) {
                    mView?.dismissLoading()
                    mView?.showHomeNews(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        addSubscribe(mDisposable)
    }
}
