package com.daltario.app.mvp.model

/**
 * Every field is required, and prices and the commission rate are kept as strings, not numbers.
 */
data class ShopListBean(
    var state:Int,
    var goods_id:Long,   //商品ID
    var agent_rate:String,   //商品抽成比例
    var goods_name:String,   //商品名称
    var pic_cover_mid:String,   //商品封面中图地址
    var promotion_price:String,   //商品活动价
    var cost_price:String,//商品成本价
    var promotion_type:Int,   //商品推广类型
    var price:String,   //商品价格
    var promote_id:Long,     //商品推广id
    var market_price:String,     //商品市场价
    var goods_type:Int,          //商品类型
    var sales:Int,              //商品已售数量
)
