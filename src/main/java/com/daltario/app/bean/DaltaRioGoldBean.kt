/*
 * Mutable data holder whose every field is a var and takes part in equals and hashCode, so
 * changing one, such as select, changes equality.
 */
package com.daltario.app.bean

data class DaltaRioGoldBean(var id : Int,
                           var amount : String,
                           var create_time : String,
                           var update_time : String,
                           var is_online : Int,
                           var yj_coins : String,
                           var select : Boolean)
