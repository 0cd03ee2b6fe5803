package com.daltario.app.testing

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplicationPackageManager

/** The host's package manager: an installed app is signed, as on a device (Robolectric's package has no signer). */
@Implements(className = "android.app.ApplicationPackageManager", isInAndroidSdk = false)
class SignedPackageManager : ShadowApplicationPackageManager() {
    @Implementation
    override fun getPackageInfo(packageName: String, flags: Int): PackageInfo? {
        val info = super.getPackageInfo(packageName, flags) ?: return null
        if (flags and PackageManager.GET_SIGNATURES != 0 && info.signatures == null)
            info.signatures = arrayOf(Signature("3082" + packageName.toByteArray().joinToString("") { "%02x".format(it) }))
        return info
    }
}
