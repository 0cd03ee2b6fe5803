/*
 * Drives the bill list screen. It fetches the bill detail list from the network and passes either
 * the data or the error to the attached view. It also opens popups that report a chosen type or
 * time label back to the view. `selectTime` builds a two-level year/month wheel inside a custom
 * layout, using `options1Items` and `options2Items`, which `initTimeData` must fill before
 * `setPicker` reads them. The popup and picker callbacks use `mView!!`, so a view must be attached
 * whenever a user taps in them.
 */
package com.daltario.app.mvp.presenter

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.daltario.app.R
import com.daltario.app.base.BaseSubscriber
import com.daltario.app.base.RxPresenter
import com.daltario.app.listener.ItemClickStringListener
import com.daltario.app.mvp.contract.YJOrderListContract
import com.daltario.app.mvp.model.YJBillDetailsListBean
import com.daltario.app.mvp.request.ApiErrorModel
import com.daltario.app.network.helper.RetrofitHelper
import com.daltario.app.pop.OrderTimePop
import com.daltario.app.pop.OrderTypePop
import com.daltario.app.utils.rxSchedulerHelper
import com.daltario.common.utils.Preferences
import com.daltario.common.widght.ShapeTextView

import java.util.ArrayList
import java.util.Collections

import javax.inject.Inject

class YJOrderListPresenter @Inject constructor(private val mRetrofitHelper: RetrofitHelper) : RxPresenter<YJOrderListContract.View>(), YJOrderListContract.Presenter<YJOrderListContract.View> {
    /**
     * Shows a loading state, then requests the bill list for the given `type` and `month` with the
     * stored app token sent as a Bearer authorization value. The subscription is registered
     * through `addSubscribe` instead of being held here.
     */
    override fun getBillDetailsList(type: Int, month: String) {
        mView?.showLoading("获取中...")
        addSubscribe(
            mRetrofitHelper.getYJBillList("Bearer ${Preferences.getAppToken()}", type, month)
                .compose(rxSchedulerHelper())
                .subscribeWith(object : BaseSubscriber<List<YJBillDetailsListBean>>(mView) {
                    // Both callbacks clear the loading state before reporting, so the indicator is
                    // removed whichever way the request ends.
                    override fun onSuccess(mData: List<YJBillDetailsListBean>?) {
                        mView?.dismissLoading()
                        mView?.showBillDetails(mData!!)
                    }

                    // Passes the HTTP-level status code and the message from the parsed error
                    // model on to the view unchanged.
                    override fun failure(statusCode: Int, apiErrorModel: ApiErrorModel) {
                        mView?.dismissLoading()
                        mView?.showError(statusCode,apiErrorModel.message)
                    }
                })
        )
    }


    /**
     * Kept in a field so that the item listener built below can dismiss the popup it belongs to.
     * Each call to `showTypePop` replaces the previous popup reference.
     */
    private var orderTypePop: OrderTypePop? = null
    fun showTypePop(context: Activity, v1: View) {
        val list = ArrayList<String>()
        // The order of this list is the order of the rows in the popup. The tapped row's text, not
        // its index, is what reaches `showSelectType`.
        Collections.addAll(list, *arrayOf("全部类型","充值","线下课","课程付费","阅读","提现","打赏"))
        orderTypePop =
            OrderTypePop(
                context,
                list,
                object : ItemClickStringListener {
                    override fun itemClickListener(content: String) {
                        // Closes the popup before notifying the view, so the view's handler runs
                        // with the popup already gone.
                        orderTypePop!!.dismiss()
                        mView!!.showSelectType(content)
                    }
                })
        orderTypePop!!.showPopupWindow(v1)
    }

    /**
     * Same pattern as `orderTypePop`: the field lets the listener dismiss the popup it was created
     * with.
     */
    private var orderTimePop: OrderTimePop? = null
    fun showTimePop(context: Activity, v1: View) {
        orderTimePop =
            OrderTimePop(
                context,
                object : ItemClickStringListener {
                    override fun itemClickListener(content: String) {
                        orderTimePop!!.dismiss()
                        mView!!.showSelectTime(content)
                    }
                })
        orderTimePop!!.showPopupWindow(v1)
    }

    /**
     * Parallel lists for the two wheels. `options1Items[i]` is a year as text, and
     * `options2Items[i]` is the month list shown when that year is selected.
     */
    private val options1Items: MutableList<String> = ArrayList<String>()
    private val options2Items: MutableList<List<String>> = java.util.ArrayList<List<String>>()

    /**
     * Rebuilds the year data, then builds a picker whose visible UI comes from a custom layout.
     * The result is reported only through the layout's submit button, not through the select
     * listener.
     */
    fun selectTime(activity: Activity) {
        // The loop in `initTimeData` stops before `end`, so this gives the years 2023 through
        // 2098, which is 76 entries.
        initTimeData(2023, 2099)
        var timeOptionPickerView : OptionsPickerView<String> ?= null
        // Wheel positions recorded by the change listener. If the wheels are never moved they stay
        // 0, and submitting then reports "2023-1".
        var optionOne = 0
        var optionTwo = 0
        timeOptionPickerView = OptionsPickerBuilder(activity,
            OnOptionsSelectListener { options1, option2, options3, v ->
            })
            .setLayoutRes(R.layout.pop_order_time_select,
                object : CustomListener {
                    override fun customLayout(v: View) {
                        val btnSubmit =
                            v.findViewById<QMUIRoundButton>(R.id.btnSubmit)
                        val llTimeOne =
                            v.findViewById<LinearLayout>(R.id.ll_time_one)
                        val tvTimeOne =
                            v.findViewById<TextView>(R.id.tv_time_one)
                        val stvTimeOne =
                            v.findViewById<ShapeTextView>(R.id.stv_time_one)
                        val llTimeTwo =
                            v.findViewById<LinearLayout>(R.id.ll_time_two)
                        val tvTimeTwo =
                            v.findViewById<TextView>(R.id.tv_time_two)
                        val stvTimeTwo =
                            v.findViewById<ShapeTextView>(R.id.stv_time_two)

                        val llContentOne =
                            v.findViewById<LinearLayout>(R.id.ll_content_one)
                        val timePick =
                            v.findViewById<LinearLayout>(R.id.optionspicker)

                        val tv_type_one =
                            v.findViewById<TextView>(R.id.tv_type_one)
                        val tv_type_two =
                            v.findViewById<TextView>(R.id.tv_type_two)
                        val tv_type_three =
                            v.findViewById<TextView>(R.id.tv_type_three)
                        val view_bg = v.findViewById<View>(R.id.view_bg)
                        //二级联动

                        var currentLocation =2
                        // `currentLocation` is 1 when the first tab (fixed options) is active and
                        // 2 when the wheel tab is active. It starts at 2, so submit reads the
                        // wheels by default. `currentTime` holds the text of the chosen fixed
                        // option.
                        var currentTime =""


                        // Initial state: the first option is highlighted and recorded, but the
                        // first tab's content is hidden and the wheel area is shown.
                        tvTimeOne.setTextColor(activity.resources.getColor(R.color.color_315B4D))
                        stvTimeOne.visibility = View.GONE
                        llContentOne.visibility = View.GONE
                        currentTime = tv_type_one.text.toString()
                        tv_type_one.setTextColor(activity.resources.getColor(R.color.color_315B4D))
                        tv_type_two.setTextColor(activity.resources.getColor(R.color.color_333333))
                        tv_type_three.setTextColor(activity.resources.getColor(R.color.color_333333))

                        tvTimeTwo.setTextColor(activity.resources.getColor(R.color.color_999999))
                        stvTimeTwo.visibility = View.GONE
                        timePick.visibility = View.VISIBLE

                        // The first tab's header starts hidden, so it cannot be tapped at first
                        // and the wheel tab stays the active one.
                        llTimeOne.visibility = View.GONE
                        // Switching tabs sets `currentLocation`, which is what submit branches on.
                        // Visibility of the tab content and the wheel is swapped to match.
                        llTimeOne.setOnClickListener {
                            currentLocation =1
                            tvTimeOne.setTextColor(activity.resources.getColor(R.color.color_315B4D))
                            stvTimeOne.visibility = View.VISIBLE
                            llContentOne.visibility = View.VISIBLE

                            tvTimeTwo.setTextColor(activity.resources.getColor(R.color.color_999999))
                            stvTimeTwo.visibility = View.GONE
                            timePick.visibility = View.GONE
                        }

                        llTimeTwo.setOnClickListener {
                            currentLocation =2
                            tvTimeTwo.setTextColor(activity.resources.getColor(R.color.color_315B4D))
                            stvTimeTwo.visibility = View.VISIBLE
                            timePick.visibility = View.VISIBLE

                            tvTimeOne.setTextColor(activity.resources.getColor(R.color.color_999999))
                            stvTimeOne.visibility = View.GONE
                            llContentOne.visibility = View.GONE
                        }

                        // The three fixed options work as a single choice: the tapped one gets the
                        // accent colour and its text becomes `currentTime`, and the other two
                        // revert to the plain colour.
                        tv_type_one.setOnClickListener {
                            currentTime = tv_type_one.text.toString()
                            tv_type_one.setTextColor(activity.resources.getColor(R.color.color_315B4D))
                            tv_type_two.setTextColor(activity.resources.getColor(R.color.color_333333))
                            tv_type_three.setTextColor(activity.resources.getColor(R.color.color_333333))
                        }
                        tv_type_two.setOnClickListener {
                            currentTime = tv_type_two.text.toString()
                            tv_type_one.setTextColor(activity.resources.getColor(R.color.color_333333))
                            tv_type_two.setTextColor(activity.resources.getColor(R.color.color_315B4D))
                            tv_type_three.setTextColor(activity.resources.getColor(R.color.color_333333))
                        }
                        tv_type_three.setOnClickListener {
                            currentTime = tv_type_three.text.toString()
                            tv_type_one.setTextColor(activity.resources.getColor(R.color.color_333333))
                            tv_type_two.setTextColor(activity.resources.getColor(R.color.color_333333))
                            tv_type_three.setTextColor(activity.resources.getColor(R.color.color_315B4D))
                        }
                        // Tapping the backdrop closes the picker without reporting anything to the
                        // view.
                        view_bg.setOnClickListener {
                            timeOptionPickerView?.dismiss()
                        }
                        // Reports either the chosen fixed option or a "year-month" string built
                        // from the recorded wheel positions. For example, `optionOne` 2 and
                        // `optionTwo` 4 give "2025" + "-" + "5" = "2025-5", with the month not
                        // zero-padded.
                        btnSubmit.setOnClickListener {
                            if (currentLocation == 1){
                                mView!!.showSelectTime(currentTime)
                            }else{
                                mView!!.showSelectTime(options1Items[optionOne]+"-"+options2Items[optionOne][optionTwo])
                            }
                            // The picker is dismissed only after the view has been given the
                            // value.
                            timeOptionPickerView?.dismiss()
                        }
                    }
                })
            .setOptionsSelectChangeListener(object : OnOptionsSelectChangeListener {
                // Only the first two positions are kept, because the picker is fed two levels and
                // the third wheel is unused.
                override fun onOptionsSelectChanged(option1: Int, option2: Int, options3: Int) {
                    optionOne = option1
                    optionTwo = option2
                }
            })
            .setTitleText("").setDividerColor(Color.TRANSPARENT)
            .setTextColorCenter(activity.resources.getColor(R.color.color_333333))
            .setItemVisibleCount(4).isAlphaGradient(true).setContentTextSize(18)
            .setLabels("年", "月", "") //设置选择的三级单位
            .build()

        // Must run after `initTimeData`, because the picker reads the two lists as they are when
        // they are passed here.
        timeOptionPickerView.setPicker(options1Items, options2Items)
        timeOptionPickerView.show()
    }


    /**
     * Fills the wheel lists with the years from `start` up to, but not including, `end`. If `start
     * >= end` the lists stay empty.
     */
    private fun initTimeData(start:Int, end:Int) {
        // rebuilt on every call, so drop the entries of earlier calls
        options1Items.clear()
        options2Items.clear()
        // One month list instance is added for every year, so each year offers the same months 1
        // to 12.
        val option2items_01 = arrayListOf<String>("1","2","3","4","5","6","7","8","9","10","11","12")
        var index = start
        while (index < end) {
            options1Items.add(index.toString())
            options2Items.add(option2items_01)
            index++
        }
    }
}
