/*
 * Shows the market address screen by inflating its layout; it has no other logic or state.
 */
package com.daltario.app.ui.user

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.daltario.app.R

class MarketAddressActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_market_address)
    }
}
