package com.daltario.app.bean

//图文内容
data class MarketLikeBean(var resource : Int,var title : String,var tag : String,var money : Float,var count : Int)
