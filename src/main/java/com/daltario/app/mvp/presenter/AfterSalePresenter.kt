/*
 * Submits after-sale requests for a shop order and builds a bottom-sheet picker for choosing one
 * money entry. A request is either a refund or a return of goods with up to three image strings.
 * Both requests share one flow: a loading message, the shop token read with !!, and the call run
 * through rxSchedulerHelper. That is followed by a view callback or showError, with the
 * subscription handed to addSubscribe. The picker keeps its selection in the isSelect flags of the
 * caller's list plus a local index. On confirm it passes the chosen entry's content string to the
 * listener.
 */
package com.daltario.app.mvp.presenter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.drakeet.multitype.MultiTypeAdapter
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.daltario.app.R
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.bean.MoneyUseBean
import com.daltario.app.dialog.BaseBottomSheetDialog
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.listener.ItemClickStringListener
import com.daltario.app.mvp.contract.AfterSaleContract
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.ui.account.adapter.MoneyListViewBinder
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.utils.Preferences

import javax.inject.Inject

class AfterSalePresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
    RxPresenter<AfterSaleContract.View>(), AfterSaleContract.Presenter<AfterSaleContract.View> {

    /**
     * refund_require_money is passed as a string, so this method does no parsing or range check on
     * the amount before sending it.
     */
    override fun shopOrderRefund(
        order_id: Long,
        order_goods_id: Long,
        refund_type: Int,
        refund_require_money: String,
        refund_reason: String
    ) {
        mView?.showLoading("申请中...")
        val header = Preferences.getShopToken()
        val subscriber =
            mRetrofitHelper.shopOrderRefund(
                header!!,
                order_id,
                order_goods_id,
                refund_type,
                refund_require_money,
                refund_reason
            ).compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<Any>(mView) {

                    override fun onSuccess(mData: Any?) {
                        mView?.dismissLoading()

                        mView?.showShopOrderRefund()
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }

                })
        addSubscribe(subscriber)
    }

    /**
     * The three image arguments are forwarded in order as strings, and this method does not check
     * whether any of them is empty.
     */
    override fun shopOrderRefundAndGoods(
        order_id: Long,
        order_goods_id: Long,
        return_message: String,
        return_img: String,
        return_img2: String,
        return_img3: String
    ) {
        mView?.showLoading("申请中...")
        val header = Preferences.getShopToken()
        val subscriber =
            mRetrofitHelper.shopOrderRefundAndGoods(
                header!!,
                order_id,
                order_goods_id,
                return_message,
                return_img,
                return_img2,
                return_img3
            ).compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<Any>(mView) {

                    override fun onSuccess(mData: Any?) {
                        mView?.dismissLoading()

                        mView?.showShopOrderRefundAndGoods()
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }

                })
        addSubscribe(subscriber)
    }

    /**
     * Builds and shows the picker, then returns right after show. The listener is called later,
     * from the confirm button, and only when a flagged entry is found.
     */
    fun toCreateMoneyDialog(
        context: Context,
        title: String,
        contentList: MutableList<MoneyUseBean>,
        listener: ItemClickStringListener
    ) {
        // Counts unselected entries passed over on confirm; not read anywhere
        var scanCount = 0

        val dialog = BaseBottomSheetDialog(context, R.style.BottomSheetDialog)
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentView = inflater.inflate(R.layout.dialog_select_currency, null)

        dialog.setContentView(contentView)
        dialog.setCanceledOnTouchOutside(true) // 外部点击取消
        dialog.setCancelable(false)

        // 初始化布局控件
        val titleTv = contentView.findViewById<TextView>(R.id.tv_title)
        val exitIv = contentView.findViewById<AppCompatImageView>(R.id.iv_exit)
        val sureBtn = contentView.findViewById<QMUIRoundButton>(R.id.btn_sure)

        exitIv.visibility = View.VISIBLE
        sureBtn.visibility = View.VISIBLE
        val rvContent = contentView.findViewById<RecyclerView>(R.id.rv_content)
        rvContent.visibility = View.VISIBLE
        titleTv.text = title

        // 初始化选中状态
        for (bean in contentList) {
            bean.isSelect = false
        }


        // -1 means no tap yet. It is read only on confirm after a flagged entry is found, and
        // within this dialog a flag is set only by a tap, which also sets this index.
        var currentPosition: Int = -1

        val adapter = MultiTypeAdapter()
        adapter.register(MoneyUseBean::class.java,
            MoneyListViewBinder(context, object : ItemClickListener {
                // Single selection: every flag is cleared, the tapped entry is flagged, and the
                // whole list is rebound so the previously marked row loses its mark.
                override fun itemClickListener(position: Int) {
                    // 设置下选中状态
                    // 清空上次选择
                    for (bean in contentList) {
                        bean.isSelect = false
                    }

                    val bean = contentList[position]
                    bean.isSelect = true

                    contentList[position] = bean

                    adapter.items = contentList
                    adapter.notifyDataSetChanged()

                    currentPosition = position
                }

            }))

        rvContent.apply {
            layoutManager = WrapperLinearLayoutManager(context)
            this.adapter = adapter
        }

        adapter.items = contentList
        adapter.notifyDataSetChanged()

        // 取消
        exitIv.setOnClickListener {
            dialog.dismiss()
        }

        // 确定
        sureBtn.setOnClickListener {

            // Confirm scans for any flagged entry. With three entries and a tap on index 1, i=0 is
            // skipped and i=1 matches, so the listener gets contentList[1].content and the sheet
            // closes. With no flagged entry the loop ends and the dialog stays open.
            for (i in 0 until contentList.size) {
                if (contentList[i].isSelect) {
                    // The reported entry comes from currentPosition rather than i; the two agree
                    // because only the tapped entry carries a flag.
                    listener.itemClickListener(contentList[currentPosition].content)
                    dialog.dismiss()
                    return@setOnClickListener
                }
                scanCount++
            }

        }

        // Shown only after the adapter, the items and both click handlers are in place.
        dialog.show()

    }
}
