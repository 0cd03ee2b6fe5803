/*
 * Holds a shipment's carrier name, tracking number and trace list, each trace pairing a
 * description with its time.
 */
package com.daltario.app.mvp.model

data class OrderExpressInfoBean(
        var express_name: String,//快递名字
        var express_no: String,//快递编码
        var Traces: List<TracesTemp>//物流轨迹
) {
    data class TracesTemp(
            var AcceptStation: String,//轨迹描述
            var AcceptTime: String//时间
    )
}
