/*
 * Gives the rest of the app one object for its server calls, and each method hands its arguments
 * unchanged to the matching call on the ApiService passed in at construction. Every method returns
 * Flowable<ResponseBean<T>>, where T is the payload type the caller gets. Nothing is kept between
 * calls except that ApiService. Some methods pass a full address as the first argument, so the
 * endpoint for those calls is chosen here; the rest leave the endpoint to ApiService. No method
 * subscribes to the Flowable it returns, so threading, error handling and disposal are left to the
 * caller.
 */
package com.daltario.app.network.helper

import com.daltario.app.bean.DaltaRioGoldBean
import com.daltario.app.mvp.model.AuthorReadBean
import com.daltario.app.mvp.model.BillDetailsListBean
import com.daltario.app.mvp.model.BookHomeBean
import com.daltario.app.mvp.model.BookInfoBean
import com.daltario.app.mvp.model.BookListBean
import com.daltario.app.mvp.model.ChinaPayBean
import com.daltario.app.mvp.model.CityListBean
import com.daltario.app.mvp.model.CnyDataBean
import com.daltario.app.mvp.model.CourseSortBean
import com.daltario.app.mvp.model.CurrencyBean
import com.daltario.app.mvp.model.DistrictListBean
import com.daltario.app.mvp.model.EBankingBean
import com.daltario.app.mvp.model.ExchangeAccountList
import com.daltario.app.mvp.model.ExchangeShopToken
import com.daltario.app.mvp.model.GoodsInfoBean
import com.daltario.app.mvp.model.GoodsSelectListBean
import com.daltario.app.mvp.model.HomeNews
import com.daltario.app.mvp.model.HomeNewsBean
import com.daltario.app.mvp.model.LoginBean
import com.daltario.app.mvp.model.MyAccountBean
import com.daltario.app.mvp.model.MyAddressBean
import com.daltario.app.mvp.model.MyAddressListBean
import com.daltario.app.mvp.model.MyBankBean
import com.daltario.app.mvp.model.OfflineCourseBean
import com.daltario.app.mvp.model.OfflineCourseInfoBean
import com.daltario.app.mvp.model.OfflineCourseSignUpBean
import com.daltario.app.mvp.model.OnlineCourseBean
import com.daltario.app.mvp.model.OnlineCourseInfoBean
import com.daltario.app.mvp.model.OrderExpressInfoBean
import com.daltario.app.mvp.model.OrderInfoBean
import com.daltario.app.mvp.model.OrderPayBean
import com.daltario.app.mvp.model.ProvinceListBean
import com.daltario.app.mvp.model.RateListBean
import com.daltario.app.mvp.model.ReadActionBean
import com.daltario.app.mvp.model.ReadHomePartOne
import com.daltario.app.mvp.model.ReadHomePartTwo
import com.daltario.app.mvp.model.ReadOrderListBean
import com.daltario.app.mvp.model.ResponseBean
import com.daltario.app.mvp.model.SelectExchangeAccountList
import com.daltario.app.mvp.model.ShopBannerBean
import com.daltario.app.mvp.model.ShopDetailBean
import com.daltario.app.mvp.model.ShopList
import com.daltario.app.mvp.model.ShopOrderInfoBean
import com.daltario.app.mvp.model.ShopOrderListBean
import com.daltario.app.mvp.model.ShopSortBean
import com.daltario.app.mvp.model.ShoppingCartListBean
import com.daltario.app.mvp.model.TransactionAccountBean
import com.daltario.app.mvp.model.UploadImageBean
import com.daltario.app.mvp.model.VerifyOrderBean
import com.daltario.app.mvp.model.WalletBean
import com.daltario.app.mvp.model.WalletDetailsBean
import com.daltario.app.mvp.model.WalletDetailsListBean
import com.daltario.app.mvp.model.YJBillDetailsListBean
import com.daltario.app.mvp.request.DepositRequest
import com.daltario.app.mvp.request.RegisterInfoModel
import com.daltario.app.network.ApiService
import com.daltario.app.network.OkHttpUtil

import io.reactivex.Flowable

import java.io.File

/**
 * The only state is the ApiService reference, set once in the constructor, so one instance can
 * serve any number of callers and calls in any order.
 */
class RetrofitHelper(private val mApiService: ApiService) {

    /**
     * Passes nation, mobile, scene and flag in that order, with no checks. An empty string reaches
     * ApiService unchanged, and the Any payload type means the caller gets no typed data back.
     */
    fun getCode(nation: String, mobile: String, scene: String,flag:String): Flowable<ResponseBean<Any>> {
        return mApiService.getLoginCodeData(nation, mobile, scene,flag)
    }


    /**
     * 上传文件
     */
    fun updateImage(file: File): Flowable<ResponseBean<UploadImageBean>> {
        // Uses OkHttpUtil.createPartWithAllImageFormats to wrap the file as a multipart part named
        // "file". The full address goes first, so this upload's endpoint is set here rather than
        // in ApiService.
        return mApiService.updateImage("https://files.example/app/file/upload", OkHttpUtil.createPartWithAllImageFormats("file", file))
    }

    /**
     * 上传文件
     */
    fun updateImage2(file: File): Flowable<ResponseBean<String>> {
        // Builds the same "file" part as updateImage, but gives no address, so ApiService decides
        // the endpoint. The payload is a plain String here, not an UploadImageBean.
        return mApiService.updateImage2(OkHttpUtil.createPartWithAllImageFormats("file", file))
    }


    fun updateMulFiles(files: List<File>): Flowable<ResponseBean<List<UploadImageBean>>> {
        // Sends the whole list as parts named "files", built by a different OkHttpUtil helper than
        // the single-image uploads. The caller gets back a list of UploadImageBean. An empty list
        // is passed to the helper as it is.
        return mApiService.updateMulFiles("https://files.example/app/file/uploads", OkHttpUtil.createPartWitchAllFileFormats("files", files))
    }

    /**
     * 注册提交
     */
    fun getRegisterResult(nation: String, mobile: String, code: String, login_pwd: String, pay_pwd: String): Flowable<ResponseBean<Any>> {
        // login_pwd and pay_pwd are forwarded exactly as given. No hashing, length check or
        // comparison happens in this method.
        return mApiService.getRegisterResult(nation, mobile, code, login_pwd, pay_pwd)
    }

    /**
     * 注册成功提交资料
     */
    fun getRegisterUpdateResult(token: String, headimage: String?, user_name: String?, sex: Int, remarks: String?): Flowable<ResponseBean<Any>> {
        // headimage, user_name and remarks are the only nullable parameters in this class, and a
        // null is passed on as null. Every other parameter here is a non-null Kotlin type, so
        // callers cannot pass null for them.
        return mApiService.getRegisterUpdateResult(token, headimage, user_name, sex, remarks)
    }

    /**
     * 充值
     */
    fun getDepositResult(header: String, deposit: DepositRequest): Flowable<ResponseBean<Any>> {
        // The DepositRequest object goes through whole, so its fields decide what is sent.
        return mApiService.getDepositResult(header, deposit)
    }

    /**
     * 验证码登录
     */
    fun getLoginResult(nation: String, mobile: String, code: String,device: String) :Flowable<ResponseBean<LoginBean>>{
        // Forwards to getCodeLoginResult, which has a different name from this method. Like
        // getPwdLoginResult, it carries the device string and returns a LoginBean.
        return mApiService.getCodeLoginResult(nation, mobile, code,device)
    }

    /**
     * 忘记密码验证验证码
     */
    fun getModifyPasswordResult(nation: String, mobile: String, code: String): Flowable<ResponseBean<Any>> {
        // This only checks the code. The new password is sent later through
        // getModifyPasswordSureResult, so callers run the two in that order.
        return mApiService.getModifyPasswordResult(nation,mobile,code)
    }

    /**
     * 忘记密码
     */
    fun getModifyPasswordSureResult(nation: String, mobile: String, pwd: String, surePwd: String): Flowable<ResponseBean<Any>> {
        // pwd and surePwd are both forwarded, and they are not compared here. Any check that the
        // two match has to happen before this call.
        return mApiService.getModifyPasswordSureResult(nation,mobile,pwd,surePwd)
    }

    /**
     * Unlike the login-password reset above, this one also needs the token as its first argument.
     */
    fun getModifyPayPasswordSureResult(token: String,nation: String, mobile: String, pay_pwd: String): Flowable<ResponseBean<Any>> {
        return mApiService.getModifyPayPasswordSureResult(token,nation,mobile,pay_pwd)
    }

    /**
     * 密码登录提交
     */
    fun getPwdLoginResult(nation: String, mobile: String, password: String,device: String): Flowable<ResponseBean<LoginBean>> {
        return mApiService.getPwdLoginResult(nation,mobile,password,device)
    }

    /**
     * 注册完善资料查询
     */
    fun getRegisterInfoResult(name: String, account: String,type: Int): Flowable<ResponseBean<RegisterInfoModel>> {
        // type is an Int forwarded untouched, together with name and account.
        return mApiService.getRegisterInfoResult(name,account,type)
    }

    /**
     * 获取 上游接口 银行列表
     */
    fun getEBanking(header: String,
                   name: String): Flowable<ResponseBean<EBankingBean>>{
        // The full address goes first, so this bank list comes from a different host than most
        // calls here. header and name follow in that order.
        return mApiService.getEBankingList("https://bank.example/api/user/getBank",header,name)
    }

    /**
     * 获取 我的银行卡列表
     */
    fun getMyBankList(header: String): Flowable<ResponseBean<List<MyBankBean>>>{
        // Returns the same List<MyBankBean> type as getTaBankList. The only difference is that
        // this call takes no mobile number.
        return mApiService.getMyBankList(header)
    }

    /**
     * 获取 对方银行卡列表
     */
    fun getTaBankList(header: String,mobile: String): Flowable<ResponseBean<List<MyBankBean>>>{
        // mobile picks whose cards are listed, and the header is still needed.
        return mApiService.getTaBankList(header,mobile)
    }

    /**
     * 添加银行卡
     */
    fun getAddBank(header: String,card: String, bank_name: String,card_type: String,is_default: Int): Flowable<ResponseBean<Any>>{
        // is_default is an Int flag, forwarded with the card number, bank name and card type as
        // strings.
        return mApiService.getAddBank(header,card,bank_name,card_type,is_default)
    }

    /**
     * 获取交易账户信息
     */
    fun getTransactionAccount(header: String): Flowable<ResponseBean<TransactionAccountBean>> {
        // header is the only input, and it is passed through with no check for blank values.
        return mApiService.getTransactionAccount(header)
    }

    /**
     * 获取人民币汇率
     */
    fun getCnyData(header: String,unit: String): Flowable<ResponseBean<CnyDataBean>> {
        // unit is sent as text, so the caller must pass a currency code the server accepts.
        return mApiService.getCnyData(header,unit)
    }

    /**
     * 获取钱包详情
     */
    fun getWalletDetails(header: String): Flowable<ResponseBean<WalletDetailsBean>> {
        return mApiService.getWalletDetails(header)
    }

    /**
     * 获取全部汇率
     */
    fun getRateList(header: String,unit: String): Flowable<ResponseBean<RateListBean>> {
        // Returns the whole RateListBean, while getRate returns one nested RateListBean.RateList
        // for a single pair of units.
        return mApiService.getRateList(header,unit)
    }

    /**
     * 获取用户对用币种汇率
     */
    fun getRate(header: String,unit: String,to_unit: String): Flowable<ResponseBean<RateListBean.RateList>> {
        // Both unit and to_unit are forwarded, so the server picks the single rate for this pair.
        return mApiService.getRate(header,unit,to_unit)
    }

    /**
     * 获取钱包单独币种数据
     */
    fun getWallet(header: String,unit: String): Flowable<ResponseBean<WalletBean>> {
        // unit picks which currency's wallet data is returned.
        return mApiService.getWallet(header,unit)
    }


    /**
     * 实名认证
     */
    fun getRegisterUserRealNameResult(token: String, name: String, idcard: String, type: Int, front: String, back: String,date_type: Int,
                      startime: String, endtime: String): Flowable<ResponseBean<Any>> {
        // The nine arguments keep their order. front and back are strings, so any images must
        // already be turned into strings, for example by an upload, before this call.
        return mApiService.getRegisterUserRealNameResult(token,name,idcard,type,front,back,date_type,startime,endtime)
    }

    /**
     * 转账业务
     */
    fun transMoneyResult(token: String,amount: String,type: Int,unit: String,rate: String,to_unit: String,pwd: String) : Flowable<ResponseBean<Any>>
    {
        // amount and rate stay as strings, so decimal values reach ApiService as the caller wrote
        // them, with no rounding. type and pwd go along with the units.
        return mApiService.transMoneyResult(token, amount, type,unit,rate,to_unit,pwd)
    }

    /**
     * 兑换业务
     */
    fun exchangeCurrencyResult(token: String,amount: String,unit: String,rate: String,to_unit:String,attr:String,use:String,pwd: String) : Flowable<ResponseBean<Any>>
    {
        // Like transMoneyResult, but it adds attr and use and has no type. rate is supplied by the
        // caller, not looked up here.
        return mApiService.exchangeCurrencyResult(token, amount, unit,rate,to_unit,attr,use,pwd)
    }

    /**
     * 获取币种
     */
    fun getCurrency(header: String) : Flowable<ResponseBean<List<CurrencyBean>>>
    {
        // Only the header is needed, and the list comes back as CurrencyBean items.
        return mApiService.getCurrency(header)
    }

    /**
     * 转账到对方钱包
     */
    fun getTransferWalletResult(header: String,mobile: String,amount: String,unit: String,desc: String,pwd: String) : Flowable<ResponseBean<Any>>
    {
        // The target wallet is named by mobile. getTransferAccountResult names it by to_account,
        // and getTransferMarketResult by account plus address.
        return mApiService.getTransferWalletResult(header, mobile, amount,unit,desc,pwd)
    }

    /**
     * 转账到对方账户
     */
    fun getTransferAccountResult(header: String,to_account: String,amount: String,unit: String,desc: String,pwd: String) : Flowable<ResponseBean<Any>>
    {
        // Same argument shape as the wallet transfer, except that to_account replaces mobile.
        return mApiService.getTransferAccountResult(header, to_account, amount,unit,desc,pwd)
    }

    /**
     * 转账到交易市场
     */
    fun getTransferMarketResult(header: String, account: String, amount: String, address: String, desc: String, pwd: String) : Flowable<ResponseBean<Any>>
    {
        // account and address together name the destination. amount stays a string.
        return mApiService.getTransferMarketResult(header, account, amount, address, desc, pwd)
    }

    /**
     * 获取交易所账户数据
     */
    fun getExchangeAccountList(header: String) : Flowable<ResponseBean<List<ExchangeAccountList>>>
    {
        // Returns a list of ExchangeAccountList. getSelectExchangeAccountList below instead
        // filters by name.
        return mApiService.getExchangeAccountList(header)
    }

    /**
     * 添加交易所账户
     */
    fun getAddAccount(token: String, account: String, password: String, exchange_id: Long):
            Flowable<ResponseBean<Any>>
    {
        // exchange_id is a Long, and the account password is forwarded as given.
        return mApiService.getAddAccount(token, account, password, exchange_id)
    }

    /**
     * 获取交易所账户列表
     */
    fun getSelectExchangeAccountList(header: String, name: String) : Flowable<ResponseBean<List<SelectExchangeAccountList>>>
    {
        // name narrows the list, and the result type is SelectExchangeAccountList.
        return mApiService.getSelectExchangeAccountList(header, name)
    }

    /**
     * 删除账户
     */
    fun getDeleteExchangeAccount(header: String, account: String) : Flowable<ResponseBean<Any>>
    {
        // The account string names the entry to delete. Nothing here checks that it exists.
        return mApiService.getDeleteExchangeAccount(header, account)
    }

    /**
     * 修改默认账户
     */
    fun setDefaultExchangeAccount(header: String, account: String) : Flowable<ResponseBean<Any>>
    {
        // The account is named by the same kind of string that getDeleteExchangeAccount takes.
        return mApiService.setDefaultExchangeAccount(header, account)
    }

    /**
     * 获取月度账单
     */
    fun getBillDetailsList(header: String, type: Int,month:String) : Flowable<ResponseBean<List<BillDetailsListBean>>>
    {
        // month is free text, so its format has to match what the server expects. type is an Int
        // selector.
        return mApiService.getBillDetailsList(header, type,month)
    }

    /**
     * 流水列表
     */
    fun getWalletDetailsResult(header: String, type: Int,month:String) : Flowable<ResponseBean<List<WalletDetailsListBean>>>
    {
        // Takes the same type and month inputs as getBillDetailsList, but returns
        // WalletDetailsListBean items.
        return mApiService.getWalletDetailsResult(header, type,month)
    }

    /**
     * 交易所订单详情
     */
    fun getExchangeOrderInfo(header: String, id: Long) : Flowable<ResponseBean<List<OrderInfoBean>>>
    {
        // One id still yields a List<OrderInfoBean>, so callers read the list even for a single
        // order.
        return mApiService.getExchangeOrderInfo(header,id)
    }

    /**
     * 钱包订单详情
     */
    fun getWalletOrderInfo(header: String, id: Long) : Flowable<ResponseBean<List<OrderInfoBean>>>
    {
        // Same shape as getExchangeOrderInfo, but forwarded to the wallet order call.
        return mApiService.getWalletOrderInfo(header,id)
    }

    /**
     * 获取首页新闻
     */
    fun getHomeInfo() : Flowable<ResponseBean<HomeNewsBean>>
    {
        // Takes no header, so this call carries no token.
        return mApiService.getHomeInfo()
    }

    /**
     * 获取新闻详情
     */
    fun getNewsDetail(id: Long) : Flowable<ResponseBean<HomeNews>>
    {
        // id is a Long, and no header is sent.
        return mApiService.getNewsDetail(id)
    }

    /**
     * 二维码转账
     */
    fun getCodePayResult(header: String, type: Int,uid: Long,amount: String,unit: String,pwd: String) : Flowable<ResponseBean<Any>>
    {
        // uid is a Long naming the payee, and type is an Int. amount and pwd are forwarded
        // untouched.
        return mApiService.getCodePayResult(header, type, uid, amount, unit, pwd)
    }

    /**
     * 充值th获取支付宝收款帐号
     */
    fun getAliPay() : Flowable<ResponseBean<String>>
    {
        // Takes no arguments, and the account comes back as a plain String.
        return mApiService.getAliPay()
    }

    /**
     * 充值th下单
     */
    fun createPayOrder(header: String, amount: String, sub_type: String, unit: String, rate: String, plat: Int)
            : Flowable<ResponseBean<OrderPayBean>>
    {
        // Forwards to getCreatePayOrder. The OrderPayBean it returns is the same type returned by
        // createOfflineCourseOrder and shopPayOrder.
        return mApiService.getCreatePayOrder(header, amount, sub_type, unit, rate, plat)
    }

    /**
     * 提现th
     */
    fun getAliWithdraw(header: String, name: String, account: String, amount: String, unit: String, rate: String)
            : Flowable<ResponseBean<Any>>
    {
        // name and account name the receiving account, and amount, unit and rate stay strings.
        return mApiService.getAliWithdraw(header, name, account, amount, unit, rate)
    }

    /**
     * 删除银行卡
     */
    fun getDeleteBankResult(header: String, id: Long)
            : Flowable<ResponseBean<Any>>
    {
        // Deletes by a Long id, not by card number.
        return mApiService.getDeleteBankResult(header, id)
    }

    /**
     * Sends device along with the header, and gets back a list of MyAccountBean.
     */
    fun getMyAccountList(header: String, device: String): Flowable<ResponseBean<List<MyAccountBean>>>
    {
        return mApiService.getMyAccountList(header, device)
    }

    /**
     * tran_Type, amount and payMode are all strings forwarded in that order.
     */
    fun getChinaPay(header: String, tran_Type: String, amount: String, payMode: String): Flowable<ResponseBean<ChinaPayBean>>
    {
        return mApiService.getChinaPay(header, tran_Type, amount, payMode)
    }

    /**
     * Both home calls take no arguments and are separate requests. A caller that needs both halves
     * must combine the two Flowables.
     */
    fun getReadHomeIndexPartOne(): Flowable<ResponseBean<ReadHomePartOne>>
    {
        return mApiService.getReadHomeIndexPartOne()
    }

    /**
     * Second half of the same home data, requested apart from getReadHomeIndexPartOne.
     */
    fun getReadHomeIndexPartTwo(): Flowable<ResponseBean<ReadHomePartTwo>>
    {
        return mApiService.getReadHomeIndexPartTwo()
    }

    /**
     * Takes no arguments and returns a list of CourseSortBean items.
     */
    fun getCourseSort(): Flowable<ResponseBean<List<CourseSortBean>>>
    {
        return mApiService.getCourseSort()
    }


    /**
     * The four filters are Ints forwarded as they are, so the caller must supply a value for each
     * one.
     */
    fun getOnlineCourseList(class_id: Int,is_new: Int,is_hot: Int,is_free: Int): Flowable<ResponseBean<List<OnlineCourseBean>>>
    {
        return mApiService.getOnlineCourseList(class_id,is_new,is_hot,is_free)
    }

    /**
     * type is the only filter.
     */
    fun getOfflineCourseList(type: Int): Flowable<ResponseBean<List<OfflineCourseBean>>>
    {
        return mApiService.getOfflineCourseList(type)
    }

    /**
     * A Long id and no header, so this call carries no token.
     */
    fun getOfflineCourseInfo(id: Long): Flowable<ResponseBean<OfflineCourseInfoBean>>
    {
        return mApiService.getOfflineCourseInfo(id)
    }

    /**
     * Same shape as getOfflineCourseInfo, for the online course call.
     */
    fun getOnlineCourseInfo(id: Long): Flowable<ResponseBean<OnlineCourseInfoBean>>
    {
        return mApiService.getOnlineCourseInfo(id)
    }

    /**
     * num is an Int and amount is a string. The result is an OfflineCourseSignUpBean, not a
     * payment object.
     */
    fun createOfflineCourseSignUp(header: String, lesson_id: Long,name: String, mobile: String,num: Int,amount: String)
            : Flowable<ResponseBean<OfflineCourseSignUpBean>>
    {
        return mApiService.createOfflineCourseSignUp(header, lesson_id, name, mobile, num, amount)
    }

    /**
     * pay_type and type are Ints, and cross_id is a Long. The result is an OrderPayBean.
     */
    fun createOfflineCourseOrder(header: String, pay_type: Int,type: Int,amount: String,cross_id: Long)
            : Flowable<ResponseBean<OrderPayBean>>
    {
        return mApiService.createOfflineCourseOrder(header, pay_type, type, amount, cross_id)
    }

    /**
     * class_id and keyword are both forwarded. An empty keyword is passed as it is.
     */
    fun getBookList(class_id: Int,keyword: String): Flowable<ResponseBean<BookListBean>>
    {
        return mApiService.getBookList(class_id,keyword)
    }

    /**
     * A Long id and no header.
     */
    fun getBookHome(id: Long): Flowable<ResponseBean<BookHomeBean>>
    {
        return mApiService.getBookHome(id)
    }

    /**
     * Unlike getBookHome, this one also sends the header with the id.
     */
    fun getBookInfo(header: String, id: Long): Flowable<ResponseBean<BookInfoBean>>
    {
        return mApiService.getBookInfo(header, id)
    }

    /**
     * Takes no arguments and returns a list of AuthorReadBean items.
     */
    fun getFamousList(): Flowable<ResponseBean<List<AuthorReadBean>>>
    {
        return mApiService.getFamousList()
    }

    /**
     * Takes no arguments and returns a list of ReadActionBean items.
     */
    fun getReadActionList(): Flowable<ResponseBean<List<ReadActionBean>>>
    {
        return mApiService.getReadActionList()
    }

    /**
     * Only the header is needed, and it returns DaltaRioGoldBean items.
     */
    fun getYJRechargeList(header: String) : Flowable<ResponseBean<List<DaltaRioGoldBean>>>
    {
        return mApiService.getYJRechargeList(header)
    }

    /**
     * Same header, type and month shape as getBillDetailsList, but returns YJBillDetailsListBean
     * items.
     */
    fun getYJBillList(header: String, type: Int,month: String) : Flowable<ResponseBean<List<YJBillDetailsListBean>>>
    {
        return mApiService.getYJBillList(header, type, month)
    }

    /**
     * type is an Int filter, sent together with the header.
     */
    fun getReadOrderList(header: String,type: Int): Flowable<ResponseBean<List<ReadOrderListBean>>>
    {
        return mApiService.getReadOrderList(header,type)
    }

    /**
     * The shop calls below pass a full address on the shop host as the first argument, so their
     * endpoints live in this class.
     */
    fun getShopBanner(): Flowable<ResponseBean<ShopBannerBean>>
    {
        return mApiService.getShopBanner("https://shop.example/api.php/index/banner")
    }

    /**
     * Passes only the address, with no parameters and no header.
     */
    fun getShopHomeSort(): Flowable<ResponseBean<ShopSortBean>>
    {
        return mApiService.getShopHomeSort("https://shop.example/api.php/index/catList")
    }

    /**
     * page and size are forwarded as given, and this method does not check their range.
     */
    fun getShopHomeList(page: Int,size: Int): Flowable<ResponseBean<ShopList>>
    {
        return mApiService.getShopHomeList("https://shop.example/api.php/Goods/goodsTypeList",page,size)
    }

    /**
     * Unlike the shop calls around it, this one gives no address, so ApiService decides the
     * endpoint. It returns an ExchangeShopToken.
     */
    fun getShopToken(header: String): Flowable<ResponseBean<ExchangeShopToken>>
    {
        return mApiService.getShopToken(header)
    }

    /**
     * Sends the same address and header as getMyShopCartList and returns the same type. The two
     * differ only in which ApiService method they call.
     */
    fun getShopCartList(header: String): Flowable<ResponseBean<ShoppingCartListBean>>
    {
        return mApiService.getShopCartList("https://shop.example/api.php/goods/getCart",header)
    }

    /**
     * goods_id is a Long, and no header is sent.
     */
    fun getGoodsInfo(goods_id: Long): Flowable<ResponseBean<GoodsInfoBean>>
    {
        return mApiService.getGoodsInfo("https://shop.example/api.php/goods/detail",goods_id)
    }

    /**
     * The shop, goods and SKU ids are Longs, while their names are strings. num is an Int and
     * price is a Float, so the price is sent in floating point.
     */
    fun addShopCart(header: String, shop_id: Long,shop_name: String,goods_id: Long,goods_name: String,
                    num: Int,select_skuid: Long,select_skuName: String,price: Float,picture: String): Flowable<ResponseBean<Any>>
    {
        return mApiService.addShopCart("https://shop.example/api.php/goods/addCart",
            header, shop_id, shop_name, goods_id, goods_name, num, select_skuid, select_skuName, price, picture)
    }

    /**
     * del_id is the Long id of the cart entry to remove.
     */
    fun deleteShopCart(header: String, del_id: Long): Flowable<ResponseBean<Any>>
    {
        return mApiService.deleteShopCart("https://shop.example/api.php/goods/deleteCart", header, del_id)
    }

    /**
     * The address, header and result type are the same as in getShopCartList.
     */
    fun getMyShopCartList(header: String): Flowable<ResponseBean<ShoppingCartListBean>>
    {
        return mApiService.getMyShopCartList("https://shop.example/api.php/goods/getCart",header)
    }

    /**
     * Only the header is needed.
     */
    fun getMyAddressList(header: String): Flowable<ResponseBean<MyAddressListBean>>
    {
        return mApiService.getMyAddressList("https://shop.example/api.php/member/addressList",header)
    }

    /**
     * province, city and district are Long ids, the same kind of id used by getCity and
     * getDistrict. is_defalut keeps its spelling and is forwarded as an Int.
     */
    fun addAddress(header: String, mobile:String,
                   consigner: String,
                   phone: String,
                   province: Long,
                   city: Long,
                   district: Long,
                   address: String,
                   is_defalut: Int ): Flowable<ResponseBean<Any>>
    {
        return mApiService.addAddressList("https://shop.example/api.php/member/addAddress", header, mobile,
            consigner, phone, province, city, district, address, is_defalut)
    }

    /**
     * Deletes by a Long address id.
     */
    fun deleteAddress(header: String, id: Long ): Flowable<ResponseBean<Any>>
    {
        return mApiService.deleteAddressList("https://shop.example/api.php/member/addressDelete", header, id)
    }

    /**
     * Returns a single MyAddressBean, not the list type returned by getMyAddressList.
     */
    fun getDefaultAddress(header: String): Flowable<ResponseBean<MyAddressBean>>
    {
        return mApiService.getDefaultAddressList("https://shop.example/api.php/member/addressDefaultDetail",header)
    }

    /**
     * Takes the same fields as addAddress in the same order, with id added right after the header.
     */
    fun modifyAddress(header: String, id: Long, mobile:String,
                   consigner: String,
                   phone: String,
                   province: Long,
                   city: Long,
                   district: Long,
                   address: String,
                   is_defalut: Int ): Flowable<ResponseBean<Any>>
    {
        return mApiService.modifyAddressList("https://shop.example/api.php/member/updateAddress", header, id, mobile,
            consigner, phone, province, city, district, address, is_defalut)
    }

    /**
     * Takes only the header and the address id.
     */
    fun setDefaultAddress(header: String, id: Long): Flowable<ResponseBean<Any>>
    {
        return mApiService.setDefaultAddressList("https://shop.example/api.php/member/addressDefault", header, id)
    }

    /**
     * Passes only the address, with no parameters and no header.
     */
    fun getProvince(): Flowable<ResponseBean<ProvinceListBean>>
    {
        return mApiService.getProvince("https://shop.example/api.php/address/getProvince")
    }


    /**
     * Takes one Long id, and the result is a CityListBean.
     */
    fun getCity(id: Long): Flowable<ResponseBean<CityListBean>>
    {
        return mApiService.getCity("https://shop.example/api.php/address/getCity",id)
    }


    /**
     * Takes one Long id, and the result is a DistrictListBean.
     */
    fun getDistrict(id: Long): Flowable<ResponseBean<DistrictListBean>>
    {
        return mApiService.getDistrict("https://shop.example/api.php/address/getDistrict",id)
    }

    /**
     * goods_sku_list, shipping_company_id and shipping_time are single strings, so any list or
     * time must be turned into text by the caller.
     */
    fun createShopOrder(header: String, leavemessage: String,buyer_invoice: Long,address_id: Long,type: Int,
                        goods_sku_list: String,shipping_company_id: String,shipping_time: String,pay_type: Int,shipping_type: Int): Flowable<ResponseBean<VerifyOrderBean>>
    {
        return mApiService.createShopOrder("https://shop.example/api.php/order/create",
            header, leavemessage, buyer_invoice, address_id, type, goods_sku_list, shipping_company_id, shipping_time, pay_type, shipping_type)
    }

    /**
     * Uses the same address as getSelectOrderList, and this variant sends no keyword.
     */
    fun getMyOrderList(header: String, order_status: String,page: Int,limit: Int): Flowable<ResponseBean<ShopOrderListBean>>
    {
        return mApiService.getMyOrderList("https://shop.example/api.php/order/list",
            header, order_status, page, limit)
    }

    /**
     * Same address as getMyOrderList, with keyword added before order_status.
     */
    fun getSelectOrderList(header: String, keyword: String,order_status: String,page: Int,limit: Int): Flowable<ResponseBean<ShopOrderListBean>>
    {
        return mApiService.getSelectOrderList("https://shop.example/api.php/order/list",
            header, keyword, order_status, page, limit)
    }

    /**
     * Gives no address, so ApiService decides the endpoint. out_trade_no names the order being
     * paid.
     */
    fun shopPayOrder(header: String, out_trade_no: String): Flowable<ResponseBean<OrderPayBean>>
    {
        return mApiService.shopPayOrder(header, out_trade_no)
    }

    /**
     * orderId is a Long, and the header is sent.
     */
    fun getShopOrderInfo(header: String, orderId: Long): Flowable<ResponseBean<ShopOrderInfoBean>>
    {
        return mApiService.getShopOrderInfo("https://shop.example/api.php/order/detail",
            header, orderId)
    }

    /**
     * The price bounds are strings and category_id is a Long. All nine filters must be given,
     * since none is nullable.
     */
    fun goodsSelectList(page: Int, size: Int,search_name: String,category_id: Long,startprice: String,endprice: String,
    controlType: Int,obyzd: String,st: String): Flowable<ResponseBean<GoodsSelectListBean>>
    {
        return mApiService.goodsSelectList("https://shop.example/api.php/goods/getGoodsList",
            page, size, search_name, category_id, startprice, endprice, controlType, obyzd, st)
    }

    /**
     * order_id is a Long, and the header is sent.
     */
    fun orderWarnDeliverGoods(header: String, order_id: Long): Flowable<ResponseBean<Any>>
    {
        return mApiService.orderWarnDeliverGoods("https://shop.example/api.php/order/remind",
            header, order_id)
    }

    /**
     * Same arguments as orderWarnDeliverGoods, for the receive-goods address.
     */
    fun orderSureReceiveGoods(header: String, order_id: Long): Flowable<ResponseBean<Any>>
    {
        return mApiService.orderSureReceiveGoods("https://shop.example/api.php/order/orderTakeDelivery",
            header, order_id)
    }

    /**
     * shop_id is a Long, and no header is sent.
     */
    fun getShopDetails(shop_id: Long): Flowable<ResponseBean<ShopDetailBean>>
    {
        return mApiService.getShopDetails("https://shop.example/api.php/shop/getShopDetails",shop_id)
    }

    /**
     * The result type is ShopDetailBean, the same type returned by getShopDetails.
     */
    fun getFavoritesGoodsOrShop(header: String, fav_id: Long,fav_type: String,log_msg: String): Flowable<ResponseBean<ShopDetailBean>>
    {
        return mApiService.getFavoritesGoodsOrShop("https://shop.example/api.php/goods/favoritesGoodsOrShop",header,fav_id,fav_type,log_msg)
    }

    /**
     * refund_type is an Int, and the requested money is a string that is not parsed here.
     */
    fun shopOrderRefund(header: String, order_id: Long, order_goods_id: Long,
                        refund_type:Int,refund_require_money: String,refund_reason: String): Flowable<ResponseBean<Any>>
    {
        return mApiService.shopOrderRefund("https://shop.example/api.php/memberbalance/orderGoodsRefundAskfor", header, order_id, order_goods_id, refund_type, refund_require_money, refund_reason)
    }

    /**
     * The three image strings are non-null, so a caller with fewer images must still pass a string
     * for each slot.
     */
    fun shopOrderRefundAndGoods(header: String, order_id: Long, order_goods_id: Long,
                 return_message: String,return_img: String,return_img2: String,return_img3: String): Flowable<ResponseBean<Any>>
    {
        return mApiService.shopOrderRefundAndGoods("https://shop.example/api.php/order/upSaleStatus", header, order_id, order_goods_id, return_message, return_img, return_img2, return_img3)
    }

    /**
     * Both order_id and order_goods_id are needed, so the tracking is looked up for one goods line
     * of an order.
     */
    fun getOrderExpressInfo(header: String, order_id: Long,order_goods_id: Long): Flowable<ResponseBean<OrderExpressInfoBean>>
    {
        return mApiService.getOrderExpressInfo("https://shop.example/api.php/order/getOrderExpressInfo", header, order_id, order_goods_id)
    }


}
