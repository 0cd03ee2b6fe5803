/*
 * Holds an author's name, intro and head image, with separate id and user_id values.
 */
package com.daltario.app.mvp.model

data class AuthorReadBean(var name:String,
                          var user_id:Long,
                          var intro:String,
                          var id:Long,
                          var headimage:String

)
