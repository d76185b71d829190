/*
 * Stand-in for the NetEase IM UIKit's entry (not served): the kits are set up once, with the
 * application they run in.
 */
package lib.core.kit

import android.app.Application

class KitEntry private constructor() {

    var application: Application? = null
        private set

    fun init(application: Application) {
        this.application = application
    }

    companion object {
        private val instance = KitEntry()

        @JvmStatic
        fun getInstance(): KitEntry = instance
    }
}
