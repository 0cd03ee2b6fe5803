/*
 * Declares the app's HTTP endpoints as a Retrofit interface, where every method returns an RxJava
 * Flowable wrapping a ResponseBean that carries a typed payload. Most arguments go out as URL
 * query parameters, even on POST, and only the deposit call sends a request body. Calls with a
 * fixed path resolve against the Retrofit base URL. Most shop, favourite, address, cart, order and
 * upload calls instead take a full @Url from the caller, so each call site picks the host and
 * path. Account and wallet calls authenticate with an "Authorization" header, while most shop
 * calls use a "tokenValue" header.
 */
package com.daltario.app.network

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

import io.reactivex.Flowable

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ApiService {
    // 首页新闻
    @GET("api/index")
    fun getHomeInfo(): Flowable<ResponseBean<HomeNewsBean>>

    /*************************************用户相关*************************************/
    // 登录短信发送
    @POST("api/send")
    fun getLoginCodeData(@Query("nation") nation: String,
                         @Query("mobile") mobile: String,
                         @Query("scene") scene: String,
                         @Query("flag") flag: String
    ): Flowable<ResponseBean<Any>>

    // 验证码登录接口
    @POST("api/phone-login")
    fun getCodeLoginResult(@Query("nation") nation: String,
                           @Query("mobile") mobile: String,
                           @Query("code") code: String,
                           @Query("device") device: String,
    ): Flowable<ResponseBean<LoginBean>>

    // 密码登录接口
    @POST("api/pwd-login")
    fun getPwdLoginResult(@Query("nation") nation: String,
                          @Query("mobile") mobile: String,
                          @Query("password") password: String,
                          @Query("device") device: String,
    ): Flowable<ResponseBean<LoginBean>>

    // 校验手机号
    @POST("api/user/getUserByAccount")
    fun getRegisterInfoResult(@Header("Authorization") header: String,
                              @Query("account") account: String,
                              @Query("type") type: Int,
    ): Flowable<ResponseBean<RegisterInfoModel>>

    // 注册接口
    @POST("api/register")
    fun getRegisterResult(@Query("nation") nation: String,
                          @Query("mobile") mobile: String,
                          @Query("code") code: String,
                          @Query("login_pwd") login_pwd: String,
                          @Query("pay_pwd") pay_pwd: String,
    ): Flowable<ResponseBean<Any>>

    // 上传头像和个人信息
    @POST("api/user/editUserInfo")
    fun getRegisterUpdateResult(@Header("Authorization") token: String,
                                @Query("headimage") headimage: String?,
                                @Query("user_name") user_name: String?,
                                @Query("sex") sex: Int,
                                @Query("remarks") remarks: String?
    ): Flowable<ResponseBean<Any>>

    // 实名认证
    @POST("api/user/addIdcard")
    fun getRegisterUserRealNameResult(@Header("Authorization") token: String,
                                      @Query("name") name: String,
                                      @Query("idcard") idcard: String,
                                      @Query("type") type: Int,
                                      @Query("front") front: String,
                                      @Query("back") back: String,
                                      @Query("date_type") date_type: Int,
                                      @Query("startime") startime: String,
                                      @Query("endtime") endtime: String
    ): Flowable<ResponseBean<Any>>

    // 忘记密码接口
    @POST("api/checkCode")
    fun getModifyPasswordResult(@Query("nation") nation: String,
                                @Query("mobile") mobile: String,
                                @Query("code") code: String,
    ): Flowable<ResponseBean<Any>>

    // 设置新密码
    @POST("api/editPassword")
    fun getModifyPasswordSureResult(@Query("nation") nation: String,
                                    @Query("mobile") mobile: String,
                                    @Query("password") password: String,
                                    @Query("true_password") true_password: String
    ): Flowable<ResponseBean<Any>>

    // 重置支付密码
    @POST("api/user/editPaypassword")
    fun getModifyPayPasswordSureResult(@Header("Authorization") header: String,
                                       @Query("nation") nation: String,
                                       @Query("mobile") mobile: String,
                                       @Query("pay_pwd") pay_pwd: String
    ): Flowable<ResponseBean<Any>>

    // 获取钱包信息
    @GET("api/user/getMoney")
    fun getWallet(@Header("Authorization") header: String,
                  @Query("unit") unit: String
    ): Flowable<ResponseBean<WalletBean>>

    // 获取人民币兑换比例
    @GET("api/user/getCnyData")
    fun getCnyData(@Header("Authorization") header: String,
                   @Query("unit") unit: String
    ): Flowable<ResponseBean<CnyDataBean>>

    // 人民币兑换
    @POST("api/pay/transMoney")
    fun transMoneyResult(
        @Header("Authorization") token: String,
        @Query("amount") amount: String,
        @Query("type") type: Int,
        @Query("unit") unit: String,
        @Query("rate") rate: String,
        @Query("to_unit") to_unit: String,
        @Query("pwd") pwd: String
    ): Flowable<ResponseBean<Any>>

    // 获取钱包基础信息
    @GET("api/user/getWalletDetails")
    fun getWalletDetails(@Header("Authorization") header: String
    ): Flowable<ResponseBean<WalletDetailsBean>>

    // 余额账户明细
    @GET("api/user/getWalletDetails")
    fun getWalletDetailsResult(
        @Header("Authorization") header: String,
        @Query("type") type: Int,
        @Query("month") month: String,
    ): Flowable<ResponseBean<List<WalletDetailsListBean>>>

    // 添加银行卡
    @POST("api/user/addBankCard")
    fun getAddBank(
        @Header("Authorization") header: String,
        @Query("card") card: String,
        @Query("bank_name") bank_name: String,
        @Query("card_type") card_type: String,
        @Query("is_default") is_default: Int,
    ): Flowable<ResponseBean<Any>>

    // 删除银行卡
    @POST("api/user/delBank")
    fun getDeleteBankResult(
        @Header("Authorization") header: String,
        @Query("id") id: Long
    ): Flowable<ResponseBean<Any>>

    // 创建支付订单
    @POST("api/pay/create")
    fun getCreatePayOrder(@Header("Authorization") header: String,
                          @Query("amount") amount: String,
                          @Query("sub_type") sub_type: String,
                          @Query("unit") unit: String,
                          @Query("rate") rate: String,
                          @Query("plat") plat: Int,
    ): Flowable<ResponseBean<OrderPayBean>>

    // 获取我的银行卡列表
    @GET("api/user/getBankCards")
    fun getMyBankList(@Header("Authorization") header: String
    ): Flowable<ResponseBean<List<MyBankBean>>>

    // 获取某个用户银行卡列表
    @GET("api/user/getBankCards")
    fun getTaBankList(@Header("Authorization") header: String,
                      @Query("mobile") mobile: String
    ): Flowable<ResponseBean<List<MyBankBean>>>

    // 获取银行列表信息
    @GET("{url}")
    fun getEBankingList(
        @Path("url", encoded = true) url: String,
        @Header("Authorization") header: String,
        @Query("name") name: String
    ): Flowable<ResponseBean<EBankingBean>>

    // 银联支付
    @GET("api/chinaPay/createOrder")
    fun getChinaPay(@Header("Authorization") header: String,
                    @Query("tran_Type") type: String,
                    @Query("amount") amount: String,
                    @Query("payMode") payMode: String
    ): Flowable<ResponseBean<ChinaPayBean>>

    // 支付宝支付通知
    @GET("api/ali-pay-notify")
    fun getAliPay(
    ): Flowable<ResponseBean<String>>

    // 支付宝提币
    @POST("api/pay/transfer")
    fun getAliWithdraw(@Header("Authorization") header: String,
                       @Query("name") name: String,
                       @Query("account") account: String,
                       @Query("amount") amount: String,
                       @Query("unit") unit: String,
                       @Query("rate") rate: String
    ): Flowable<ResponseBean<Any>>

    // 余额扫码支付
    @POST("api/pay/codePay")
    fun getCodePayResult(@Header("Authorization") header: String,
                         @Query("type") type: Int,
                         @Query("uid") uid: Long,
                         @Query("amount") amount: String,
                         @Query("unit") unit: String,
                         @Query("pwd") pwd: String
    ): Flowable<ResponseBean<Any>>

    // 法币兑换比例
    @GET("api/pay/getCurrency")
    fun getCurrency(@Header("Authorization") header: String,
    ): Flowable<ResponseBean<List<CurrencyBean>>>

    // 法币兑换
    @POST("api/pay/currencyChange")
    fun exchangeCurrencyResult(@Header("Authorization") token: String,
                               @Query("amount") amount: String,
                               @Query("unit") unit: String,
                               @Query("rate") rate: String,
                               @Query("to_unit") to_unit: String,
                               @Query("attr") attr: String,
                               @Query("use") use: String,
                               @Query("pwd") pwd: String,
    ): Flowable<ResponseBean<Any>>

    // 余额转账
    @POST("api/pay/transferToWallet")
    fun getTransferWalletResult(@Header("Authorization") header: String,
                                @Query("mobile") mobile: String,
                                @Query("amount") amount: String,
                                @Query("unit") unit: String,
                                @Query("desc") desc: String,
                                @Query("pwd") pwd: String
    ): Flowable<ResponseBean<Any>>

    // 交易账户
    @GET("api/account/getNetValue")
    fun getTransactionAccount(@Header("Authorization") header: String
    ): Flowable<ResponseBean<TransactionAccountBean>>

    // 余额账户转账
    @POST("api/pay/transferToAccount")
    fun getTransferAccountResult(@Header("Authorization") header: String,
                                 @Query("to_account") to_account: String,
                                 @Query("amount") amount: String,
                                 @Query("unit") unit: String,
                                 @Query("desc") desc: String,
                                 @Query("pwd") pwd: String
    ): Flowable<ResponseBean<Any>>

    // 余额场外转账
    @POST("api/pay/externalTransfer")
    fun getTransferMarketResult(@Header("Authorization") header: String,
                                @Query("account") account: String,
                                @Query("amount") amount: String,
                                @Query("address") address: String,
                                @Query("desc") desc: String,
                                @Query("pwd") pwd: String
    ): Flowable<ResponseBean<Any>>

    // 余额账户明细，我的账户转账记录
    @GET("api/user/getBillDetails")
    fun getBillDetailsList(@Header("Authorization") header: String,
                           @Query("type") type: Int,
                           @Query("month") month: String
    ): Flowable<ResponseBean<List<BillDetailsListBean>>>

    // 获取用户绑定的账户
    @GET("api/user/accountList")
    fun getMyAccountList(@Header("Authorization") header: String,
                         @Query("device") device: String
    ): Flowable<ResponseBean<List<MyAccountBean>>>

    // 获取交易所账户列表
    @GET("api/user/getExchangeAccount")
    fun getExchangeAccountList(@Header("Authorization") header: String
    ): Flowable<ResponseBean<List<ExchangeAccountList>>>

    // 获取账户已绑定的交易所
    @GET("api/getExchange")
    fun getSelectExchangeAccountList(@Header("Authorization") header: String,
                                     @Query("name") name: String
    ): Flowable<ResponseBean<List<SelectExchangeAccountList>>>

    // 账户绑定
    @POST("api/account/add")
    fun getAddAccount(@Header("Authorization") header: String,
                      @Query("account") account: String,
                      @Query("password") password: String,
                      @Query("exchange_id") exchange_id: Long
    ): Flowable<ResponseBean<Any>>

    // 解绑交易所
    @POST("api/account/del")
    fun getDeleteExchangeAccount(@Header("Authorization") header: String,
                                 @Query("account") account: String
    ): Flowable<ResponseBean<Any>>

    // 设置默认交易账户
    @GET("api/account/setDefault")
    fun setDefaultExchangeAccount(@Header("Authorization") header: String,
                                  @Query("account") account: String
    ): Flowable<ResponseBean<Any>>

    /*************************************交易所相关*************************************/
    // 获取交易所额度
    @GET("api/account/getRateList")
    fun getRateList(@Header("Authorization") header: String,
                    @Query("unit") unit: String
    ): Flowable<ResponseBean<RateListBean>>

    // 获取充值汇率
    @GET("api/account/getRate")
    fun getRate(@Header("Authorization") header: String,
                @Query("unit") unit: String,
                @Query("to_unit") to_unit: String
    ): Flowable<ResponseBean<RateListBean.RateList>>

    // 获取兑换订单列表（充值订单列表，提现订单列表）
    @GET("api/user/getWallById")
    fun getWalletOrderInfo(@Header("Authorization") header: String,
                           @Query("id") id: Long
    ): Flowable<ResponseBean<List<OrderInfoBean>>>

    // 兑换列表
    @GET("api/user/getAccById")
    fun getExchangeOrderInfo(@Header("Authorization") header: String,
                             @Query("id") id: Long
    ): Flowable<ResponseBean<List<OrderInfoBean>>>

    // 存款(交易所充值)
    @POST("saleUser/deposit")
    fun getDepositResult(@Header("Authorization") header: String,
                         @Body deposit: DepositRequest?
    ): Flowable<ResponseBean<Any>>

    /*************************************新闻相关*************************************/
    // 新闻详情
    @GET("api/getNewsDetail")
    fun getNewsDetail(@Query("id") id: Long
    ): Flowable<ResponseBean<HomeNews>>


    /*************************************商城相关*************************************/
    // 首页轮播图
    @GET
    fun getShopBanner(@Url url: String
    ): Flowable<ResponseBean<ShopBannerBean>>

    // 商城分类
    @GET
    fun getShopHomeSort(@Url url: String
    ): Flowable<ResponseBean<ShopSortBean>>

    // 商城首页列表
    @GET
    fun getShopHomeList(@Url url: String,
                        @Query("page") page: Int,
                        @Query("size") size: Int,
    ): Flowable<ResponseBean<ShopList>>

    // 商城店铺详情
    @GET
    fun getShopDetails(@Url url: String,
                       @Query("shop_id") shop_id: Long
    ): Flowable<ResponseBean<ShopDetailBean>>

    // 商城商品详情
    @GET
    fun getGoodsInfo(@Url url: String,
                     @Query("goods_id") goods_id: Long
    ): Flowable<ResponseBean<GoodsInfoBean>>

    // 商城商品搜索列表
    @GET
    fun goodsSelectList(@Url url: String,
                        @Query("page") page: Int,
                        @Query("size") size: Int,
                        @Query("search_name") search_name: String,
                        @Query("category_id") category_id: Long,
                        @Query("startprice") startprice: String,
                        @Query("endprice") endprice: String,
                        @Query("controlType") controlType: Int,
                        @Query("obyzd") obyzd: String, // 综合排序（1 销量高到低 2 销量低到高 3 价格高到低 4 价格低到高 5 信誉高到低 6 信誉低到高）
                        @Query("st") st: String, // 0 全部  1 好评
    ): Flowable<ResponseBean<GoodsSelectListBean>>

    /*************************************收藏相关*************************************/
    // 商城收藏商品/店铺（商品、店铺收藏）
    @POST
    fun getFavoritesGoodsOrShop(@Url url: String,
                                @Header("tokenValue") tokenValue: String,
                                @Query("fav_id") fav_id: Long, // 商品id或店铺id
                                @Query("fav_type") fav_type: String, // (goods:商品 shop:店铺)
                                @Query("log_msg") log_msg: String, // 备注信息
    ): Flowable<ResponseBean<ShopDetailBean>>

    // 商品收藏
    @GET
    fun getCollectGoods(@Url url: String,
                        @Header("Authorization") header: String,
                        @Query("goods_id") goods_id: Long
    ): Flowable<ResponseBean<Any>>

    /*************************************地址相关*************************************/
    // 获取省份
    @GET
    fun getProvince(@Url url: String
    ): Flowable<ResponseBean<ProvinceListBean>>

    // 获取城市
    @POST
    fun getCity(@Url url: String,
                @Query("province_id") province_id: Long
    ): Flowable<ResponseBean<CityListBean>>

    // 获取区县
    @POST
    fun getDistrict(@Url url: String,
                    @Query("city_id") city_id: Long
    ): Flowable<ResponseBean<DistrictListBean>>

    // 商城获取我的收货地址列表
    @GET
    fun getMyAddressList(@Url url: String,
                         @Header("tokenValue") tokenValue: String
    ): Flowable<ResponseBean<MyAddressListBean>>

    // 商城获取默认地址
    @GET
    fun getDefaultAddressList(@Url url: String,
                              @Header("tokenValue") tokenValue: String
    ): Flowable<ResponseBean<MyAddressBean>>

    // 商城设置默认地址
    @POST
    fun setDefaultAddressList(@Url url: String,
                              @Header("tokenValue") tokenValue: String,
                              @Query("id") id: Long
    ): Flowable<ResponseBean<Any>>

    // 商城删除地址
    @POST
    fun deleteAddressList(@Url url: String,
                          @Header("tokenValue") tokenValue: String,
                          @Query("id") id: Long
    ): Flowable<ResponseBean<Any>>

    // 商城添加地址
    @POST
    fun addAddressList(@Url url: String,
                       @Header("tokenValue") tokenValue: String,
                       @Query("mobile") mobile: String,
                       @Query("consigner") consigner: String,
                       @Query("phone") phone: String,
                       @Query("province") province: Long, // 省
                       @Query("city") city: Long, // 市
                       @Query("district") district: Long, // 区
                       @Query("address") address: String,
                       @Query("is_defalut") is_defalut: Int, // 是否默认收货地址
    ): Flowable<ResponseBean<Any>>

    // 商城修改收货地址
    @POST
    fun modifyAddressList(@Url url: String,
                          @Header("tokenValue") tokenValue: String,
                          @Query("id") id: Long,
                          @Query("mobile") mobile: String,
                          @Query("consigner") consigner: String,
                          @Query("phone") phone: String,
                          @Query("province") province: Long, // 省
                          @Query("city") city: Long, // 市
                          @Query("district") district: Long, // 区
                          @Query("address") address: String,
                          @Query("is_defalut") is_defalut: Int, // 是否默认收货地址
    ): Flowable<ResponseBean<Any>>

    /*************************************购物车相关*************************************/
    // 商城获取购物车数据
    @GET
    fun getShopCartList(@Url url: String,
                        @Header("tokenValue") tokenValue: String
    ): Flowable<ResponseBean<ShoppingCartListBean>>

    // 商城获取我的购物车列表
    @GET
    fun getMyShopCartList(@Url url: String,
                          @Header("tokenValue") tokenValue: String
    ): Flowable<ResponseBean<ShoppingCartListBean>>

    // 商城删除购物车数据
    @POST
    fun deleteShopCart(@Url url: String,
                       @Header("tokenValue") tokenValue: String,
                       @Query("del_id") del_id: Long
    ): Flowable<ResponseBean<Any>>

    // 商城添加购物车数据
    @POST
    fun addShopCart(@Url url: String,
                    @Header("tokenValue") tokenValue: String,
                    @Query("shop_id") shop_id: Long,
                    @Query("shop_name") shop_name: String,
                    @Query("goods_id") goods_id: Long,
                    @Query("goods_name") goods_name: String,
                    @Query("num") num: Int,
                    @Query("select_skuid") select_skuid: Long,
                    @Query("select_skuName") select_skuName: String,
                    @Query("price") price: Float,
                    @Query("picture") picture: String,
    ): Flowable<ResponseBean<Any>>

    /*************************************订单相关*************************************/
    // 商城生成订单
    @POST
    fun createShopOrder(@Url url: String,
                        @Header("tokenValue") tokenValue: String,
                        @Query("leavemessage") leavemessage: String,
                        @Query("buyer_invoice") buyer_invoice: Long,
                        @Query("address_id") address_id: Long,
                        @Query("type") type: Int, // 普通订单传 1 拼团订单传 10
                        @Query("goods_sku_list") goods_sku_list: String,
                        @Query("shipping_company_id") shipping_company_id: String,
                        @Query("shipping_time") shipping_time: String,
                        @Query("pay_type") pay_type: Int, // 1zhifubao 2yinlian 5wechat 7yuanjuegold 10twopay
                        @Query("shipping_type") shipping_type: Int, // 自行提货 1, 快递 6
    ): Flowable<ResponseBean<VerifyOrderBean>>

    // 商城获取物流信息
    @GET
    fun getOrderExpressInfo(@Url url: String,
                            @Header("tokenValue") tokenValue: String,
                            @Query("order_id") order_id: Long,
                            @Query("order_goods_id") order_goods_id: Long,
    ): Flowable<ResponseBean<OrderExpressInfoBean>>

    // 获取商城订单列表
    @GET
    fun getMyOrderList(@Url url: String,
                       @Header("tokenValue") tokenValue: String,
                       @Query("order_status") order_status: String, // 1.全部 2.未付款 6.未发货 3.已发货 7.已收货 4.已关闭 5.已完成 null:全部
                       @Query("page") page: Int,
                       @Query("limit") limit: Int,
    ): Flowable<ResponseBean<ShopOrderListBean>>

    // 获取商城订单列表（条件搜索）
    @GET
    fun getSelectOrderList(@Url url: String,
                           @Header("tokenValue") tokenValue: String,
                           @Query("keyword") keyword: String, // 关键字
                           @Query("order_status") order_status: String, // 1.全部 2.未付款 6.未发货 3.已发货 7.已收货 4.已关闭 5.已完成 null:全部
                           @Query("page") page: Int,
                           @Query("limit") limit: Int,
    ): Flowable<ResponseBean<ShopOrderListBean>>

    // 获取商城订单信息
    @GET
    fun getShopOrderInfo(@Url url: String,
                         @Header("tokenValue") tokenValue: String,
                         @Query("orderId") orderId: Long
    ): Flowable<ResponseBean<ShopOrderInfoBean>>

    // 商城订单退款申请
    @POST
    fun shopOrderRefund(@Url url: String,
                        @Header("tokenValue") tokenValue: String,
                        @Query("order_id") order_id: Long,
                        @Query("order_goods_id") order_goods_id: Long,
                        @Query("refund_type") refund_type: Int, // 1 仅退款 2 退货退款
                        @Query("refund_require_money") refund_require_money: String,
                        @Query("refund_reason") refund_reason: String,
    ): Flowable<ResponseBean<Any>>

    // 商城订单退款并退货
    @POST
    fun shopOrderRefundAndGoods(@Url url: String,
                                @Header("tokenValue") tokenValue: String,
                                @Query("order_id") order_id: Long,
                                @Query("order_goods_id") order_goods_id: Long,
                                @Query("return_message") return_message: String,
                                @Query("return_img") return_img: String,
                                @Query("return_img2") return_img2: String,
                                @Query("return_img3") return_img3: String,
    ): Flowable<ResponseBean<Any>>

    // 订单支付接口
    @POST("api/shop/payOrder")
    fun shopPayOrder(@Header("Authorization") header: String,
                     @Query("out_trade_no") out_trade_no: String
    ): Flowable<ResponseBean<OrderPayBean>>

    // 确认收货(更改订单状态)
    @POST
    fun orderSureReceiveGoods(@Url url: String,
                              @Header("tokenValue") tokenValue: String,
                              @Query("order_id") order_id: Long
    ): Flowable<ResponseBean<Any>>

    // 提醒卖家发货
    @POST
    fun orderWarnDeliverGoods(@Url url: String,
                              @Header("tokenValue") tokenValue: String,
                              @Query("order_id") order_id: Long
    ): Flowable<ResponseBean<Any>>

    /*************************************区块链跳转加密Token获取*************************************/
    // 区块链跳转
    @POST("api/shop/exchangeToken")
    fun getShopToken(@Header("Authorization") header: String
    ): Flowable<ResponseBean<ExchangeShopToken>>

    /*************************************课程相关*************************************/
    // 获取文章分类详情
    @GET("api/lesson/getBookDetail")
    fun getBookHome(@Query("id") id: Long
    ): Flowable<ResponseBean<BookHomeBean>>

    // 获取文章内容
    @GET("api/lesson/getChapterDetail")
    fun getBookInfo(@Header("Authorization") header: String,
                    @Query("id") id: Long
    ): Flowable<ResponseBean<BookInfoBean>>

    // 获取课程分类
    @GET("api/lesson/getClassList")
    fun getCourseSort(
    ): Flowable<ResponseBean<List<CourseSortBean>>>

    // 获取线上课程列表
    @GET("api/lesson/getOnlineList")
    fun getOnlineCourseList(
        @Query("class_id") class_id: Int,
        @Query("is_new") is_new: Int,
        @Query("is_hot") is_hot: Int,
        @Query("is_free") is_free: Int,
    ): Flowable<ResponseBean<List<OnlineCourseBean>>>

    // 线上课程详情
    @GET("api/lesson/getOnlineDetail")
    fun getOnlineCourseInfo(@Query("id") id: Long
    ): Flowable<ResponseBean<OnlineCourseInfoBean>>

    // 获取线下课程列表
    @GET("api/lesson/getOfflineList")
    fun getOfflineCourseList(@Query("type") type: Int
    ): Flowable<ResponseBean<List<OfflineCourseBean>>>

    // 线下课程详情
    @GET("api/lesson/getOfflineDetail")
    fun getOfflineCourseInfo(@Query("id") id: Long
    ): Flowable<ResponseBean<OfflineCourseInfoBean>>

    // 选择支付方式
    @POST("api/lesson/createOrder")
    fun createOfflineCourseOrder(@Header("Authorization") header: String,
                                 @Query("pay_type") pay_type: Int,
                                 @Query("type") type: Int,
                                 @Query("amount") amount: String,
                                 @Query("cross_id") cross_id: Long
    ): Flowable<ResponseBean<OrderPayBean>>

    // 选择电子支付完成比赛报名
    @POST("api/lesson/offlineSign")
    fun createOfflineCourseSignUp(@Header("Authorization") header: String,
                                  @Query("lesson_id") lesson_id: Long,
                                  @Query("name") name: String,
                                  @Query("mobile") mobile: String,
                                  @Query("num") num: Int,
                                  @Query("amount") amount: String
    ): Flowable<ResponseBean<OfflineCourseSignUpBean>>

    // 员觉金充值列表
    @GET("api/lesson/rechargeList")
    fun getYJRechargeList(@Header("Authorization") header: String
    ): Flowable<ResponseBean<List<DaltaRioGoldBean>>>

    // 我的员觉金账单
    @GET("api/lesson/getBillList")
    fun getYJBillList(@Header("Authorization") header: String,
                      @Query("type") type: Int,
                      @Query("month") month: String
    ): Flowable<ResponseBean<List<YJBillDetailsListBean>>>

    // 名家课堂专家讲师列表
    @GET("api/lesson/getFamousList")
    fun getFamousList(
    ): Flowable<ResponseBean<List<AuthorReadBean>>>

    // 视觉课堂书籍列表
    @GET("api/lesson/getBookList")
    fun getBookList(
        @Query("class_id") class_id: Int,
        @Query("keyword") keyword: String
    ): Flowable<ResponseBean<BookListBean>>

    // 见闻录列表
    @GET("api/lesson/getReadList")
    fun getReadActionList(
    ): Flowable<ResponseBean<List<ReadActionBean>>>

    // 首页数据第一部分
    @GET("api/lesson/getIndexPartOne")
    fun getReadHomeIndexPartOne(
    ): Flowable<ResponseBean<ReadHomePartOne>>

    // 首页数据第二部分
    @GET("api/lesson/getIndexPartTwo")
    fun getReadHomeIndexPartTwo(
    ): Flowable<ResponseBean<ReadHomePartTwo>>

    // 我的课程列表
    @GET("api/lesson/getOrderList")
    fun getReadOrderList(
        @Header("Authorization") header: String,
        @Query("type") type: Int
    ): Flowable<ResponseBean<List<ReadOrderListBean>>>

    /*************************************文件上传相关*************************************/
    // 文件上传
    @Multipart
    @POST
    fun updateImage(@Url url: String,
                    @Part file: MultipartBody.Part
    ): Flowable<ResponseBean<UploadImageBean>>

    // 文件上传多文件
    @Multipart
    @POST
    fun updateMulFiles(@Url url: String,
                       @Part file: List<MultipartBody.Part>
    ): Flowable<ResponseBean<List<UploadImageBean>>>

    // 文件上传
    @Multipart
    @POST("api/upload")
    fun updateImage2(@Part img: MultipartBody.Part
    ): Flowable<ResponseBean<String>>
}
