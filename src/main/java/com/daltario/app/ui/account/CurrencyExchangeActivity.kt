/*
 * Screen for exchanging wallet money from a source currency into a target currency. On start and
 * whenever the source currency changes, it asks the presenter for the wallet balance and the rate;
 * the presenter answers through showWallet, getRate and showCurrency. The balance is kept as text
 * in account, and the latest rate in rage. The input watcher and getRate both turn the typed
 * amount into a converted figure rounded to two places. The exchange button checks the balance,
 * the amount, both dropdown choices and the consent tick, in that order, before the presenter
 * opens its confirmation dialog.
 */
package com.daltario.app.ui.account

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import com.daltario.app.R
import com.daltario.app.base.BaseInjectActivity
import com.daltario.app.bean.MoneyUseBean
import com.daltario.app.listener.ItemClickStringListener
import com.daltario.app.mvp.contract.CurrencyExchangeContract
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.RateListBean
import com.daltario.app.mvp.model.WalletBean
import com.daltario.app.mvp.presenter.CurrencyExchangePresenter
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.utils.FastClickUtil
import com.daltario.common.utils.OnlyOneEditText
import com.daltario.common.widght.ToastUtils

import java.math.BigDecimal

class CurrencyExchangeActivity : BaseInjectActivity<CurrencyExchangePresenter>(), CurrencyExchangeContract.View, View.OnClickListener {

    /**
     * Toggled by iv_select; the exchange is refused while this is false.
     */
    private var agreement = false
    /**
     * Latest rate from getRate. While it is null, the input watcher leaves the converted figure
     * unchanged.
     */
    var rage: RateListBean.RateList? = null

    companion object {

        fun start(activity: Activity) {
            val intent = Intent(activity, CurrencyExchangeActivity::class.java)
            activity.startActivity(intent)
        }

    }

    /**
     * Currency unit codes for the source and target sides. showCurrency replaces them, and both
     * are sent with each rate request.
     */
    private var currentRate = "CNY"
    private var targetRate = "USD"
    /**
     * True until showWallet runs, and set back to true when a new source currency is picked; while
     * true, onResume does not ask for the wallet again.
     */
    private var isFirstShow = true
    /**
     * Balance text from the last wallet. It starts at "0.00", so the exchange button stops at its
     * zero-balance check until a wallet has arrived.
     */
    private var account = "0.00"
    // 1: picking the source currency, 2: picking the target currency
    private var currentLocation = 1

    override fun initPresenter() {
        mPresenter.attachView(this)
    }

    override fun initInject() {
        activityComponent.inject(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_currency_exchange

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
        setToolBar(NimToolBarOptions("轻松兑"))
        // Both requests go out at once; each result arrives on its own callback, so the balance
        // and the rate may show in either order.
        mPresenter.getWalletDetail(isFirstShow, currentRate)
        mPresenter.getRate(currentRate, targetRate)
    }

    override fun initSetListener() {
        findViewById<LinearLayout>(R.id.ll_money_use).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_money_attribute).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_current_money).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_exchange_money).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_select).setOnClickListener(this)
        findViewById<QMUIRoundButton>(R.id.btn_exchange).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_description).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_current_currency).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_target_currency).setOnClickListener(this)
        findViewById<EditText>(R.id.et_current_num).addTextChangedListener(object : OnlyOneEditText(findViewById(R.id.et_current_num)) {
            override fun afterTextChanged(p0: Editable?) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                super.onTextChanged(s, start, before, count)

                // Clearing the field also clears the converted figure, so it never shows a result
                // for an amount that is gone.
                if (s == null || s.toString() == "") {
                    findViewById<TextView>(R.id.tv_exchange_num).text = ""
                    return
                }

                // Elvis return: with no rate loaded yet the watcher returns, leaving the old
                // figure. Example: 10 × price "0.5" = 5.0, shown as "5.00".
                val currencyTotal = s.toString().toDouble() * (rage ?: return).price.toDouble()
                val result = BigDecimal(currencyTotal).setScale(2, BigDecimal.ROUND_HALF_UP).toString()

                findViewById<TextView>(R.id.tv_exchange_num).text = result
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

        }.setInputNum(2))

    }

    override fun onResume() {
        super.onResume()

        // Skipped while isFirstShow is true, so the first resume does not repeat the wallet
        // request sent by initWidget or showCurrency. Later resumes refresh the balance.
        if (!isFirstShow) {
            mPresenter.getWalletDetail(isFirstShow, currentRate)
        }

    }

    override fun showWallet(walletBean: WalletBean) {
        // Clearing the flag lets later onResume calls fetch the balance again.
        isFirstShow = false

        account = walletBean.wallet_money
        findViewById<TextView>(R.id.tv_balance).text = "当前金额    $account"
    }

    override fun showCurrency(currencyBean: CurrencyBean) {
        // currentLocation was set in onClick just before the currency picker opened, so it tells
        // which side this result belongs to.
        if (currentLocation == 1) {
            findViewById<TextView>(R.id.tv_current_money).text = "${currencyBean.name}(${currencyBean.unit})"
            currentRate = currencyBean.unit
            // A new source currency means a different balance. The flag is set back to true before
            // the wallet request, and the rate is fetched again for the new pair.
            isFirstShow = true

            mPresenter.getWalletDetail(isFirstShow, currentRate)
            mPresenter.getRate(currentRate, targetRate)
        } else {
            findViewById<TextView>(R.id.tv_exchange_money).text = "${currencyBean.name}(${currencyBean.unit})"
            targetRate = currencyBean.unit

            // Only the rate depends on the target currency, so the balance is not fetched again.
            mPresenter.getRate(currentRate, targetRate)
        }

    }

    override fun showExchangeResult() {
        ToastUtils.showCenterToast("兑换成功")
        TransferStatuActivity.start(this, "兑换成功")

        // The balance is fetched again after a successful exchange, and the input is cleared.
        // Clearing the input fires the watcher, which empties the converted figure.
        mPresenter.getWalletDetail(isFirstShow, currentRate)

        findViewById<EditText>(R.id.et_current_num).setText("")

    }

    override fun getRate(rate: RateListBean.RateList) {
        rage = rate
        val current = findViewById<EditText>(R.id.et_current_num).text.toString()
        // When an amount is already typed, it is converted again with the new rate so the figure
        // matches the current currency pair.
        if (current.trim().toString() != "") {
            val currencyTotal = findViewById<EditText>(R.id.et_current_num).text.toString().toDouble() * rage!!.price.toDouble()
            val result = BigDecimal(currencyTotal).setScale(2, BigDecimal.ROUND_HALF_UP).toString()
            findViewById<TextView>(R.id.tv_exchange_num).text = result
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

    override fun onClick(p0: View?) {
        // A click that FastClickUtil reports as fast is dropped before any branch runs.
        if (FastClickUtil.isFastClick()) return
        when (p0!!.id) {

            R.id.iv_select -> {
                agreement = !agreement
                if (agreement) {
                    findViewById<ImageView>(R.id.iv_select).setImageResource(R.mipmap.ic_transfer_select_true)
                } else {
                    findViewById<ImageView>(R.id.iv_select).setImageResource(R.mipmap.ic_transfer_select_circle)
                }
            }

            R.id.btn_exchange -> {

                // The checks run in a fixed order, and the first one that fails shows a message
                // and stops. Amounts are compared as Float: with account "30.00" and an input of
                // "50", the check at 204 stops the exchange.
                if (account.toFloat() == 0f) {
                    ToastUtils.showCenterToast("当前余额不足，请先充值")
                    return
                }

                val exchangeNum = findViewById<EditText>(R.id.et_current_num).text.toString().trim()

                if (exchangeNum == "") {
                    ToastUtils.showCenterToast("请先输入兑换金额")
                    return
                }

                if (exchangeNum.toFloat() == 0f) {
                    ToastUtils.showCenterToast("输入兑换金额必须大于0")
                    return
                }

                if (exchangeNum.toFloat() > account.toFloat()) {
                    ToastUtils.showCenterToast("输入兑换金额必须小于当前余额")
                    return
                }

                val use = findViewById<TextView>(R.id.tv_money_use).text.toString()

                // The use and attribute labels start empty and are only filled from the dropdowns,
                // so an empty label means nothing has been chosen yet.
                if (use == "") {
                    ToastUtils.showCenterToast("请先选择资金用途")
                    return
                }

                val attribute = findViewById<TextView>(R.id.tv_money_attribute).text.toString()

                if (attribute == "") {
                    val toast = Toast.makeText(this, "请先选择资金属性", Toast.LENGTH_SHORT)
                    toast.show()
                    return
                }

                // When consent is missing, an animation plays on the consent row and a toast is
                // shown.
                if (!agreement) {
                    findViewById<LinearLayout>(R.id.ll_description).startAnimation(AnimationUtils.loadAnimation(this,R.anim.no_read_right_to_left))

                    ToastUtils.showCenterToast("请阅读并勾选《个人结售汇业务信息授权条款》声明")
                    return
                }

                // The presenter gets the amount, both currency codes and the two chosen labels;
                // showExchangeResult runs once it reports success.
                mPresenter.showTransferDialog(this, exchangeNum, currentRate, targetRate, attribute, use)
            }

            R.id.ll_money_attribute -> {
                // A new list is built on each click, with every entry unselected, so no earlier
                // choice is marked. The label that is picked is written into tv_money_attribute,
                // which the exchange checks.
                val typeList = arrayListOf<MoneyUseBean>()

                typeList.add(MoneyUseBean("职工报酬和赡家款", false))
                typeList.add(MoneyUseBean("其他经常转移", false))
                typeList.add(MoneyUseBean("咨询服务", false))
                typeList.add(MoneyUseBean("转有权利使用费和特许费", false))
                typeList.add(MoneyUseBean("货物贸易", false))
                typeList.add(MoneyUseBean("运输", false))
                typeList.add(MoneyUseBean("金融和保险服务", false))
                typeList.add(MoneyUseBean("投资收益", false))
                typeList.add(MoneyUseBean("旅游", false))
                typeList.add(MoneyUseBean("其他服务", false))

                mPresenter.toCreateMoneyDialog(this, "请选择结汇资金属性", typeList, object :
                        ItemClickStringListener {
                    override fun itemClickListener(content: String) {
                        findViewById<TextView>(R.id.tv_money_attribute).text = content
                    }
                })
            }

            R.id.iv_current_currency, R.id.tv_current_money -> {
                // Records which side is being picked before the request, so that showCurrency
                // updates the right currency.
                currentLocation = 1
                mPresenter.getCurrency(this, "选择币种")
            }

            R.id.iv_target_currency, R.id.tv_exchange_money -> {
                currentLocation = 2
                mPresenter.getCurrency(this, "选择币种")
            }

            R.id.ll_money_use -> {
                // Same pattern as the attribute list, with its own labels. The choice is written
                // into tv_money_use.
                val typeList = arrayListOf<MoneyUseBean>()

                typeList.add(MoneyUseBean("因私旅游", false))
                typeList.add(MoneyUseBean("境外留学", false))
                typeList.add(MoneyUseBean("公务及商务出国", false))
                typeList.add(MoneyUseBean("探亲", false))
                typeList.add(MoneyUseBean("境外就医", false))
                typeList.add(MoneyUseBean("海外购物", false))
                typeList.add(MoneyUseBean("咨询服务", false))
                typeList.add(MoneyUseBean("境内外汇储蓄存款", false))
                typeList.add(MoneyUseBean("购买境内外汇理财产品", false))
                typeList.add(MoneyUseBean("其他服务", false))
                typeList.add(MoneyUseBean("其他经常转移", false))
                typeList.add(MoneyUseBean("运输", false))
                typeList.add(MoneyUseBean("非投资类保险", false))
                typeList.add(MoneyUseBean("专有权利使用费和特许费", false))
                typeList.add(MoneyUseBean("职工报酬和赡家款", false))
                typeList.add(MoneyUseBean("投资收益", false))

                mPresenter.toCreateMoneyDialog(this, "请选择购汇资金用途", typeList, object :
                        ItemClickStringListener {
                    override fun itemClickListener(content: String) {
                        findViewById<TextView>(R.id.tv_money_use).text = content
                    }
                })
            }

        }


    }


}
