/*
 * Hub screen that routes the user to each kind of money transfer. initSetListener attaches this
 * activity as the click listener for nine option rows, and onClick maps each row id to the screen
 * it launches. Three of the rows open the same ExchangeActivity, each with a different title and
 * type index.
 */
package com.daltario.app.ui.account

import android.app.Activity
import android.content.Intent
import android.view.View

import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.daltario.app.R
import com.daltario.app.base.BaseActivity
import com.daltario.app.ui.exchange.ExchangeActivity
import com.daltario.app.ui.other.EBankingActivity
import com.daltario.app.ui.e_bank.BankTransferActivity
import com.daltario.app.widget.NimToolBarOptions
import com.daltario.common.utils.FastClickUtil

import kotlinx.android.synthetic.main.activity_transfer_all.*

class TransferAllActivity : BaseActivity(), View.OnClickListener {
    // The only entry point, and it passes no extras, so this screen needs no input.
    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, TransferAllActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_transfer_all
    }

    override fun initWidget() {
        QMUIStatusBarHelper.setStatusBarLightMode(this@TransferAllActivity)
        // The toolbar title comes from NimToolBarOptions rather than a title view in the layout.
        setToolBar(NimToolBarOptions("万能转"))
    }

    // Every row registered here needs a matching branch in onClick. A row left out of this list
    // never reacts to taps.
    override fun initSetListener() {
        ll_y_j_t.setOnClickListener(this)
        ll_q_s_d.setOnClickListener(this)
        ll_w_h_t.setOnClickListener(this)
        ll_c_a_h_t.setOnClickListener(this)
        ll_t_in.setOnClickListener(this)
        ll_t_out.setOnClickListener(this)
        ll_t_net.setOnClickListener(this)
        ll_t_market.setOnClickListener(this)
        ll_t_phone.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        // Taps that FastClickUtil reports as too fast are ignored, so a double tap cannot launch a
        // target screen twice.
        if (FastClickUtil.isFastClick()) {
            return
        }
        when (v!!.id) {
            R.id.ll_y_j_t -> {
                TransferFundsActivity.start(this@TransferAllActivity)
            }
            R.id.ll_q_s_d -> {
                CurrencyExchangeActivity.start(this@TransferAllActivity)
            }
            R.id.ll_w_h_t -> {
                // ExchangeActivity serves three transfer kinds, told apart by title and index: 0
                // here for wallets, 1 for trading accounts, 2 for exchanges.
                ExchangeActivity.start(this@TransferAllActivity, "钱包互转", 0)
            }
            R.id.ll_c_a_h_t -> {
                ExchangeActivity.start(this@TransferAllActivity, "交易账户互转", 1)
            }
            R.id.ll_t_in -> {
                TransferInActivity.start(this@TransferAllActivity)
            }
            R.id.ll_t_out -> {
                TransferOutActivity.start(this@TransferAllActivity)
            }
            R.id.ll_t_net -> {
                // The online banking row opens EBankingActivity, while the phone row further down
                // opens BankTransferActivity.
                EBankingActivity.start(this@TransferAllActivity)
            }
            R.id.ll_t_market -> {
                ExchangeActivity.start(this@TransferAllActivity, "交易所互转", 2)
            }
            R.id.ll_t_phone -> {
                BankTransferActivity.start(this@TransferAllActivity)
            }
        }
    }
}
