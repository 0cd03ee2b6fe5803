package com.daltario.app.bean

//图标资源和标题
data class MarketKingBean(var resource : Int,var title : String)
