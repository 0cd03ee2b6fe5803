package com.daltario.app.mvp.model

/**
 * Every property is non-null, so any missing value cannot be held as null here. copy() is shallow,
 * so the shop_ad list stays shared with the original.
 */
data class ShopDetailBean(
    var shop_id: Long,//店铺ID
    var shop_name: String,//店铺名称
    var shop_type: Int,//店铺权限
    var uid: Long,//用户ID
    var shop_group_id: Long,
    var shop_company_name: String,//店铺名称公司简写
    var province_id: Long,//地区省ID
    var city_id: Long,//店铺所在市ID
    var shop_address: String,//店铺所在详细地址
    var shop_zip: String,//邮政编码
    var shop_state: Int,//店铺状态
    var shop_close_info: String,//店铺关闭原因
    var shop_sort: Int,//店铺排序
    var shop_logo: String,//店铺Logo
    var shop_banner: String,//店铺横幅
    var shop_avatar: String,//店主头像
    var shop_keywords: String,//店铺关键字
    var shop_description: String,//店铺简介
    var shop_qq: String,//QQ
    var shop_ww: String,//旺旺
    var shop_phone: String,//联系电话
    var shop_domain: String,//二级域名

    var shop_collect: Int,//店铺收藏数量
    var shop_ad: MutableList<ShopDetailAdBean>) {

  /**
   * Nested, not inner, so an ad keeps no link to its enclosing bean, only the shop_id value.
   */
  data class ShopDetailAdBean(
      var id: Long,
      var shop_id: Long,
      var ad_image: String,
      var link_url: String,
      var sort: Int,
      var type: Int,
      var background: String)

}
