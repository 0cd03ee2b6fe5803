/*
 * Lets an Android screen load bill or wallet detail lists from the network and pick a filter type
 * or a year-month to filter them by. Both loaders show a loading state, call the API through
 * RetrofitHelper with a bearer token from Preferences, and report either the list or the error
 * back to the view. The pop-up helpers store the current pop-up in a field so that its click
 * callback can dismiss it before passing the chosen text to the view. selectTime fills the year
 * and month lists first, then builds a two-wheel picker over them; the confirm button reads the
 * wheel positions that the change listener keeps updated.
 */
package com.daltario.app.mvp.presenter

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.daltario.app.R
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.listener.ItemClickStringListener
import com.daltario.app.mvp.contract.OrderListContract
import com.daltario.app.mvp.model.BillDetailsListBean
import com.daltario.app.mvp.model.WalletDetailsListBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.pop.OrderTimePop
import com.daltario.app.pop.OrderTypePop
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import com.daltario.common.widght.ShapeTextView
import javax.inject.Inject

class OrderListPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) :
    RxPresenter<OrderListContract.View>(), OrderListContract.Presenter<OrderListContract.View> {

    /**
     * Sends type and month to the bill-details endpoint. The subscription is handed to
     * addSubscribe from RxPresenter, and rxSchedulerHelper sets the threading before the result
     * reaches the view.
     */
    override fun getBillDetailsList(type: Int, month: String) {
            mView?.showLoading("获取中...")
        addSubscribe(
            mRetrofitHelper.getBillDetailsList("Bearer ${Preferences.getAppToken()}", type, month)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<List<BillDetailsListBean>>(mView) {
                    // Loading is dismissed before the data is shown, so the view leaves its
                    // loading state whether the list is empty or not; the view receives a mutable
                    // copy of the list.
                    override fun onSuccess(mData: List<BillDetailsListBean>?) {
                        mView?.dismissLoading()
                        mView?.showBillDetails(mData!!.toMutableList())
                    }

                    // On failure the loading state is cleared first, then the status code and the
                    // server message go to showError.
                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        )
    }
    /**
     * Same flow as getBillDetailsList, but against the wallet-details endpoint and with
     * WalletDetailsListBean items.
     */
    override fun getWalletDetailsResult(type: Int, month: String) {
            mView?.showLoading("获取中...")
        addSubscribe(
            mRetrofitHelper.getWalletDetailsResult("Bearer ${Preferences.getAppToken()}", type, month)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<List<WalletDetailsListBean>>(mView) {
                    override fun onSuccess(mData: List<WalletDetailsListBean>?) {
                        mView?.dismissLoading()
                        mView?.showWalletDetails(mData!!.toMutableList())
                    }

                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode, apiErrorModel.message)
                    }
                })
        )
    }

    /**
     * Year labels for the first picker wheel; initTimeData clears and refills this list on every
     * selectTime call.
     */
    private val options1Items: MutableList<String> = mutableListOf() // 年
    /**
     * For each year, the month labels for the second wheel; the index matches options1Items.
     */
    private val options2Items: MutableList<MutableList<String>> = mutableListOf() // 月
        /**
         * Shared by showWalletTypePop and showExchangeTypePop; each call replaces it, so the
         * listener always dismisses the most recently built pop-up.
         */
        private var orderTypePop: OrderTypePop? = null

        fun showWalletTypePop(context: Activity, v1: View) {

            val typeArray1 = arrayOf("全部类型", "转入", "转出", "一键划转", "轻松兑", "转账")
            // take(6) on the six-entry array keeps every entry, so the list holds all six labels
            // in order.
            val list: MutableList<String> = typeArray1.take(6)
                .toMutableList()

            orderTypePop = OrderTypePop(context, list, object : ItemClickStringListener {
                override fun itemClickListener(content: String) {
                    // The pop-up is dismissed through the field before the chosen label is passed
                    // to showSelectType.
                    orderTypePop!!.dismiss()
                    mView!!.showSelectType(content)
                }
            })

            orderTypePop!!.showPopupWindow(v1)
        }
        fun showExchangeTypePop(context: Activity, v1: View) {

            val typeArray1 = arrayOf("全部类型", "一键划转", "交易账号互转", "交易所互转")
            // take(4) keeps all four labels of this array.
            val list : MutableList<String> = typeArray1.take(4)
                .toMutableList()

            orderTypePop = OrderTypePop(context, list, object : ItemClickStringListener {
                override fun itemClickListener(content: String) {
                    orderTypePop!!.dismiss()
                    mView!!.showSelectType(content)
                }
            })

            orderTypePop!!.showPopupWindow(v1)
        }


        /**
         * Holds the time pop-up so its own click callback can dismiss it.
         */
        private var orderTimePop: OrderTimePop? = null

        fun showTimePop(context: Activity, v1: View) {

            orderTimePop = OrderTimePop(context, object : ItemClickStringListener {
                override fun itemClickListener(content: String) {
                    orderTimePop!!.dismiss()
                    mView!!.showSelectTime(content)
                }
            })

            orderTimePop!!.showPopupWindow(v1)
        }


        /**
         * Shows a bottom picker with a custom layout that has two tabs: one for preset choices
         * (the tvType texts) and one for year-month wheels. The choice is reported only when
         * tvSure is tapped, as either the preset text or "year-month" built from the wheel
         * indices.
         */
        @SuppressLint("ResourceAsColor")
        fun selectTime(activity: Activity) {

            // The end year is exclusive, so this gives years 2023 through 2098, 76 entries.
            initTimeData(2023, 2099)

            // Declared before build() so the layout callbacks can capture it and dismiss the
            // picker; it is assigned once build returns.
            var timeOptionPickerView: OptionsPickerView<Any>? = null
            // indices currently shown in the year / month wheels
            var optionOne = 0
            // Both start at 0, so confirming without moving the wheels yields "2023-1".
            var optionTwo = 0

            timeOptionPickerView = OptionsPickerBuilder(activity,
                OnOptionsSelectListener { options1: Int, options2: Int, options3: Int, v: View? -> }
            )
                .setLayoutRes(R.layout.pop_order_time_select) { v ->

                    val tvSure: QMUIRoundButton = v.findViewById(R.id.tv_sure)

                    val llTimeOne: LinearLayout = v.findViewById(R.id.ll_time_one)
                    val tvTimeOne: TextView = v.findViewById(R.id.tv_time_one)
                    val stvTimeOne: ShapeTextView = v.findViewById(R.id.stv_time_one)

                    val llTimeTwo: LinearLayout = v.findViewById(R.id.ll_time_two)
                    val tvTimeTwo: TextView = v.findViewById(R.id.tv_time_two)
                    val stvTimeTwo: ShapeTextView = v.findViewById(R.id.stv_time_two)

                    val llContentOne: LinearLayout = v.findViewById(R.id.ll_content_one)
                    val optionspicker : LinearLayout = v.findViewById(R.id.optionspicker)
                    val tvTypeOne: TextView = v.findViewById(R.id.tv_type_one)
                    val tvTypeTwo: TextView = v.findViewById(R.id.tv_type_two)
                    val tvTypeThree: TextView = v.findViewById(R.id.tv_type_three)

                    val viewBg: View = v.findViewById(R.id.view_bg)

                    // Holds the text of the selected preset; it starts as tvTypeOne's text, so the
                    // first preset counts as chosen even with no tap.
                    var currentTime = ""
                    // 1 means the preset tab is active and 2 means the wheel tab; the wheel tab is
                    // selected when the picker opens.
                    var currentLocation = 2


                    tvTimeOne.setTextColor(activity.resources.getColor(R.color.color_315B4D))
                    stvTimeOne.visibility = View.GONE
                    llContentOne.visibility = View.GONE
                    currentTime = tvTypeOne.text.toString()
                    tvTypeOne.setTextColor(activity.resources.getColor(R.color.color_315B4D))
                    tvTypeTwo.setTextColor(activity.resources.getColor(R.color.color_333333))
                    tvTypeThree.setTextColor(activity.resources.getColor(R.color.color_333333))


                    tvTimeTwo.setTextColor(activity.resources.getColor(R.color.color_999999))
                    stvTimeTwo.visibility = View.GONE
                    optionspicker.visibility = View.VISIBLE

                    // The first tab header starts hidden, so the picker opens on the wheel tab.
                    llTimeOne.visibility = View.GONE

                    // Switching to the preset tab highlights its header, shows its content and
                    // hides the wheels.
                    llTimeOne.setOnClickListener {
                        currentLocation = 1
                        tvTimeOne.setTextColor(activity.resources.getColor(R.color.color_315B4D))
                        stvTimeOne.visibility = View.VISIBLE
                        llContentOne.visibility = View.VISIBLE
                        tvTimeTwo.setTextColor(activity.resources.getColor(R.color.color_999999))
                        stvTimeTwo.visibility = View.GONE
                        optionspicker.visibility = View.GONE
                    }
                    // Switching back to the wheels reverses every visibility and colour change
                    // made by the preset-tab handler.
                    llTimeTwo.setOnClickListener {
                        currentLocation = 2
                        tvTimeTwo.setTextColor(activity.resources.getColor(R.color.color_315B4D))
                        stvTimeTwo.visibility = View.VISIBLE
                        optionspicker.visibility = View.VISIBLE
                        tvTimeOne.setTextColor(activity.resources.getColor(R.color.color_999999))
                        stvTimeOne.visibility = View.GONE
                        llContentOne.visibility = View.GONE
                    }

                    // Each of the three preset handlers saves its own text and highlights only
                    // itself, so exactly one preset is highlighted at a time.
                    tvTypeOne.setOnClickListener {
                        currentTime = tvTypeOne.text.toString()
                        tvTypeOne.setTextColor(activity.resources.getColor(R.color.color_315B4D))
                        tvTypeTwo.setTextColor(activity.resources.getColor(R.color.color_333333))
                        tvTypeThree.setTextColor(activity.resources.getColor(R.color.color_333333))
                    }
                    tvTypeTwo.setOnClickListener {
                        currentTime = tvTypeTwo.text.toString()
                        tvTypeOne.setTextColor(activity.resources.getColor(R.color.color_333333))
                        tvTypeTwo.setTextColor(activity.resources.getColor(R.color.color_315B4D))
                        tvTypeThree.setTextColor(activity.resources.getColor(R.color.color_333333))
                    }
                    tvTypeThree.setOnClickListener {
                        currentTime = tvTypeThree.text.toString()
                        tvTypeOne.setTextColor(activity.resources.getColor(R.color.color_333333))
                        tvTypeTwo.setTextColor(activity.resources.getColor(R.color.color_333333))
                        tvTypeThree.setTextColor(activity.resources.getColor(R.color.color_315B4D))
                    }

                    // Tapping the background area closes the picker without reporting anything.
                    viewBg.setOnClickListener {
                        timeOptionPickerView?.dismiss()
                    }

                    tvSure.setOnClickListener {

                        if (currentLocation == 1)  {
                            mView!!.showSelectTime(currentTime)
                        } else {
                            // Uses the indices kept by the change listener; for example optionOne
                            // 2 and optionTwo 4 give "2025-5".
                            mView!!.showSelectTime("${options1Items[optionOne]}-${options2Items[optionOne][optionTwo]}")
                        }

                        timeOptionPickerView?.dismiss()
                    }

                }
                .setOptionsSelectChangeListener { options1, options2, _ ->
                    optionOne = options1
                    // The builder's select listener does nothing, so these captured indices are
                    // the only record of the wheel positions that tvSure reads.
                    optionTwo = options2
                }
                .setTitleText("")
                .setDividerColor(Color.TRANSPARENT)
                .setTextColorCenter(activity.resources.getColor(R.color.color_333333))
                .setItemVisibleCount(4)
                .isAlphaGradient(true)//透明度
                .setContentTextSize(18)
                .setLabels("年", "月", "")
                .build<Any>()

            // Links the wheels: the month wheel shows options2Items[i] for the selected year index
            // i.
            timeOptionPickerView.setPicker(options1Items, options2Items)

            timeOptionPickerView.show()
        }

        /**
         * Clears both lists before filling them, so repeated calls do not add duplicate years.
         */
        private fun initTimeData(startYear: Int, endYear: Int) { // 设置选择的开始年和结束年

            options1Items.clear()
            options2Items.clear()
            // A single month list object is added for every year, so all years share the same
            // twelve entries "1" to "12".
            val mOptions2Items = arrayListOf("1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12")
            for (year in startYear until endYear) {
                options1Items.add(year.toString() + "")
                options2Items.add(mOptions2Items) // 假设任何年都有12个月
            }

        }


}
