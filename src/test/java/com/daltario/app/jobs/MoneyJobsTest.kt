/*
 * Drives the app's money screens end to end under Robolectric: each test logs in against the back
 * end, walks from the launcher's home screen through taps, dialogs and keypads, and then checks
 * both the screen text and the balances the server reports. The companion's helpers carry the
 * shared sequence. logIn or newUser saves a token in Preferences, fromHome or fromUserTab opens
 * MainActivity and taps a tile, and next takes the activity that tap started. click, tap,
 * confirmAndPay and pay then push the UI, while Host.settle lets queued work run. Balances are
 * read through the app's own Retrofit helper before and after an action, so each test asserts
 * exact differences. A test must log in before it calls money, bearer or net, since those read the
 * saved token.
 */
package com.daltario.app.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.daltario.app.R
import com.daltario.app.base.BaseApplication
import com.daltario.app.bean.CodeRes
import com.daltario.app.testing.Host
import com.daltario.app.testing.StandInServer
import com.daltario.app.ui.MainActivity
import com.daltario.app.ui.account.AccountActivity
import com.daltario.app.ui.account.AddAccountActivity
import com.daltario.app.ui.account.CurrencyExchangeActivity
import com.daltario.app.ui.account.ExchangeAccountActivity
import com.daltario.app.ui.account.TransferAllActivity
import com.daltario.app.ui.account.TransferFundsActivity
import com.daltario.app.ui.account.TransferInActivity
import com.daltario.app.ui.account.TransferOutActivity
import com.daltario.app.ui.account.TransferStatuActivity
import com.daltario.app.ui.bank.AddBankActivity
import com.daltario.app.ui.bank.BankInfoActivity
import com.daltario.app.ui.bank.MyBankListActivity
import com.daltario.app.ui.e_bank.BankTransferActivity
import com.daltario.app.ui.exchange.ExchangeActivity
import com.daltario.app.ui.exchange.SelectExchangeActivity
import com.daltario.app.ui.exchange.fragment.EMarketFragment
import com.daltario.app.ui.exchange.fragment.ETransactionAccountFragment
import com.daltario.app.ui.exchange.fragment.EWalletFragment
import com.daltario.app.ui.order.OrderInfoActivity
import com.daltario.app.ui.order.OrderListActivity
import com.daltario.app.ui.order.fragment.OrderExchangeFragment
import com.daltario.app.ui.order.fragment.OrderWalletFragment
import com.daltario.app.ui.other.EBankingActivity
import com.daltario.app.ui.other.ScannerActivity
import com.daltario.app.ui.scan_code.CollectMoneyCodeActivity
import com.daltario.app.ui.scan_code.PayCodeActivity
import com.daltario.app.ui.scan_code.PayMoneyActivity
import com.daltario.app.ui.scan_code.ScanActivity
import com.daltario.app.ui.scan_code.SettingMoneyActivity
import com.daltario.app.utils.Convert
import com.daltario.common.Constants
import com.daltario.common.utils.Preferences
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import java.io.File
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** B1..B20 of shared/JOBS.md: the money side, from the finance shell's launcher entry. */
@RunWith(RobolectricTestRunner::class)
class MoneyJobsTest {
    /**
     * Runs before every test; each test then takes its own starting balances before acting and
     * asserts only the differences.
     */
    @Before
    fun server() = begin()

    @Test
    fun b1_walletBalanceRatesAndCurrencyPicker() {
        logIn(ME)
        val account = fromHome<AccountActivity>(R.id.ll_account)
        // The wallet screen opens on CNY, so its total must equal the server's CNY balance string
        // exactly.
        assertEquals(money(ME, "CNY"), account.text(R.id.tv_count))
        val rates = account.findViewById<RecyclerView>(R.id.rv_list)
        // The rates list holds four rows for this account.
        assertEquals(4, rates.adapter!!.itemCount)
        // The currency tag opens a picker dialog; a row is chosen by its label and btn_send
        // confirms it, after which the symbol and total switch to USD.
        account.findViewById<View>(R.id.tv_wallet_exchange_tag).performClick()
        Host.settle(300)
        val picker = Host.latestDialog()!!.window!!.decorView
        tap(picker, "美元(USD)")
        picker.findViewById<View>(R.id.btn_send).performClick()
        Host.settle()
        assertEquals("$", account.text(R.id.tv_symbal))
        assertEquals(money(ME, "USD"), account.text(R.id.tv_count))
        // After the switch, the rates list names CNY among its rows.
        assertTrue(Host.dump(rates).contains("人民币"))
    }

    @Test
    fun b2_tradingAccountFigures() {
        logIn(ME)
        val account = fromHome<AccountActivity>(R.id.ll_account)
        // The trading tab is opened by its label, and its figures are compared with a direct API
        // read of the same account.
        tap(account.window.decorView, "交易账户")
        val net = api.getTransactionAccount(bearer()).blockingFirst().data
        // The available-amount view's grandparent is taken as the tab page, so the other two
        // figures are looked up inside that page and not anywhere in the activity.
        val page = account.findViewById<View>(R.id.stv_available_amount).parent.parent as View
        // Only the available amount gets a dollar sign; balance and net value show the raw server
        // strings.
        assertEquals("$" + net.availableAmount, (page.findViewById<TextView>(R.id.stv_available_amount)).text.toString())
        assertEquals(net.balance, page.findViewById<TextView>(R.id.tv_balance).text.toString())
        assertEquals(net.netValue, page.findViewById<TextView>(R.id.tv_net_value).text.toString())
    }

    @Test
    fun b3_moveWalletMoneyToTheTradingAccount() {
        logIn(ME)
        // The starting CNY wallet and trading balances are captured first, so the asserts below
        // check exact deltas.
        val cny = money(ME, "CNY").toBigDecimal()
        val usd = net()
        val account = fromHome<AccountActivity>(R.id.ll_account)
        click(account, R.id.ll_transfer_funds)
        val funds = next<TransferFundsActivity>()
        // The screen text equals the plain-decimal form of the server's CNY balance.
        assertEquals(cny.toPlainString(), funds.text(R.id.tv_wallet_num))
        funds.findViewById<EditText>(R.id.et_count).setText("321.5")
        click(funds, R.id.btn_sure)
        // The ratio is the one b4 shows (100 CNY gives 13.89): 321.5 × 0.1389 = 44.65635.
        assertTrue(Host.dump(Host.latestDialog()!!.window!!.decorView).contains("划转后增加44.66")) // 44.65635, rounded half up
        confirmAndPay("123456")
        assertEquals("划转成功", next<TransferStatuActivity>().text(R.id.tv_transfer_status))
        // The wallet loses exactly the amount entered, while the trading balance gains the rounded
        // converted figure, 44.66.
        assertEquals(cny - BigDecimal("321.5"), money(ME, "CNY").toBigDecimal())
        assertEquals(usd + BigDecimal("44.66"), net())
        Host.settle()
        // The funds screen is still alive behind the result screen; after settling it shows the
        // reduced balance, so it reloads the figure.
        assertEquals(money(ME, "CNY"), funds.text(R.id.tv_wallet_num))
    }

    @Test
    fun b4_exchangeCurrencies() {
        logIn(ME)
        val cny = money(ME, "CNY").toBigDecimal()
        val usd = money(ME, "USD").toBigDecimal()
        click(fromHome<AccountActivity>(R.id.ll_account), R.id.ll_currency_exchange)
        val ex = next<CurrencyExchangeActivity>()
        ex.findViewById<EditText>(R.id.et_current_num).setText("100")
        // The converted figure updates as the amount is typed: 100 CNY shows 13.89, a ratio of
        // 0.1389.
        assertEquals("13.89", ex.text(R.id.tv_exchange_num))
        // Purpose and attribute are each picked through a bottom sheet, and iv_select is ticked
        // before the exchange button is pressed.
        pick(ex, R.id.ll_money_use, "因私旅游", R.id.iv_send)
        pick(ex, R.id.ll_money_attribute, "运输", R.id.iv_send)
        click(ex, R.id.iv_select)
        click(ex, R.id.btn_exchange)
        confirmAndPay("123456")
        assertEquals("兑换成功", next<TransferStatuActivity>().text(R.id.tv_transfer_status))
        // Both sides move by the exact figures: 100 out of CNY and 13.89 into USD.
        assertEquals(cny - BigDecimal(100), money(ME, "CNY").toBigDecimal())
        assertEquals(usd + BigDecimal("13.89"), money(ME, "USD").toBigDecimal())
    }

    @Test
    fun b5_withdrawToAlipay() {
        logIn(ME)
        val cny = money(ME, "CNY").toBigDecimal()
        click(fromHome<AccountActivity>(R.id.ll_account), R.id.ll_transfer_out)
        val out = next<TransferOutActivity>()
        // The route, the agreement and the amount are all set before btn_transfer opens the
        // account sheet.
        click(out, R.id.ll_pay_ali)
        click(out, R.id.btn_agreement)
        out.findViewById<EditText>(R.id.et_count).setText("50")
        click(out, R.id.btn_transfer)
        // btn_transfer opens a sheet for the receiving account and name; btn_send on it leads to a
        // second dialog, whose tv_submit sends the withdrawal.
        val sheet = Host.latestDialog()!!
        sheet.findViewById<EditText>(R.id.et_ali_account).setText("zhang@example.com")
        sheet.findViewById<EditText>(R.id.et_ali_name).setText("张三")
        sheet.findViewById<View>(R.id.btn_send).performClick()
        Host.settle(300)
        Host.latestDialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        Host.settle()
        assertEquals("提现成功", next<TransferStatuActivity>().text(R.id.tv_transfer_status))
        // Only the 50 withdrawn leaves the CNY wallet.
        assertEquals(cny - BigDecimal(50), money(ME, "CNY").toBigDecimal())
    }

    @Test
    fun b6_topUpEndsUnpaid() {
        logIn(ME)
        val cny = money(ME, "CNY")
        // Top-up sits on the transfer hub, not on the account screen.
        click(fromHome<TransferAllActivity>(R.id.ll_transfer), R.id.ll_t_in)
        val topUp = next<TransferInActivity>()
        topUp.findViewById<EditText>(R.id.et_count).setText("30")
        click(topUp, R.id.btn_transfer)
        // The first route needs a payment app the Robolectric environment lacks, so the app stops
        // at a toast.
        assertEquals("请先安装支付宝", ShadowToast.getTextOfLatestToast())
        // The order string the server returns carries the amount in URL-encoded JSON with two
        // decimals, so 30 appears as 30.00.
        assertTrue(api.getAliPay().blockingFirst().data.contains("%22total_amount%22%3A%2230.00%22"))
        // The second route loads its payment page in a WebView, which becomes visible.
        click(topUp, R.id.ll_pay_ysf)
        click(topUp, R.id.btn_transfer)
        assertEquals(View.VISIBLE, topUp.findViewById<View>(R.id.webview).visibility)
        // Neither route completes a payment, so the CNY balance string is unchanged.
        assertEquals(cny, money(ME, "CNY"))
    }

    @Test
    fun b7_transferHubOpensEachTransfer() {
        logIn(ME)
        val hub = fromHome<TransferAllActivity>(R.id.ll_transfer)
        // mapOf keeps insertion order, so the rows are clicked top to bottom; three rows lead to
        // ExchangeActivity, which hosts one fragment per transfer kind, as b8 to b10 show.
        val rows = mapOf(R.id.ll_y_j_t to TransferFundsActivity::class, R.id.ll_q_s_d to CurrencyExchangeActivity::class,
            R.id.ll_w_h_t to ExchangeActivity::class, R.id.ll_c_a_h_t to ExchangeActivity::class, R.id.ll_t_market to ExchangeActivity::class,
            R.id.ll_t_in to TransferInActivity::class, R.id.ll_t_out to TransferOutActivity::class,
            R.id.ll_t_net to EBankingActivity::class, R.id.ll_t_phone to BankTransferActivity::class)
        for ((row, screen) in rows) {
            click(hub, row)
            // nextStartedActivity removes the intent from the shadow's queue, so each check sees
            // only the activity the current click started.
            assertEquals(screen.java.name, shadowOf(hub).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun b8_sendMoneyToAUsersWallet() {
        logIn(ME)
        val cny = money(ME, "CNY").toBigDecimal()
        click(fromHome<TransferAllActivity>(R.id.ll_transfer), R.id.ll_w_h_t)
        // page() returns the view of the wallet-transfer fragment inside ExchangeActivity.
        val page = next<ExchangeActivity>().page<EWalletFragment>()
        // Typing the payee's phone triggers a lookup; after settling, the payee's display name
        // fills tv_my_name.
        page.findViewById<EditText>(R.id.et_account).setText(OTHER)
        Host.settle()
        assertEquals("收款用户", (page.findViewById<TextView>(R.id.tv_my_name)).text.toString())
        page.findViewById<EditText>(R.id.et_money_count).setText("20")
        page.findViewById<View>(R.id.btn_sure).performClick()
        // The 300 ms settle lets the confirm dialog come up before confirmAndPay reads the latest
        // dialog.
        Host.settle(300)
        confirmAndPay("123456")
        assertEquals("转账成功", next<TransferStatuActivity>().text(R.id.tv_transfer_status))
        assertEquals(cny - BigDecimal(20), money(ME, "CNY").toBigDecimal())
    }

    @Test
    fun b9_tradingAccountToAnotherTradingAccount() {
        logIn(ME)
        val usd = net()
        click(fromHome<TransferAllActivity>(R.id.ll_transfer), R.id.ll_c_a_h_t)
        val page = next<ExchangeActivity>().page<ETransactionAccountFragment>()
        // The form shows the logged-in user's own trading account number after its label.
        assertEquals("当前账户    80012345", (page.findViewById<TextView>(R.id.tv_current_account)).text.toString())
        page.findViewById<EditText>(R.id.et_account).setText("80012346")
        page.findViewById<EditText>(R.id.et_money_count).setText("5")
        Host.settle()
        // The typed target account is echoed back in tv_my_account once the page settles.
        assertEquals("账号：80012346", (page.findViewById<TextView>(R.id.tv_my_account)).text.toString())
        page.findViewById<View>(R.id.btn_sure).performClick()
        Host.settle(300)
        confirmAndPay("123456")
        assertEquals("转账成功", next<TransferStatuActivity>().text(R.id.tv_transfer_status))
        // Trading-to-trading moves the amount one to one in USD, so the balance drops by 5.
        assertEquals(usd - BigDecimal(5), net())
    }

    @Test
    fun b10_transferOutToAnExternalExchange() {
        logIn(ME)
        val usd = net()
        click(fromHome<TransferAllActivity>(R.id.ll_transfer), R.id.ll_t_market)
        val exchange = next<ExchangeActivity>()
        val page = exchange.page<EMarketFragment>()
        // The server field is not typed; it opens SelectExchangeActivity for a result.
        page.findViewById<View>(R.id.ll_server).performClick()
        val select = next<SelectExchangeActivity>()
        // The first tap opens a category and the second picks an exchange inside it; the select
        // screen finishes itself, and returnResult hands its result to the caller.
        tap(select.window.decorView, "贵金属交易所")
        tap(select.window.decorView, "金盛贵金属")
        returnResult(exchange, select)
        // The chosen exchange name lands on the fragment's server field.
        assertEquals("金盛贵金属", (page.findViewById<TextView>(R.id.tv_server)).text.toString())
        page.findViewById<EditText>(R.id.et_account).setText("MT900001")
        page.findViewById<EditText>(R.id.et_money_count).setText("7")
        page.findViewById<View>(R.id.btn_sure).performClick()
        Host.settle(300)
        confirmAndPay("123456")
        assertEquals("转账成功", next<TransferStatuActivity>().text(R.id.tv_transfer_status))
        assertEquals(usd - BigDecimal(7), net())
    }

    @Test
    fun b11_switchTheDefaultTradingAccountAndDeleteOne() {
        // A new user starts with no trading accounts, so the lists below hold only the two
        // accounts added here.
        newUser("13712121101")
        // Both accounts are bound straight through the API under the same exchange id, 11, so they
        // appear in one group.
        api.getAddAccount(bearer(), "TA110001", "pw1234", 11).blockingFirst()
        api.getAddAccount(bearer(), "TA110002", "pw1234", 11).blockingFirst()
        val accounts = fromUserTab<ExchangeAccountActivity>(R.id.ll_transfer_account)
        // Tapping the exchange's label expands its group, so the account rows exist in the view
        // tree.
        tap(accounts.window.decorView, "圆觉交易所")
        // rowOf takes the parent of the account text as its row; the row's select icon asks to
        // make that account the default.
        rowOf(accounts, "TA110002").findViewById<View>(R.id.iv_img_select).performClick()
        Host.latestDialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        Host.settle()
        assertEquals("默认账户设置成功", ShadowToast.getTextOfLatestToast())
        // The server marks the new default with is_default equal to 1.
        assertEquals(1, myAccounts().first { it.account == "TA110002" }.is_default)
        // iv_right opens a popup menu; after its delete item is chosen, the group label is tapped
        // again before the row's tv_cancel is used.
        click(accounts, R.id.iv_right)
        tap(popup(), "删除交易账户")
        tap(accounts.window.decorView, "圆觉交易所")
        rowOf(accounts, "TA110001").findViewById<View>(R.id.tv_cancel).performClick()
        Host.latestDialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        Host.settle()
        assertEquals("账户删除成功", ShadowToast.getTextOfLatestToast())
        // Only the default account is left on the server, and after the group is reopened the
        // deleted number is gone from the screen.
        assertEquals(listOf("TA110002"), myAccounts().map { it.account })
        tap(accounts.window.decorView, "圆觉交易所")
        assertEquals(null, Host.findByText(accounts.window.decorView, "TA110001"))
    }

    @Test
    fun b12_bindATradingAccount() {
        newUser("13712121201")
        val accounts = fromUserTab<ExchangeAccountActivity>(R.id.ll_transfer_account)
        click(accounts, R.id.iv_right)
        tap(popup(), "添加账户")
        val add = next<AddAccountActivity>()
        // The exchange is picked through the same two-level select screen as in b10.
        click(add, R.id.ll_exchange_account)
        val select = next<SelectExchangeActivity>()
        tap(select.window.decorView, "外汇交易所")
        tap(select.window.decorView, "环球外汇")
        returnResult(add, select)
        assertEquals("环球外汇", add.text(R.id.tv_exchange_account))
        add.findViewById<EditText>(R.id.et_account).setText("TA120001")
        add.findViewById<EditText>(R.id.et_change_pwd).setText("pw1234")
        click(add, R.id.btn_sure)
        assertEquals("交易账户添加成功", ShadowToast.getTextOfLatestToast())
        // Saving closes the add screen, and the account list underneath shows the new number once
        // its group is opened.
        assertTrue(add.isFinishing)
        assertEquals(listOf("TA120001"), myAccounts().map { it.account })
        tap(accounts.window.decorView, "环球外汇")
        assertTrue(Host.findByText(accounts.window.decorView, "TA120001") != null)
    }

    @Test
    fun b13_exchangeTabAndExchangeSearch() {
        logIn(ME)
        val main = home()
        // Switching the bottom navigation to the exchange item shows MainActivity's list of
        // exchanges across categories.
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_exchange
        Host.settle()
        val content = main.findViewById<RecyclerView>(R.id.rv_content)
        assertTrue(Host.findByText(content, "圆觉交易所") != null && Host.findByText(content, "金盛贵金属") != null)
        tap(content, "圆觉交易所")
        // Tapping an exchange in this tab opens a dialog offering a trading-app download, not a
        // detail screen; the dialog is dismissed to continue.
        assertTrue(Host.findByText(Host.latestDialog()!!.window!!.decorView, "是否下载metatrader4App") != null)
        Host.latestDialog()!!.dismiss()
        // Choosing a category in rv_title filters the list, so an exchange from another category
        // disappears.
        tap(main.findViewById(R.id.rv_title), "贵金属交易所")
        assertEquals(null, Host.findByText(content, "圆觉交易所"))
        click(main, R.id.iv_searchbg)
        val select = next<SelectExchangeActivity>()
        // The search text narrows the results; the category is then opened to show the match and
        // to confirm the non-match is absent.
        select.findViewById<EditText>(R.id.cet_search_buddy).setText("环球")
        Host.settle()
        tap(select.window.decorView, "外汇交易所")
        assertTrue(Host.findByText(select.window.decorView, "环球外汇") != null)
        assertEquals(null, Host.findByText(select.window.decorView, "圆觉交易所"))
        // A query that matches nothing empties the list and shows the empty-state tip view.
        select.findViewById<EditText>(R.id.cet_search_buddy).setText("没有这个")
        Host.settle()
        assertEquals(0, select.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
        assertEquals(View.VISIBLE, select.findViewById<View>(R.id.ui_tip_view).visibility)
    }

    @Test
    fun b14_listAndDeleteBankCards() {
        newUser("13712121401")
        // The card is added through the API, so the list opens with exactly one row.
        api.getAddBank(bearer(), "6222020000004321", "中国工商银行", "储蓄卡", 0).blockingFirst()
        val cards = fromHome<MyBankListActivity>(R.id.ll_bank)
        val row = cards.findViewById<RecyclerView>(R.id.rv_list).getChildAt(0)
        // The row splits the number into its first four and last four digits: 6222020000004321
        // shows as 6222 and 4321.
        assertEquals("6222 4321", row.findViewById<TextView>(R.id.tv_num_one).text.toString() + " " + row.findViewById<TextView>(R.id.tv_num_two).text)
        row.findViewById<View>(R.id.btn_delete).performClick()
        Host.latestDialog()!!.findViewById<View>(R.id.tv_submit).performClick()
        Host.settle()
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Deletion is checked on the server and in the adapter, which drops to zero rows.
        assertTrue(api.getMyBankList(bearer()).blockingFirst().data.isEmpty())
        assertEquals(0, cards.findViewById<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
    }

    @Test
    fun b15_addABankCardWithTheScanner() {
        newUser("13712121501")
        // Camera permission is granted beforehand, so no permission request stops the scanner from
        // starting.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val cards = fromHome<MyBankListActivity>(R.id.ll_bank)
        click(cards, R.id.tv_right)
        val banks = next<AddBankActivity>()
        // The bank search filters the list of banks; tapping one opens the card-detail form.
        banks.findViewById<EditText>(R.id.cet_search_buddy).setText("建设")
        Host.settle()
        tap(banks.window.decorView, "中国建设银行")
        val info = next<BankInfoActivity>()
        // The card type comes from a popup menu.
        click(info, R.id.ll_bank_type)
        tap(popup(), "信用卡")
        click(info, R.id.tv_all_exchange)
        val scanner = next<ScannerActivity>()
        // The scanner's result is set directly as JSON with the card number in its data field,
        // which the form then shows in et_count.
        scanner.setResult(Activity.RESULT_OK, Intent().putExtra(Constants.INTENT_DATA, """{"type":1,"data":"6217000000009876"}"""))
        scanner.finish()
        returnResult(info, scanner)
        assertEquals("6217000000009876", info.text(R.id.et_count))
        click(info, R.id.btn_submit)
        assertEquals("银行卡添加成功", ShadowToast.getTextOfLatestToast())
        val card = api.getMyBankList(bearer()).blockingFirst().data.single()
        // The saved card carries the scanned number, the bank that was searched and the type from
        // the popup.
        assertEquals(listOf("6217000000009876", "中国建设银行", "信用卡"), listOf(card.card, card.bank_name, card.card_type))
        // The list screen behind the form shows the new card's last four digits.
        assertTrue(Host.findByText(cards.window.decorView, "9876") != null)
    }

    @Test
    fun b16_transferToAPhoneNumbersBankCard() {
        logIn(ME)
        val cny = money(ME, "CNY").toBigDecimal()
        click(fromHome<TransferAllActivity>(R.id.ll_transfer), R.id.ll_t_phone)
        val phone = next<BankTransferActivity>()
        phone.findViewById<EditText>(R.id.et_account).setText(OTHER)
        Host.settle()
        // Entering the payee's phone fills in their card, masked down to its last four digits.
        assertEquals("**** **** **** 5678", phone.text(R.id.tv_bank_account))
        // cl_bank_info opens a dialog of the payee's cards, and the bank row is tapped to choose
        // it.
        click(phone, R.id.cl_bank_info)
        assertTrue(Host.findByText(Host.latestDialog()!!.window!!.decorView, "中国建设银行") != null)
        tap(Host.latestDialog()!!.window!!.decorView, "中国建设银行")
        phone.findViewById<EditText>(R.id.et_money_count).setText("15")
        click(phone, R.id.btn_sure)
        // This flow has no confirm dialog: btn_sure goes straight to the keypad, so pay is used
        // instead of confirmAndPay.
        pay("123456")
        assertEquals("转账成功", next<TransferStatuActivity>().text(R.id.tv_transfer_status))
        assertEquals(cny - BigDecimal(15), money(ME, "CNY").toBigDecimal())
    }

    @Test
    fun b17_billListsByTypeAndMonthAndBillDetail() {
        logIn(ME)
        // Two one-unit transfers with the same remark are made through the API, one from the CNY
        // wallet and one between trading accounts, so each bill list has a row to find by that
        // remark.
        api.getTransferWalletResult(bearer(), OTHER, "1", "CNY", "账单测试", "123456").blockingFirst()
        api.getTransferAccountResult(bearer(), "80012346", "1", "USD", "账单测试", "123456").blockingFirst()
        val bills = fromUserTab<OrderListActivity>(R.id.ll_order_details)
        val wallet = bills.page<OrderWalletFragment>()
        // Tapping the bill row opens its detail, which shows the remark, the signed amount with
        // two decimals (1 becomes -1.00 CNY) and the payee's phone.
        tap(wallet, "账单测试")
        val detail = next<OrderInfoActivity>()
        assertEquals("账单测试", detail.text(R.id.tv_title_two))
        assertEquals("-1.00 CNY", detail.text(R.id.tv_count))
        assertTrue(Host.findByText(detail.window.decorView, OTHER) != null)
        // The 600 ms settle passes the fast-tap window before the type filter is opened.
        Host.settle(600)
        wallet.findViewById<View>(R.id.stv_type).performClick()
        Host.settle(300)
        // Filtering by a different bill type hides the test bill.
        tap(popup(), "轻松兑")
        Host.settle()
        assertEquals(null, Host.findByText(wallet, "账单测试"))
        // The trading-bills tab is a separate fragment, found with page().
        tap(bills.window.decorView, "交易账单")
        val account = bills.page<OrderExchangeFragment>()
        assertTrue(Host.findByText(account, "账单测试") != null)
        Host.settle(600)
        // tv_select_time opens a month picker whose tv_sure is in the activity's tree, so it is
        // found on bills; confirming the preset month sets the label and filters out the bill.
        account.findViewById<View>(R.id.tv_select_time).performClick()
        bills.findViewById<View>(R.id.tv_sure).performClick()
        Host.settle()
        assertEquals("2023年1月", (account.findViewById<TextView>(R.id.tv_select_time)).text.toString())
        assertEquals(null, Host.findByText(account, "账单测试"))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun b18_payCodeAndCollectCodeWithAmountAndRemark() {
        logIn(ME)
        val code = fromHome<PayCodeActivity>(R.id.ll_pay)
        assertEquals("演示用户", code.text(R.id.tv_name))
        // A fresh pay code encodes type 2 with amount 0.00 and an empty remark.
        assertEquals(listOf(2, "0.00", ""), shown(code).let { listOf(it.type, it.amount, it.mark) })
        setAmount(code, "8.5", "午餐")
        assertEquals("8.5", code.text(R.id.tv_count))
        assertEquals("午餐", code.text(R.id.tv_mark))
        // Once an amount is set, the code also carries the unit, CNY here.
        assertEquals(listOf(2, "8.5", "午餐", "CNY"), shown(code).let { listOf(it.type, it.amount, it.mark, it.unit) })
        // With an amount set, the same tv_set_count button clears it, and the code goes back to
        // 0.00 with an empty remark.
        click(code, R.id.tv_set_count)
        assertEquals(listOf("0.00", ""), shown(code).let { listOf(it.amount, it.mark) })
        // The collect code is a separate screen, and its code encodes type 1.
        val collect = fromHome<CollectMoneyCodeActivity>(R.id.ll_collect)
        setAmount(collect, "3", "房租")
        assertEquals(listOf(1, "3", "房租"), shown(collect).let { listOf(it.type, it.amount, it.mark) })
        // iv_exchange_b opens the same kind of currency picker as in b1; choosing HKD re-encodes
        // the code and keeps the amount.
        click(collect, R.id.iv_exchange_b)
        val picker = Host.latestDialog()!!.window!!.decorView
        tap(picker, "港币(HKD)")
        picker.findViewById<View>(R.id.btn_send).performClick()
        Host.settle()
        assertEquals(listOf("3", "HKD"), shown(collect).let { listOf(it.amount, it.unit) })
        // The user's info can come back before the screen's first layout; the code is drawn once it has a size.
        val early = Robolectric.buildActivity(PayCodeActivity::class.java).create()
        Host.settle()
        // start, resume and visible give the image view its size; the decoded type 2 shows the
        // code was still drawn after the early data.
        assertEquals(2, shown(early.start().resume().visible().get().also { Host.settle() }).type)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun b19_scanAPayCodePictureAndPayIt() {
        // OTHER's pay code, set to 6 with no remark, is rendered and saved as a PNG that is later
        // returned as the picked image.
        logIn(OTHER)
        val theirs = fromHome<PayCodeActivity>(R.id.ll_pay)
        setAmount(theirs, "6", "")
        val picture = File.createTempFile("code", ".png")
        // The code's bitmap is written losslessly as a PNG.
        picture.outputStream().use { (theirs.findViewById<ImageView>(R.id.iv_code).drawable as BitmapDrawable).bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Logging in as ME replaces the saved token, so the payment below comes from ME's wallet.
        logIn(ME)
        val cny = money(ME, "CNY").toBigDecimal()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scan = fromHome<ScanActivity>(R.id.ll_scan)
        click(scan, R.id.tv_picture)
        // tv_picture starts a gallery pick for a result; the test answers it with the PNG's file
        // URI, and the screen decodes that into a payment screen.
        val picker = shadowOf(scan).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        shadowOf(scan).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        val pay = next<PayMoneyActivity>()
        // The amount encoded in OTHER's code prefills the payment amount.
        assertEquals("6", pay.text(R.id.et_modify_money))
        click(pay, R.id.btn_login)
        pay("123456")
        assertEquals("付款成功", next<TransferStatuActivity>().text(R.id.tv_transfer_status))
        assertEquals(cny - BigDecimal(6), money(ME, "CNY").toBigDecimal())
    }

    @Test
    fun b20_resultPageAfterMovingTradingMoneyToTheWallet() {
        logIn(ME)
        val usd = money(ME, "USD").toBigDecimal()
        val hub = fromHome<TransferAllActivity>(R.id.ll_transfer)
        click(hub, R.id.ll_y_j_t)
        val funds = next<TransferFundsActivity>()
        // iv_exchange swaps the direction; after the 1000 ms settle, the source label reads the
        // trading account.
        click(funds, R.id.iv_exchange)
        Host.settle(1000)
        assertEquals("交易账户", funds.text(R.id.tv_wallet))
        funds.findViewById<EditText>(R.id.et_count).setText("10")
        click(funds, R.id.btn_sure)
        confirmAndPay("123456")
        val result = next<TransferStatuActivity>()
        assertEquals("成功", result.text(R.id.tv_title))
        assertEquals("划转成功", result.text(R.id.tv_transfer_status))
        // The USD wallet balance is unchanged by this move.
        assertEquals(usd, money(ME, "USD").toBigDecimal())
        // btn_transfer on the result page closes it.
        click(result, R.id.btn_transfer)
        assertTrue(result.isFinishing)
    }

    companion object {
        /**
         * Both numbers are accounts the back end knows; tests log in as them with the fixed
         * password logIn sends.
         */
        const val ME = "13800000001"
        const val OTHER = "13800000002"

        fun begin() = Host.fresh()

        /**
         * A getter, so each use reaches the current application's Retrofit helper; every call
         * below blocks with blockingFirst.
         */
        val api get() = BaseApplication.instance.mApiComponent.getRetrofitHelper()

        /** Logs in through the app's own RetrofitHelper and keeps the token and phone as the login screens do. */
        fun logIn(mobile: String) {
            // Password login with country code 86 and the same password newUser registers with.
            val token = api.getPwdLoginResult("86", mobile, "abc12345", "jobs").blockingFirst().data.token
            // The saved mobile and token are what later calls read: bearer() builds the header
            // from the token, and money() checks the mobile.
            Preferences.saveUserMobile(mobile)
            Preferences.saveAppToken(token)
        }

        /** The wallet balance the back end holds now for the logged-in user. */
        fun money(mobile: String, unit: String): String {
            // check throws IllegalStateException when the asked-for user is not the one logged in,
            // because the call uses the saved token and can only read that user's wallet.
            check(mobile == Preferences.getUserMobile())
            return api.getWallet("Bearer " + Preferences.getAppToken(), unit).blockingFirst().data.wallet_money
        }

        /** The finance shell from its launcher entry, then a tap on a home tile; gives the screen it opens. */
        inline fun <reified T : Activity> fromHome(tile: Int): T {
            // home() starts MainActivity again on each call; the tile's click starts the target,
            // which next() collects.
            home().findViewById<View>(tile).performClick()
            return next()
        }

        inline fun <reified T : Activity> next(): T {
            // Host.next yields the started activity, and the exact-class check fails at once if
            // the tap opened a different screen.
            val a = Host.next<Activity>()!!
            assertEquals(T::class.java, a.javaClass)
            // Settling after the check lets the new screen's startup work finish before the test
            // reads it.
            Host.settle()
            return a as T
        }

        /** Clicks the view showing the text, or the nearest clickable view holding it (a list row). */
        fun tap(root: View, text: String) {
            // On a miss, the assertion message carries a dump of the view tree.
            var v: View? = Host.findByText(root, text) ?: throw AssertionError("no \"$text\" in\n" + Host.dump(root))
            // Walks up to the first clickable ancestor, so text inside a list row clicks the row;
            // if nothing is clickable, v ends as null and the !! throws.
            while (v != null && !v.isClickable) v = v.parent as? View
            v!!.performClick()
            Host.settle(300)
        }

        fun bearer() = "Bearer " + Preferences.getAppToken()

        /** A tap on a view of the screen, after the app's fast-tap window has passed. */
        fun click(a: Activity, id: Int) {
            // The 600 ms wait clears the app's fast-tap window, so this click is not swallowed as
            // a repeat of the previous one.
            Host.settle(600)
            a.findViewById<View>(id).performClick()
            Host.settle()
        }

        /** A tap on a view after the fast-tap window; gives the toast it left, if any. */
        fun press(v: View): String? {
            Host.settle(600)
            ShadowToast.reset()
            v.performClick()
            Host.settle()
            return ShadowToast.getTextOfLatestToast()
        }

        /** OK on the confirm dialog, then the pay password on the keypad sheet. */
        fun confirmAndPay(pwd: String) {
            Host.latestDialog()!!.findViewById<View>(R.id.tv_submit).performClick()
            // The 300 ms settle lets the keypad sheet open, so latestDialog in pay() finds the
            // sheet and not the confirm dialog.
            Host.settle(300)
            pay(pwd)
        }

        fun pay(pwd: String) {
            val keys = intArrayOf(R.id.tv_input_zero, R.id.tv_input_one, R.id.tv_input_two, R.id.tv_input_three, R.id.tv_input_four,
                R.id.tv_input_five, R.id.tv_input_six, R.id.tv_input_seven, R.id.tv_input_eight, R.id.tv_input_nine)
            val sheet = Host.latestDialog()!!
            // c - '0' turns each digit character into its index, so '3' - '0' = 3 picks
            // tv_input_three; the digits are pressed in order.
            for (c in pwd) sheet.findViewById<View>(keys[c - '0']).performClick()
            // A single settle after the last digit lets the payment request and the result screen
            // start.
            Host.settle()
        }

        /** The host's part when a screen started for a result finishes: its result goes back to the caller. */
        fun returnResult(caller: Activity, callee: Activity) {
            // The callee must have finished itself, or there is no result to pass back.
            assertTrue(callee.isFinishing)
            val started = shadowOf(caller).nextStartedActivityForResult
            // The caller's pending start-for-result intent is popped and answered by hand with the
            // callee's result code and data.
            shadowOf(caller).receiveResult(started.intent, shadowOf(callee).resultCode, shadowOf(callee).resultIntent)
            Host.settle(300)
        }

        fun newUser(mobile: String) {
            // Asks for a registration SMS code, and the server must answer 200.
            assertEquals(200, api.getCode("86", mobile, "register", "").blockingFirst().code)
            // The server's log reaches the test on its own thread.
            var code: String? = null
            // Polls up to 200 times, 50 ms apart (about 10 s at most); once code is set the elvis
            // skips further lookups and sleeps, and a lookup that throws counts as no code yet.
            for (i in 1..200) code = code ?: runCatching { StandInServer.smsCode(mobile, "register") }.getOrNull() ?: null.also { Thread.sleep(50) }
            // Registers with the password logIn sends, then logs in so the new user's token is
            // saved.
            assertEquals(200, api.getRegisterResult("86", mobile, code!!, "abc12345", "123456").blockingFirst().code)
            logIn(mobile)
        }

        fun home(): MainActivity {
            val app = RuntimeEnvironment.getApplication()
            // Resolves the launcher activity in the app's package whose class name ends in
            // .MainActivity; first throws if none matches.
            val name = app.packageManager.queryIntentActivities(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName), 0)
                .first { it.activityInfo.name.endsWith(".MainActivity") }.activityInfo.name
            // Host.start launches it with a launcher intent, and the 500 ms settle lets the home
            // screen load.
            return Host.start<MainActivity>(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, name))
                .also { Host.settle(500) }
        }

        /** The finance shell's "me" tab, then a tap on one of its rows. */
        inline fun <reified T : Activity> fromUserTab(row: Int): T {
            val main = home()
            // Selecting the user item shows the tab that holds the rows passed in.
            main.findViewById<BottomNavigationView>(R.id.bottom_navigation_view).selectedItemId = R.id.navigation_user
            Host.settle()
            click(main, row)
            return next()
        }

        /**
         * Flattens the server's per-exchange groups into one list of accounts.
         */
        fun myAccounts() = api.getExchangeAccountList(bearer()).blockingFirst().data.flatMap { it.account_list }

        /**
         * Takes the text view's direct parent as the whole row.
         */
        fun rowOf(a: Activity, text: String): View = Host.findByText(a.window.decorView, text)!!.parent as View

        /**
         * The content of the most recently opened popup window, used for menus.
         */
        fun popup(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView

        /** Sets an amount and a remark on a pay or collect code through the amount screen. */
        fun setAmount(code: Activity, amount: String, remark: String) {
            click(code, R.id.tv_set_count)
            val set = next<SettingMoneyActivity>()
            set.findViewById<EditText>(R.id.et_modify_money).setText(amount)
            // The remark dialog is opened only for a non-empty remark, so an empty remark leaves
            // the screen's default.
            if (remark.isNotEmpty()) {
                click(set, R.id.tv_mark)
                Host.latestDialog()!!.findViewById<EditText>(R.id.et_content).setText(remark)
                Host.latestDialog()!!.findViewById<View>(R.id.tv_submit).performClick()
            }
            // btn_login saves and finishes the amount screen; returnResult then delivers the
            // amount to the code screen, which redraws its QR.
            click(set, R.id.btn_login)
            returnResult(code, set)
        }

        /** What the QR code on the screen says, read back with zxing. */
        fun shown(code: Activity): CodeRes {
            val bitmap = (code.findViewById<ImageView>(R.id.iv_code).drawable as BitmapDrawable).bitmap
            // Pixels are copied as ARGB ints, the form RGBLuminanceSource takes.
            val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
            // HybridBinarizer turns the image into black and white for QRCodeReader, and decode
            // throws if no code is found.
            val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
            // The code's text is JSON, parsed into CodeRes, whose type, amount, mark and unit the
            // tests compare.
            return Convert.fromJson(text, CodeRes::class.java)
        }

        /**
         * The trading balance as a BigDecimal, so subtraction and equality are exact.
         */
        fun net() = api.getTransactionAccount(bearer()).blockingFirst().data.balance.toBigDecimal()

        /** Opens a bottom-sheet list from the screen, ticks the row with the text and confirms. */
        fun pick(a: Activity, opener: Int, row: String, ok: Int) {
            click(a, opener)
            // The sheet's view is held before the row tap, so ok is looked up in that same sheet.
            val sheet = Host.latestDialog()!!.window!!.decorView
            tap(sheet, row)
            sheet.findViewById<View>(ok).performClick()
            Host.settle(300)
        }

        inline fun <reified F : Fragment> FragmentActivity.page(): View =
            supportFragmentManager.fragments.first { it is F }.requireView()

        fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()
    }
}
