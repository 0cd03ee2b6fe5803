/*
 * Holds a time string and a nullable list of rate rows whose numeric-looking values are strings.
 */
package com.daltario.app.mvp.model

data class RateListBean(
    var list : List<RateList>?,
    var time : String
){
    data class RateList(
        var symbol: String,
        var price: String,
        var name: String,
        var bid: String,
        var ask: String,
        var unit: String
    )
}
