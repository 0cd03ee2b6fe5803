/*
 * Gathers shared constants in the companion of an interface: preference and Intent key names,
 * request parameter values, validation regexes, tab indexes, version and update mode codes, and
 * currency codes. Entries declared const val are inlined at compile time. Entries declared var can
 * be reassigned at run time, and every reader then sees the new value.
 */
package com.daltario.common

interface Constants {

    companion object {
        /**
         * 状态栏高度
         **/
        const val STATUS_BAR_HEIGHT: String = "status_bar_height"


        /**
         * 请求参数当前的app
         */
        const val REQUEST_FLAG = "app"


        /**
         * 请求参数国家
         */
        const val REQUEST_NATION = "86"


        const val ANDROID = "android"


        /**
         * 应用要保存的路径
         */
        const val APP_SAVE_IMAGE = "/image"

        /**
         * 注册的消息实体
         */
        const val SHARE_registerInfoModel = "registerInfoModel"

        /**
         * 登录的昵称
         */
        const val SHARE_login = "login"

        /**
         * 登录的Token
         */
        const val SHARE_token = "token"


        /**
         * Unlike the const entries, this starts as null and stays null until some code assigns it;
         * all readers share this one field.
         */
        var TOKEN: String? = null

        /**
         * 正则
         */
        var REGEX_PHONE = "^(1[3-9][0-9])\\d{8}$"

        /**
         * 密码正则
         */
        var REGEX_PWD = "^[a-z,A-Z,0-9]{8,12}"

        /**
         * 纯数字
         */
        var REGEX_PWD_ONLY_NUMBER = "^[0-9]{8,12}"

        /**
         * 纯文字
         */
        var REGEX_PWD_ONLY_TEXT = "^[a-z,A-Z]{8,12}"

        /**
         *交易密码正则
         */
        var REGEX_PAY_PWD = "^[0-9]{6}"

        /**
         * 邮箱正则
         */
        var REGEX_EMAIL = "^\\w+((-\\w+)|(\\.\\w+))*\\@[A-Za-z0-9]+((\\.|-)[A-Za-z0-9]+)*\\.[A-Za-z0-9]+$"

        /**
         *不能输入表情
         */
        const val REGES_ACCOUNT_EMOJI = "[^\u0000-\uffff]|[\\ud83c\\udc00-\\ud83c\\udfff]|[\\ud83d\\udc00-\\ud83d\\udfff]|[\\u2600-\\u27ff]"


        /**
         * Indexes 0 to 4 for the five main tabs.
         */
        var MAIN_TAB_HOME = 0
        var MAIN_TAB_EXCHANGE = 1
        var MAIN_TAB_MARKET = 2
        var MAIN_TAB_MESSAGE = 3
        var MAIN_TAB_USER = 4


        /**
         * This second tab set reuses indexes 1 to 3, so an index alone does not say which set it
         * belongs to.
         */
        var MAIN_TAB_SORT = 1

        var MAIN_TAB_ORDER = 2

        var MAIN_TAB_SHOP_USER = 3



        var HOME_PAGE = "page"

        var SHOW_LOGIN_SUCCESS_DIALOG = "show_login_success_dialog"

        var LOGIN_OUT = "login_out"



        /**
         * 版本是最新
         */
        var VERSION_MODE_LATEST = 0
        /**
         * 版本需要更新
         */
        var VERSION_MODE_NEED_UPDATE = 1
        /**
         * 版本非最新
         */
        var VERSION_MODE_NOT_LATEST = 1
        /**
         * UPDATE_MODE_NEED_UPDATE 更新
         */
        var UPDATE_MODE_NEED_UPDATE = 0


        /**
         * Key names for Intent extras; the sender and the receiver must use the same constant for
         * a value to arrive.
         */
        var INTENT_ID_TYPE = "id_type"
        var INTENT_ID = "id"
        var INTENT_TITLE = "title"
        const val DIMEN = "dimen"
        const val INTENT_IMAGE = "intent_image"
        const val INTENT_IMAGE_LIST = "intent_image_list"
        const val INTENT_IMAGE_POSITION = "intent_image_position"
        var INTENT_MARK = "mark"
        var INTENT_DATA = "data"


        /**
         * Three-letter ISO 4217 currency codes.
         */
        const val CURRENT_TATE = "CNY"
        const val TARGET_TATE = "USD"  //最新兑换美金

    }

}
