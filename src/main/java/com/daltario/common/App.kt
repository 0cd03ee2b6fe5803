/*
 * Holds process-wide objects in a companion. init stores the Application and its application
 * context, then opens the yj_read.db database through DaoMaster.DevOpenHelper and keeps a
 * DaoSession built from it. init must run before app or context are read, otherwise their getters
 * throw NullPointerException. getDaoSession does not throw but returns null until init has run.
 */
package com.daltario.common

import android.app.Application
import android.content.Context
import com.daltario.common.curl.gen.DaoMaster
import com.daltario.common.curl.gen.DaoSession

class App {
    companion object {
        var sApplication: Application? = null

        val app: Application
            get() = if (sApplication == null) throw NullPointerException("u should init first") else sApplication!!


        private var appContext: Context? = null
        private var daoSession: DaoSession? = null
        val context: Context
            get() = if (appContext == null) throw NullPointerException("u should init first") else appContext!!


        fun init(app: Application) {
            sApplication = app
            appContext = app.applicationContext
            initDreenDao()
        }

        private fun initDreenDao() {
            val devOpenHelper = DaoMaster.DevOpenHelper(appContext, "yj_read.db")
            // The writable database is opened synchronously inside init, so the caller of init
            // waits for it.
            val db = devOpenHelper.writableDatabase

            daoSession = DaoMaster(db).newSession()
        }

        fun getDaoSession(): DaoSession? {
            return daoSession
        }
    }
}
