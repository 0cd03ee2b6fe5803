/*
 * Bare screen that only inflates activity_my_account_list, with no data loading or click handling
 * of its own.
 */
package com.daltario.app.ui.account

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.daltario.app.R

class MyAccountListActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_account_list)
    }
}
