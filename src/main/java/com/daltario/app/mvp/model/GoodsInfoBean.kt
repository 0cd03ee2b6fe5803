/*
 * Holds one goods record as plain mutable data: the top-level bean carries identifiers, prices
 * kept as strings, integer flags, timestamps and text, and nests lists of group, SKU and image
 * records built from the nested data classes below. Nothing here computes anything; Kotlin
 * generates equals, hashCode, toString, copy and componentN from every constructor property,
 * including the nested lists. Every property is a non-null var with no default, so construction
 * must supply each value and any holder can change it later. The nested classes are not inner, so
 * each can be built without a GoodsInfoBean instance.
 */
package com.daltario.app.mvp.model

/**
 * Because equality covers every property, two beans with the same goods_id but stock 3 and stock 4
 * compare unequal; compare goods_id directly when the same goods is meant. copy(stock = 5) returns
 * a new bean with only stock changed, but the list properties still point at the same list
 * objects, so adding to the copy's sku_list also changes the original's. Changing any var after
 * the bean is put in a HashSet or used as a HashMap key changes its hashCode, and the entry can
 * then no longer be found.
 */
data class GoodsInfoBean(var goods_id:Long
                         ,var goods_name: String
                         ,var shop_id:Long
                         ,var category_id: Long
                         ,var category_id_1: Long
                         ,var category_id_2: Long
                         ,var category_id_3: Long
                         ,var brand_id: Long
                         ,var level_id: Long
                         ,var group_id_array: String
                         ,var promotion_type: Int
                         , var promote_id: Long
                         ,var goods_type: Int
                         ,var market_price: String
                         ,var price: String
                         ,var promotion_price: String
                         ,var cost_price: String
                         ,var point_exchange_type: Int
                         ,var point_exchange: Int
                         ,var give_point: Int
                         ,var is_member_discount: Int
                         ,var shipping_fee: Int
                         ,var shipping_fee_id: Long
                         ,var stock: Int
                         ,var max_buy: Int
                         , var clicks: Int
                         ,var min_stock_alarm: Int
                         ,var sales: Int
                         ,var collects: Int
                         ,var star: Int
                         ,var evaluates: Int
                         ,var shares: Int
                         ,var province_id: Long
                         ,var city_id: Long
                         ,var picture: Int
                         ,var keywords: String
                         ,var introduction: String
                         ,var description: String
                         ,var QRcode: String
                         ,var code: String
                         ,var is_stock_visible: Int
                         , var is_hot: Int
                         ,var is_recommend: Int
                         ,var is_new: Int
                         ,var is_free: Int
                         ,var is_pre_sale: Int
                         ,var is_bill: Int
                         ,var is_one: Int
                         ,var is_return: Int
                         ,var is_discount: Int
                         ,var is_yungou: Int
                         ,var is_repeatpur: Int
                         ,var is_cart: Int
                         ,var is_node: Int
                         ,var state: Int
                         ,var sort: Int
                         ,var img_id_array: String
                         ,var sku_img_array: String
                         ,var match_point: Int
                         ,var match_ratio: Int
                         , var real_sales: Int
                         ,var goods_attribute_id: Int
                         ,var goods_spec_format: String
                         ,var goods_weight: String
                         ,var goods_volume: String
                         ,var shipping_fee_type: Int
                         ,var extend_category_id: String
                         ,var extend_category_id_1: String
                         ,var extend_category_id_2: String
                         ,var extend_category_id_3: String
                         ,var supplier_id: Int
                         ,var sale_date: Long
                         ,var create_time: Long
                         ,var update_time: Long
                         ,var min_buy: Int
                         ,var virtual_goods_type_id: Int
                         ,var production_date: Int
                         ,var shelf_life: String
                         ,var off_shelf_reason: String
                         ,var goods_video_address: String
                         ,var pc_custom_template: String
                         ,var wap_custom_template: String
                         , var max_use_point: Int
                         ,var is_open_presell: Int
                         ,var presell_time: Int
                         ,var presell_day: Int
                         ,var presell_delivery_type: Int
                         ,var presell_price: String
                         ,var goods_unit: String
                         ,var spec_content: String
                         ,var after_sale_content: String
                         ,var activity_start_time: Int
                         ,var activity_end_time: Int
                         ,var complimentary_num: String
                         ,var ship_money: String
                         ,var is_local: Int
                         ,var is_point: Int
                         , var avail_life: Int
                         ,var is_xian: Int
                         ,var start_use_time: Int
                         ,var end_use_time: Int
                         ,var start_hour: Int
                         ,var end_hour: Int
                         ,var is_play: Int
                         ,var play_percent: String
                         ,var agent_rate: String
                         ,var service: String
                         ,var is_exchange: Int
                         ,var is_product_exchange: Int
                         ,var consumption_num: String
                         ,var goods_group_list: List<GoodsGroupList>
                         , var sku_id:Long
                         , var sku_list:MutableList<SkuList>
                         ,var img_temp_array: List<ImgTempArray>
                         ,var img_list: List<ImgList>
                         ,var category_name: String
                         , var extend_category_name:String
                         ,var shop_name: String
                         ,var shop_logo: String
                         ,var shipping_fee_name: String
                         ,var sku_name_info: String
                         ,var company_name: String
                         ,var co_id: Long) {
    // Each GoodsGroupList entry is an independent value; pid and level are stored as given, and
    // this class checks no relation between entries or against the outer bean's shop_id.
    data class GoodsGroupList(var group_id:Long
                              ,var shop_id:Long
                              ,var group_name: String
                              ,var pid: Long
                              ,var level: Int
                              ,var is_visible: Int
                              ,var group_pic: String
                              , var sort: Int
                              ,var group_dec: String)

    // SkuList mixes number types: price and member_price are Float, while market_price,
    // promote_price, cost_price and cny_price are String, so arithmetic across them needs a
    // conversion first. Float holds about seven significant decimal digits, so a value such as
    // 123456.78 is stored as 123456.78125. isSelect is the only Boolean here, and because it is a
    // var inside the MutableList sku_list, it can be flipped on an entry in place. Since isSelect
    // is part of equals, toggling it makes the entry unequal to an otherwise identical copy.
    data class SkuList(
            var sku_id: Long
            ,var goods_id: Long
            ,var sku_name: String
            ,var attr_value_items: String
            ,var attr_value_items_format: String
            ,var market_price: String
            , var price: Float
            ,var promote_price: String
            ,var cost_price: String
            ,var stock: Int
            ,var picture: Int
            ,var code: String
            ,var QRcode: String
            , var create_date: Long
            ,var update_date: Long
            ,var cny_price: String
            ,var member_price: Float
            ,var isSelect:Boolean)
    // ImgTempArray describes one picture at several size tiers, with a cover, size and spec string
    // per tier. It also carries bucket and domain strings along with upload_time and upload_type.
    // The class does not join domain with any cover path, so building a full location is left to
    // whatever code reads it.
    data class ImgTempArray(var pic_id: Long
                            ,var shop_id: Long
                            ,var album_id: Long
                            ,var is_wide: Int
                            ,var pic_name: String
                            ,var pic_tag: String
                            ,var pic_cover: String
                            ,var pic_size: String
                            ,var pic_spec: String
                            ,var pic_cover_big: String
                            ,var pic_size_big: String
                            ,var pic_spec_big: String
                            ,var pic_cover_mid: String
                            ,var pic_size_mid: String
                            ,var pic_spec_mid: String
                            ,var pic_cover_small: String
                            ,var pic_size_small: String
                            ,var pic_spec_small: String
                            ,var pic_cover_micro: String
                            ,var pic_size_micro: String
                            ,var pic_spec_micro: String
                            ,var bucket: String
                            , var domain: String
                            ,var upload_time: Long
                            ,var upload_type: Int)
    // ImgList carries the same pic_id, shop_id and album_id identifiers and per-size strings as
    // ImgTempArray but has no bucket or domain, so its cover strings are the only location data it
    // holds. The two classes are separate types, so a value of one cannot be passed where the
    // other is expected without copying its fields across.
    data class ImgList(var pic_id:Long
                       ,var shop_id:Long
                       ,var album_id:Long
                       ,var is_wide:Int
                       ,var pic_name: String
                       ,var pic_tag: String
                       ,var pic_cover: String
                       ,var pic_size: String
                       ,var pic_spec: String
                       ,var pic_cover_big: String
                       ,var pic_size_big: String
                       ,var pic_spec_big: String
                       ,var pic_size_mid: String
                       ,var pic_spec_mid: String
                       ,var pic_cover_small: String
                       ,var pic_size_small: String
                       ,var pic_spec_small: String
                       , var pic_cover_micro: String
                       ,var pic_size_micro: String
                       ,var pic_spec_micro: String
                       ,var upload_time: Long
                       ,var upload_type: Int)

}
