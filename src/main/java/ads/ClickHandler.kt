/*
 * A single click listener serves two unrelated buttons, and the constructor used picks which one.
 * Its fields are typed Any and cast back in onClick according to mode. In mode 0 it plays a short
 * press animation and then hands the click to AdManager.showInterstitialAd, together with the
 * callback and LiveData. In mode 1 it checks the network, the dialog's loading state and the
 * input. It then starts device discovery on the SearchDeviceFragment, schedules a ConnectTask
 * three seconds later and dismisses the dialog. The fragment's pendingFlag keeps a second click
 * from starting discovery again.
 */
package ads

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.ads.binding.DialogBinding
import com.connectsdk.discovery.DiscoveryManager
import com.zalvevel.universalcontrol.R
import com.zalvevel.universalcontrol.fragment.searchDevices.SearchDeviceFragment
import connect.ConnectTask
import app.dialog.ConnectDialogFragment
import app.ads.config.OneShotEvent
import app.discovery.DeviceDiscoveryListener

class ClickHandler : View.OnClickListener {

    /**
     * Only the two constructors set this, to 0 or 1.
     */
    val mode: Int
    val activity: Activity
    /**
     * binding, owner, listener and dialog hold different types in each mode, for example a
     * DialogBinding or a TextView in binding, so every use must cast according to mode.
     */
    val binding: Any
    val owner: Any
    val listener: Any
    val dialog: Any

    // ---- Mode 1: Connect button (from ConnectDialogFragment) ----
    constructor(
        activity: Activity,
        binding: DialogBinding,
        owner: ConnectDialogFragment,
        listener: SearchDeviceFragment,
        dialog: Dialog
    ) {
        this.mode = 1
        this.activity = activity
        this.binding = binding
        this.owner = owner
        this.listener = listener
        this.dialog = dialog
    }

    // ---- Mode 0: dashboard item click with press animation ----
    constructor(
        view: TextView,
        fragment: Fragment,
        activity: Activity,
        lambda: Function1<*, *>,
        data: MutableLiveData<*>
    ) {
        this.mode = 0
        this.binding = view
        this.owner = fragment
        this.activity = activity
        this.listener = lambda
        this.dialog = data
    }

    override fun onClick(view: View) {
        // Any mode other than 0 takes the connect path.
        when (mode) {
            0 -> {
                val v = binding as View
                val fragment = owner as Fragment
                val listener = listener as Function1<*, *>
                // The LiveData is treated as carrying OneShotEvent values, so callers must pass
                // one of that type.
                val settings = dialog as MutableLiveData<OneShotEvent>
                // The button shrinks to 97% over 100 ms. The interstitial call is made as the 50
                // ms scale-back starts, about 100 ms after the click, not after the full 150 ms.
                v.animate().scaleX(0.97f).scaleY(0.97f).setDuration(100)
                    .withEndAction(
                        {
                            // The press animation ends; then the interstitial step, after which the action runs.
                            v.animate().scaleX(1f).scaleY(1f).setDuration(50).start()
                            AdManager.showInterstitialAd(activity, listener as (Boolean) -> Unit, settings, false)
                        }
                    )
                    .start()
            }

            else -> {
                val dialogBinding = binding as DialogBinding
                val fragment = owner as ConnectDialogFragment
                val listener = listener as SearchDeviceFragment
                val dialog = dialog as Dialog

                val connectivityManager =
                    activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                // A missing active network, or one with neither Wi-Fi nor cellular transport, only
                // shows the no-internet toast, and the dialog stays open.
                val network = connectivityManager.activeNetwork
                if (network != null) {
                    val current = connectivityManager.getNetworkCapabilities(network)
                    if (current != null && (current.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || current.hasTransport(
                            NetworkCapabilities.TRANSPORT_CELLULAR
                        ))
                    ) {
                        // A visible loading view means a connection is already in progress, so the
                        // click is ignored silently.
                        if (dialogBinding.loadingView.visibility == View.GONE) {
                            // Invalid input leaves the dialog open; isValidInput receives the
                            // views it needs to report the problem.
                            if (ConnectDialogFragment.isValidInput(
                                    activity,
                                    dialogBinding.searchIP as EditText,
                                    dialogBinding.brandText,
                                    dialogBinding.connect
                                )
                            ) {
                                val deviceName =
                                    (dialogBinding.searchIP as EditText).text.toString()
                                val fragment = listener as SearchDeviceFragment
                                // When discovery is already pending, setup is skipped, but the
                                // dialog is still dismissed below.
                                if (!fragment.pendingFlag) {
                                    fragment.pendingFlag = true
                                    fragment.binding?.searchProgress?.visibility = View.VISIBLE
                                    // DiscoveryManager is initialised with the fragment's activity
                                    // before getInstance is read, and the instance is stored on
                                    // the fragment for later use.
                                    DiscoveryManager.init(fragment.activity)
                                    fragment.discoveryManager =
                                        DiscoveryManager.getInstance()
                                    fragment.discoveryManager?.registerDefaultDeviceTypes()
                                    // Pairing is turned on before start so that discovered devices
                                    // can be paired.
                                    fragment.discoveryManager?.setPairingLevel(
                                        DiscoveryManager.PairingLevel.ON
                                    )
                                    fragment.discoveryManager?.start()

                                    val adapter = DeviceDiscoveryListener(
                                        fragment.discoveryManager
                                    )

                                    // Posted on the main looper with a 3000 ms delay, which gives
                                    // discovery time to find devices before ConnectTask runs with
                                    // the typed device name.
                                    Handler(Looper.getMainLooper())
                                        .postDelayed(
                                            ConnectTask(adapter, fragment, deviceName, 13),
                                            3000
                                        )
                                }
                                // Runs on every valid submit, whether or not discovery was
                                // started.
                                dialog.dismiss()
                            }
                        }
                    } else {
                        Toast.makeText(
                            activity,
                            activity.getString(R.string.no_internet),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.no_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
