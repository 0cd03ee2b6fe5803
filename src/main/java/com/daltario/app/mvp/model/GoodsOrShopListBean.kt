/*
 * Models a list of goods, where each entry carries its shop, a price held as text, and nested SKU
 * entries.
 */
package com.daltario.app.mvp.model

data class GoodsOrShopListBean(
    var list: List<GoodsOrShopBean>
) {


    /**
     * Data class equality compares all eight fields, and it compares sku_list element by element.
     */
    data class GoodsOrShopBean(
        var goods_id: Long,
        var goods_name: String,
        var shop_id: Long,
        var promotion_price: String,

        var shop_logo: String,
        var goods_image: String,

        var sku_list: List<SkuList>

    ) {

        data class SkuList(
            var sku_id: Long,
            var sku_name: String


        )


    }


}
