/*
 * Persists account, login, token, version and registration values for the app in one private
 * SharedPreferences file and reads them back. Each public save/get pair delegates to small typed
 * helpers, such as saveString or getInt, that open the file afresh through App.app on every call,
 * so there is no cached state. All writes use apply(). Getters fall back to fixed defaults when a
 * key is missing. Any call made while App.app is null throws a NullPointerException at the !!
 * dereference.
 */
package com.daltario.common.utils

import android.content.Context
import android.content.SharedPreferences
import com.daltario.common.App

class Preferences {
    companion object {
        /**
         * Name of the single preferences file that both getSharedPreferences and
         * getUserPreferences open, so every key below lives in the same store.
         */
        private const val COMMON_NSME = "daltario_app"
        private const val KEY_FIRST_INSTALL = "first_install"
        private const val KEY_USER_NAME = "account"
        private const val KEY_REGISTER_STATUS = "register_status"
        private const val KEY_LOGIN_STATUS = "login_status"
        private const val KEY_USER_ID = "user_id"
        private const val KEY_VERSION_INFO = "version_info"
        private const val KEY_REGISTER_INFO = "register_info"
        private const val KEY_MOBILE = "mobile"
        private const val KEY_PASSWORD = "password"
        private const val KEY_IMG_URL = "image_url"
        private const val KEY_APP_TOKEN = "app_token"
        private const val KEY_SHOP_TOKEN = "shop_token"
        /**
         * JvmName renames each property getter, which would otherwise be getFirstInstall() and so
         * on and clash on the JVM with the explicit functions of the same name. Each access reads
         * storage again rather than holding a value.
         */
        @get:JvmName("firstInstallValue") val firstInstall get() = getFirstInstall()
        @get:JvmName("userNameValue") val userName get() = getUserName()
        @get:JvmName("userIDValue") val userID get() = getUserID()
        @get:JvmName("statusIdValue") val statusId get() = getStatusId()
        @get:JvmName("userMobileValue") val userMobile get() = getUserMobile()
        @get:JvmName("appTokenValue") val appToken get() = getAppToken()
        @get:JvmName("shopTokenValue") val shopToken get() = getShopToken()
        @get:JvmName("registerInfoValue") val registerInfo get() = getRegisterInfo()

        fun saveFirstInstall(isFirst: Boolean) {
            saveBoolean(KEY_FIRST_INSTALL, isFirst)
        }

        /**
         * Reads true until saveFirstInstall(false) has been stored, because getBoolean defaults to
         * true for a missing key.
         */
        fun getFirstInstall(): Boolean {
            return getBoolean(KEY_FIRST_INSTALL)
        }

        fun saveUserName(userName: String?) {
            saveString(KEY_USER_NAME, userName)
        }

        fun getUserName(): String? {
            return getString(KEY_USER_NAME)
        }

        fun saveUserID(userId: Int) {
            saveInt(KEY_USER_ID, userId)
        }

        /**
         * Returns 0 when no id has been saved, so 0 cannot be told apart from an id actually
         * stored as 0.
         */
        fun getUserID(): Int {
            return getInt(KEY_USER_ID)
        }

        fun saveRegisterId(registerStatus: Int) {
            saveInt(KEY_REGISTER_STATUS, registerStatus)
        }

        fun getRegisterId(): Int {
            return getInt(KEY_REGISTER_STATUS)
        }

        /**
         * Writes under the login_status key, which is separate from the register_status key used
         * by saveRegisterId and getRegisterId.
         */
        fun saveStatusId(registerStatus: Int) {
            saveInt(KEY_LOGIN_STATUS, registerStatus)
        }

        fun getStatusId(): Int {
            return  getInt(KEY_LOGIN_STATUS)
        }

        fun saveUserMobile(phone:String?) {
            saveString(KEY_MOBILE, phone)
        }

        fun getUserMobile():String? {
            return getString(KEY_MOBILE)
        }

        fun saveUserPassword(pwd:String?){
            saveString(KEY_PASSWORD, pwd)
        }

        fun getUserPassword():String?{
            return getString(KEY_PASSWORD)
        }

        fun saveImage(imageUrl: String?){
            saveString(KEY_IMG_URL, imageUrl)
        }

        fun getImage():String?{
            return getString(KEY_IMG_URL)
        }

        /**
         * Defaults to an empty string, unlike getString, which returns null for a missing key.
         */
        fun getVersionInfo(): String? {
            val userPreferences: SharedPreferences = getUserPreferences()!!
            return userPreferences.getString(KEY_VERSION_INFO, "")
        }

        fun saveAppToken(token: String?) {
            saveString(KEY_APP_TOKEN, token)
        }

        fun getAppToken(): String? {
            return getString(KEY_APP_TOKEN)
        }

        fun saveShopToken(token: String?) {
            saveString(KEY_SHOP_TOKEN, token)
        }

        fun getShopToken(): String? {
            return getString(KEY_SHOP_TOKEN)
        }

        /**
         * Passing null to putString removes the key, so a later getVersionInfo returns the empty
         * default.
         */
        fun saveVersionInfo(versionInfo: String?) {
            val userPreferences: SharedPreferences = getUserPreferences()!!
            userPreferences.edit().putString(KEY_VERSION_INFO, versionInfo).apply()
        }

        fun getRegisterInfo(): String? {
            val userPreferences: SharedPreferences = getUserPreferences()!!
            return userPreferences.getString(KEY_REGISTER_INFO, "")
        }

        fun saveRegisterInfo(registerInfo: String?) {
            val userPreferences: SharedPreferences = getUserPreferences()!!
            userPreferences.edit().putString(KEY_REGISTER_INFO, registerInfo).apply()
        }

        /**
         * apply() updates the in-memory copy at once and writes to disk asynchronously, so a read
         * right after this sees the new value.
         */
        fun saveBoolean(key: String?, value: Boolean) {
            val sharedPreferences: SharedPreferences = getSharedPreferences()!!
            sharedPreferences.edit().putBoolean(key, value).apply()
        }

        /**
         * The default of true is what makes a fresh install report firstInstall as true.
         */
        fun getBoolean(key: String?): Boolean {
            val sharedPreferences: SharedPreferences = getSharedPreferences()!!
            return sharedPreferences.getBoolean(key, true)
        }

        private fun saveInt(key: String?, value: Int) {
            val sharedPreferences: SharedPreferences = getSharedPreferences()!!
            sharedPreferences.edit().putInt(key, value).apply()
        }


        private fun saveLong(key: String?, value: Long) {
            val sharedPreferences: SharedPreferences = getSharedPreferences()!!
            sharedPreferences.edit().putLong(key, value).apply()
        }

        private fun getInt(key: String?): Int {
            val sharedPreferences: SharedPreferences = getSharedPreferences()!!
            return sharedPreferences.getInt(key, 0)
        }

        /**
         * Returns -1 for a missing key, while getInt uses 0.
         */
        private fun getLong(key: String?): Long {
            val sharedPreferences: SharedPreferences = getSharedPreferences()!!
            return sharedPreferences.getLong(key, -1)
        }

        /**
         * A null value passed to saveString removes the key, so this then returns null again.
         */
        fun getString(key: String?): String? {
            val sharedPreferences: SharedPreferences = getSharedPreferences()!!
            return sharedPreferences.getString(key, null)
        }

        fun saveString(key: String?, value: String?) {
            val sharedPreferences: SharedPreferences = getSharedPreferences()!!
            sharedPreferences.edit().putString(key, value).apply()
        }

        /**
         * Returns null when App.app is null, and every caller's !! then throws.
         */
        private fun getSharedPreferences(): SharedPreferences? {
            return App.app?.getSharedPreferences(COMMON_NSME, Context.MODE_PRIVATE)
        }

        /**
         * Opens the same file in the same mode as getSharedPreferences, so values written by
         * either path are visible to the other.
         */
        private fun getUserPreferences(): SharedPreferences? {
            val context: Context? = App.app
            return context?.getSharedPreferences(COMMON_NSME, Context.MODE_PRIVATE)
        }
    }
}
