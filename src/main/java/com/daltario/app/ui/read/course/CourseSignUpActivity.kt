package com.daltario.app.ui.read.course

import android.app.Activity
import android.content.Intent
import android.view.View
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.bean.CoursePayBean
import com.daltario.app.mvp.contract.CourseSignUpContract
import com.daltario.app.mvp.model.OfflineCourseSignUpBean
import com.daltario.app.mvp.model.OrderPayBean
import com.daltario.app.mvp.presenter.CourseSignUpPresenter
import com.daltario.app.ui.other.WebViewActivity
import com.daltario.app.utils.Convert
import com.daltario.app.widget.GlideUtils
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.Constants
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.widght.ToastUtils
import kotlinx.android.synthetic.main.activity_course_sign_up.*
import java.math.BigDecimal

/**
 * Sign-up and payment for a course. An offline course (type 2) is first signed up for with the
 * attendee's name, phone and number of places, paying the deposit per place; an online course
 * (type 1) is ordered directly. The order is created unpaid and opened on its cashier page.
 */
class CourseSignUpActivity : BaseInjectActivity<CourseSignUpPresenter>(), CourseSignUpContract.View, View.OnClickListener {

    private var course: CoursePayBean? = null
    private var type = TYPE_ONLINE
    private var count = 1
    private var payType = PAY_ALI

    override fun getLayoutId(): Int = R.layout.activity_course_sign_up

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("课程报名"))
        type = intent.getIntExtra(Constants.INTENT_ID_TYPE, TYPE_ONLINE)
        course = intent.getStringExtra(Constants.INTENT_DATA)?.let { Convert.fromJson(it, CoursePayBean::class.java) }
        course?.let {
            GlideUtils.loadBannerRadius(it.thumb, QMUIDisplayHelper.dp2px(this, 6), iv_img)
            tv_course_title.text = it.title
            tv_time.text = it.begin_time
            tv_name.text = it.famous_name
            tv_price.text = it.amount
        }
        if (type == TYPE_OFFLINE) {
            tv_price_title.text = "定金"
            ll_offline_sign_up.visibility = View.VISIBLE
        } else {
            tv_price_title.text = "价格"
            ll_offline_sign_up.visibility = View.GONE
        }
        showCount()
        showPayType()
    }

    override fun initSetListener() {
        iv_add_count.setOnClickListener(this)
        iv_decrease_count.setOnClickListener(this)
        ll_pay_ali.setOnClickListener(this)
        ll_pay_bank.setOnClickListener(this)
        ll_pay_wx.setOnClickListener(this)
        ll_pay_paypal.setOnClickListener(this)
        tv_pay.setOnClickListener(this)
    }

    /** Price times places: the deposit of every place for an offline course, the price online. */
    private fun total(): String {
        val price = course?.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        val places = if (type == TYPE_OFFLINE) count else 1
        return price.multiply(BigDecimal(places)).toPlainString()
    }

    private fun showCount() {
        tv_count.text = count.toString()
        tv_money.text = total()
    }

    private fun showPayType() {
        iv_pay_ali.setImageResource(if (payType == PAY_ALI) R.mipmap.ic_transfer_select_true else R.mipmap.ic_transfer_select_circle)
        iv_pay_bank.setImageResource(if (payType == PAY_BANK) R.mipmap.ic_transfer_select_true else R.mipmap.ic_transfer_select_circle)
        iv_pay_wx.setImageResource(if (payType == PAY_WX) R.mipmap.ic_transfer_select_true else R.mipmap.ic_transfer_select_circle)
        iv_pay_paypal.setImageResource(if (payType == PAY_PAYPAL) R.mipmap.ic_transfer_select_true else R.mipmap.ic_transfer_select_circle)
    }

    private fun submit() {
        val bean = course
        if (bean == null) {
            ToastUtils.showCenterToast("课程不存在")
            return
        }
        if (type == TYPE_OFFLINE) {
            val name = et_name.text.toString().trim()
            val phone = et_phone.text.toString().trim()
            if (name.isEmpty()) {
                ToastUtils.showCenterToast("请输入姓名")
                return
            }
            if (!phone.matches(Regex(Constants.REGEX_PHONE))) {
                ToastUtils.showCenterToast("请输入正确的手机号")
                return
            }
            showLoading("报名中...")
            mPresenter.createOfflineCourseSignUp(bean.id, name, phone, count, total())
        } else {
            showLoading("下单中...")
            mPresenter.createOfflineCourseOrder(payType, ORDER_TYPE_COURSE, total(), bean.id)
        }
    }

    override fun createOfflineCourseSignUpResult(offlineCourseSignUp: OfflineCourseSignUpBean) {
        // The order pays for this sign-up, named by its id, for the amount the sign-up came back with.
        showLoading("下单中...")
        mPresenter.createOfflineCourseOrder(payType, ORDER_TYPE_OFFLINE, offlineCourseSignUp.amount, offlineCourseSignUp.id)
    }

    override fun createOfflineCourseOrder(order: OrderPayBean) {
        // The order is created unpaid; its cashier page (qr_code) takes the payment.
        if (order.qr_code.isNullOrEmpty()) {
            ToastUtils.showCenterToast("订单已创建：${order.order_sn}")
        } else {
            WebViewActivity.start(this, "收银台", order.qr_code)
        }
        finish()
    }

    override fun onClick(v: View?) {
        if (FastClickUtil.isFastClick()) return
        when (v!!.id) {
            R.id.iv_add_count -> {
                count++
                showCount()
            }
            R.id.iv_decrease_count -> {
                if (count > 1) count--
                showCount()
            }
            R.id.ll_pay_ali -> payType = PAY_ALI
            R.id.ll_pay_bank -> payType = PAY_BANK
            R.id.ll_pay_wx -> payType = PAY_WX
            R.id.ll_pay_paypal -> payType = PAY_PAYPAL
            R.id.tv_pay -> submit()
        }
        showPayType()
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

    companion object {
        const val TYPE_ONLINE = 1
        const val TYPE_OFFLINE = 2

        /** Order types as the read-order list names them: 2 offline course, 3 course. */
        private const val ORDER_TYPE_OFFLINE = 2
        private const val ORDER_TYPE_COURSE = 3

        /** Pay types as the app numbers them elsewhere (VerifyOrderActivity, the coin pay dialog): 1 WeChat, 2 Alipay, 3 bank card, 6 PayPal. */
        private const val PAY_WX = 1
        private const val PAY_ALI = 2
        private const val PAY_BANK = 3
        private const val PAY_PAYPAL = 6

        /**
         * data is a CoursePayBean as JSON (amount is the deposit for an offline course), type is
         * 1 for an online course and 2 for an offline one.
         */
        fun start(activity: Activity, data: String, type: Int) {
            val intent = Intent(activity, CourseSignUpActivity::class.java)
            intent.putExtra(Constants.INTENT_DATA, data)
            intent.putExtra(Constants.INTENT_ID_TYPE, type)
            activity.startActivity(intent)
        }
    }
}
