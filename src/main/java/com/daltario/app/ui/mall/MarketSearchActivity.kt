/*
 * A bare screen that only inflates activity_market_search, with no presenter, listeners or data
 * loading.
 */
package com.daltario.app.ui.mall

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.daltario.app.R

class MarketSearchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_search)
    }
}
