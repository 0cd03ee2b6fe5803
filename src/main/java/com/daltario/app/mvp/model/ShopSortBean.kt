/*
 * Holds a two-level category tree: the bean wraps a mutable list of top-level entries, and each
 * entry's child_list holds child entries that repeat its fields but lack children and show.
 */
package com.daltario.app.mvp.model

data class ShopSortBean(
    var list: MutableList<ShopSortList>
) {
    /**
     * Because show is a constructor property, it counts in the generated equals and hashCode, so
     * toggling it changes equality.
     */
    data class ShopSortList(
        var category_id: Long,
        var category_name: String,
        var short_name: String,
        var pid: Long,
        var level: Int,
        var is_visible: Int,
        var attr_id: Long,
        var attr_name: String,
        var keyword: String,
        var description: String,
        var sort: Int,
        var category_pic: String,
        var pc_custom_template: String,
        var wap_custom_template: String,
        var is_parent: Int,
        var child_list: List<ShopSortChilds>,
        var show:Boolean
    ) {
        /**
         * With no child_list, this type cannot hold a third level.
         */
        data class ShopSortChilds(
            var category_id: Long,
            var category_name: String,
            var short_name: String,
            var pid: Long,
            var level: Int,
            var is_visible: Int,
            var attr_id: Long,
            var attr_name: String,
            var keyword: String,
            var description: String,
            var sort: Int,
            var category_pic: String,
            var pc_custom_template: String,
            var wap_custom_template: String,
            var is_parent: Int
        )
    }
}
