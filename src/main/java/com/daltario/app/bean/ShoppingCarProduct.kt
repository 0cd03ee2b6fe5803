/*
 * Mutable data record with six var fields, money held as a Float and count as an Int, all of them
 * used in equality.
 */
package com.daltario.app.bean

data class ShoppingCarProduct(var title : String,
                              var name : String,
                              var content : String,
                              var money : Float,
                              var count : Int,
                              var icon : String)
