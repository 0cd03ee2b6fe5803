/*
 * Backs a currency-exchange screen by fetching the wallet, the exchange rate and the currency list
 * through RetrofitHelper, each with a bearer token from Preferences, and passing results or errors
 * to the view. getRate caches the returned RateList in rage, which showTransferDialog and
 * showPayDialog read later, so a rate must arrive before those dialogs are opened. An exchange
 * runs as a confirmation dialog, then the pay-password dialog, then exchangeCurrency with the
 * cached rate and the typed password. getCurrency stores the fetched list and then opens the
 * currency picker. toCreateMoneyDialog builds a separate single-choice bottom sheet over a
 * caller-supplied list.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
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
import com.daltario.app.dialog.PayPwdInputDialogUtils
import com.daltario.app.dialog.SelectCurrencyDialogUtils
import com.daltario.app.listener.ItemClickCurrencyListener
import com.daltario.app.listener.ItemClickListener
import com.daltario.app.listener.ItemClickStringListener
import com.daltario.app.mvp.contract.CurrencyExchangeContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.RateListBean.RateList
import com.daltario.app.mvp.model.WalletBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.ui.account.adapter.MoneyListViewBinder
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.app.widget.CommonDialog
import com.daltario.app.widget.WrapperLinearLayoutManager
import com.daltario.common.utils.Preferences
import com.daltario.common.widght.ToastUtils
import javax.inject.Inject

class CurrencyExchangePresenter @Inject constructor(
    private val mRetrofitHelper: RetrofitHelper
) : RxPresenter<CurrencyExchangeContract.View>(), CurrencyExchangeContract.Presenter<CurrencyExchangeContract.View> {
    /**
     * Replaced by getCurrency on success and handed to the picker in toCreateDialogNew; it stays
     * empty until the first successful fetch.
     */
    var currencyList: List<CurrencyBean> = mutableListOf()
    /**
     * Last rate from getRate, read with !! by showTransferDialog and showPayDialog, so calling
     * either before a rate arrives throws NullPointerException.
     */
    private var rage: RateList? = null

    /**
     * isShowLoading gates both showing and dismissing the indicator, so a silent refresh never
     * dismisses a loader it did not open.
     */
    override fun getWalletDetail(isShowLoading: Boolean, unit: String) {
        if (isShowLoading) mView?.showLoading("获取中...")
        // The header value is rebuilt on every call from the stored app token, so a token saved
        // between calls is picked up.
        val token = "Bearer ${Preferences.appToken}"
        addSubscribe(mRetrofitHelper.getWallet(token, unit)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<WalletBean>(mView) {
                override fun onSuccess(mData: WalletBean?) {
                    if (isShowLoading) mView?.dismissLoading()
                    // mData!! means a success callback with a null body throws here instead of
                    // reaching the view.
                    mView?.showWallet(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    if (isShowLoading) mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        )
    }

    /**
     * The loader is always shown here; rate comes from the cached RateList and pwd from the
     * password dialog, and on success the view gets only a signal, not the response body.
     */
    override fun exchangeCurrency(
        amount: String,
        unit: String,
        rate: String,
        toUnit: String,
        attr: String,
        use: String,
        pwd: String
    ) {

        mView?.showLoading("兑换中...")
        val token = "Bearer ${Preferences.appToken}"
        addSubscribe(mRetrofitHelper.exchangeCurrencyResult(token, amount, unit, rate, toUnit, attr, use, pwd)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<Any>(mView) {
                override fun onSuccess(mData: Any?) {
                    mView?.dismissLoading()
                    mView?.showExchangeResult()
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        )
    }

    override fun getRate(unit: String, toUnit: String) {
        val token = "Bearer ${Preferences.appToken}"
        addSubscribe(mRetrofitHelper.getRate(token, unit, toUnit)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<RateList>(mView) {
                override fun onSuccess(mData: RateList?) {
                    // Cached before the view is told, so the confirmation prompt and the later
                    // exchange request use this same price.
                    rage = mData
                    mView!!.getRate(mData!!)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        )
    }


    /**
     * context and title are not sent to the server; they are kept for the picker opened once the
     * list arrives.
     */
    override fun getCurrency(context: Context, title: String) {
        mView?.showLoading("加载中...")
        val token = "Bearer ${Preferences.appToken}"
        addSubscribe(mRetrofitHelper.getCurrency(token)
            .compose(rxSchedulerHelper())
            .subscribeWith(object : BaseSubscriber<List<CurrencyBean>>(mView) {
                override fun onSuccess(mData: List<CurrencyBean>?) {
                    mView?.dismissLoading()
                    // The list is overwritten rather than merged, so each call shows exactly what
                    // the server returned.
                    this@CurrencyExchangePresenter.currencyList = mData!!
                    toCreateDialogNew(context, title)
                }

                override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                    mView?.dismissLoading()
                    mView?.showError(statusCode, apiErrorModel.message)
                }
            })
        )
    }


    /**
     * Shows the cached price in the prompt; confirming opens the password dialog and then closes
     * this one.
     */
    fun showTransferDialog(context: Activity, amount: String, unit: String, toUnit: String, attr: String, use: String) {
        CommonDialog.Builder(context)
            .setMessage(String.format("当前汇率是%s，是否兑换？", rage!!.price))
            .setMessageColor(context.resources.getColor(R.color.color_333333))
            .setNegativeButton("取消") { dialogInterface, i -> dialogInterface.dismiss() }
            .setPositiveButton("确定") { dialogInterface, i ->
                showPayDialog(context, amount, unit, toUnit, attr, use)
                dialogInterface.dismiss()
            }
            .setWith(0.8f)
            .create()
            .show()
    }

    /**
     * The rate is read from rage when the password is submitted, not when this dialog opens, so a
     * getRate finishing in between changes the rate that is sent.
     */
    fun showPayDialog(context: Activity, amount: String, unit: String, toUnit: String, attr: String, use: String) {
        PayPwdInputDialogUtils.get()?.showDialog(
            context,
            object : ItemClickStringListener {
                override fun itemClickListener(content: String) {
                    // content is the entered password and is passed as pwd.
                    exchangeCurrency(amount, unit, rage!!.price, toUnit, attr, use, content)
                }
            },
            true
        )

    }

    fun toCreateDialogNew(
        context: Context,
        title: String
    ) {
        // The picker gets the current currencyList, and a chosen currency goes to the view through
        // showCurrency.
        SelectCurrencyDialogUtils.get()!!.toCreateDialogNew(
            context,
            title,
            currencyList,
            object : ItemClickCurrencyListener {
                override fun itemClickListener(content: CurrencyBean) {
                    mView!!.showCurrency(content)
                }
            })
    }


    /**
     * The row flags are changed in place in the caller's list, and listener receives the chosen
     * row's content when the send button is pressed.
     */
    fun toCreateMoneyDialog(
        context: Context, title: String,
        contentList: MutableList<MoneyUseBean>, listener: ItemClickStringListener
    ) {

        val dialog = BaseBottomSheetDialog(context, R.style.BottomSheetDialog)
        val root = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.dialog_select_currency, null)

        dialog.setContentView(root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(false)

        val tv_title = root.findViewById<TextView>(R.id.tv_title)
        val iv_exit = root.findViewById<AppCompatImageView>(R.id.iv_exit)
        val iv_send = root.findViewById<QMUIRoundButton>(R.id.iv_send)
        iv_exit.visibility = View.VISIBLE
        iv_send.visibility = View.VISIBLE


        val rootRv = root.findViewById<RecyclerView>(R.id.rv_list)
        root.findViewById<RecyclerView>(R.id.rv_list).visibility = View.VISIBLE
        tv_title.text = title
        // number counts unselected rows scanned before the first selected one; currentPosition
        // stays -1 until a row is tapped.
        var number = 0
        var currentPosition = -1
        // Clears selections left from an earlier use of the same list, so the sheet always opens
        // with no choice made.
        for (bean in contentList) {
            bean.isSelect = false
        }
        val adapter = MultiTypeAdapter()
        adapter.register(
            MoneyUseBean::class.java,
            MoneyListViewBinder(context, object : ItemClickListener {
                // Keeps a single choice by clearing every flag, marking the tapped row and
                // redrawing the whole list.
                override fun itemClickListener(position: Int) {
                    for (bean in contentList) {
                        bean.isSelect = false
                    }
                    val bean = contentList[position]
                    bean.isSelect = true
                    contentList[position] = bean
                    adapter.items = contentList
                    adapter.notifyDataSetChanged()
                    // Only a tap sets isSelect and it also sets currentPosition, so the send
                    // handler's selected row and currentPosition point to the same item.
                    currentPosition = position
                }
            })
        )

        rootRv.layoutManager = WrapperLinearLayoutManager(context)
        rootRv.adapter = adapter
        adapter.items = contentList
        adapter.notifyDataSetChanged()
        iv_exit.setOnClickListener { dialog.dismiss() }


        iv_send.setOnClickListener {
            // count unselected items; all unselected means nothing was chosen
            number = 0
            val size = contentList.size
            if (size > 0) {
                var index = 0
                do {
                    // The scan stops at the first selected row. Example with three rows and row 1
                    // tapped: index 0 is unselected so number becomes 1, then index 1 is selected,
                    // so the listener gets row 1's content and the sheet closes.
                    if (contentList[index++].isSelect) {
                        listener.itemClickListener(contentList[currentPosition].content)
                        dialog.dismiss()
                        return@setOnClickListener
                    } else {
                        number++
                    }
                } while (index < size)
            }
            // With an empty list the loop is skipped and 0 equals 0, so the toast still shows; its
            // text is the dialog title.
            if (number == contentList.size)
                ToastUtils.showCenterToast(title)
        }
        dialog.show()
    }
}
