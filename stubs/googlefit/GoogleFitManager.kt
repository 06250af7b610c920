// Stand-in for the app's Google Fit bridge: Google sign-in and the Fitness API are not served by
// any registry here, so no Fit account is ever connected and body data is written nowhere.
package googlefit

class GoogleFitManager {
    /** False: no Google account is signed in to Fit. */
    private val isConnected: Boolean = false

    /** Writes weight and height to Google Fit when an account is connected; none ever is here. */
    fun updateBodyData(weight: Double, height: Double) {
        if (!isConnected) return
    }

    companion object {
        private val instance = GoogleFitManager()

        @JvmStatic
        fun getInstance(): GoogleFitManager = instance
    }
}
