package com.daltario.app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.os.Build
import android.util.Log

/**
 * Network state helpers. startNetService starts watching the default network once per process
 * and logs its changes; isConnected asks the system for the current state.
 */
object NetworkUtils {
    private const val TAG = "NetworkUtils"

    @Volatile
    private var started = false

    fun startNetService(context: Context) {
        if (started || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return
        }
        val manager = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                Log.d(TAG, "network available")
            }

            override fun onLost(network: Network) {
                Log.d(TAG, "network lost")
            }
        })
        started = true
    }

    /**
     * True when the active network is connected; false without a context or a network.
     */
    @Suppress("DEPRECATION")
    fun isConnected(context: Context?): Boolean {
        val manager = context?.applicationContext
            ?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        return manager.activeNetworkInfo?.isConnected == true
    }
}
