/*
 * Shows a TV remote screen that sends infrared codes for one brand. The brand name comes in as the
 * JSON_CODE argument and is shown as the title. brandToAssetFile uses it to pick an asset file,
 * whose JSON is parsed into brandCodes, a map from key names to comma-separated integer patterns.
 * Buttons get RemoteButtonAction or UnitFunction handlers. The companion's transmitKey looks a key
 * up in brandCodes, builds an IrCommand and hands it to the IrController's transmitter.
 * onViewCreated must build the controller and load the codes before any key can send; onPause and
 * onResume pause and resume that same transmitter.
 */
package com.zalvevel.universalcontrol.fragment.infraredRemote

import ui.infrared.InfraredRemoteActions as RemoteButtonAction
import ui.infrared.UnitFunction
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.hardware.ConsumerIrManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import app.base.fragment.LocaleFragment
import callback.BlasterCallback
import click.setClickListener
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvevel.universalcontrol.R
import com.zalvevel.universalcontrol.databinding.FragmentInfraredRemoteBinding
import command.IrCommand
import controller.IrController
import factory.IrCodeFactory
import app.firebase.helper.AppHelper
import app.dialog.MultiActionClickListener as MaskClickListener
import app.ads.AdPreferences as AppPreferences
import signal.IrSignal
import transmitter.IrTransmitter
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class InfraredRemoteFragment : LocaleFragment() {
    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    private var binding: FragmentInfraredRemoteBinding? = null
    /**
     * Stays null if the service lookup in onViewCreated throws; transmitKey then sends nothing.
     */
    private var consumerIrManager: ConsumerIrManager? = null
    /**
     * Set in onAttach; onCreateView and onViewCreated read it, so they depend on attach having run
     * first.
     */
    private lateinit var activity: Activity
    /**
     * The same callback is set on the controller and passed to every IrCodeFactory that
     * transmitKey creates.
     */
    private var errorReporter: BlasterCallback? = null

    /**
     * Index of the next command to send, kept below the command count by transmitKey.
     */
    private var codeIndex = 0
    private var irController: IrController? = null
    /**
     * Key name to comma-separated integers; empty until onViewCreated parses the brand's asset, so
     * key presses before that, or for an unknown brand, send nothing.
     */
    private var brandCodes = HashMap<String, String>()
    /**
     * Stays empty when the argument is absent; brandToAssetFile maps that to no file, which leads
     * to the toast.
     */
    private var jsonCode: String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host context is not an Activity.
        activity = context as Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInfraredRemoteBinding.inflate(inflater , container , false)

        // Re-apply the saved language to the activity's resources
        val preferences = getPreferences(activity)
        val languageCode = getPreferences(activity).getLanguageCode().toString()
        // Writes back the code just read, so the stored value is the string form of what
        // getLanguageCode returned.
        preferences.setLanguageCode(languageCode)
        val locale = Locale(languageCode)
        // Changes the process-wide default locale, not just this screen's.
        Locale.setDefault(locale)
        val configuration = Configuration(activity.resources.configuration)
        configuration.setLocale(locale)
        activity.createConfigurationContext(configuration)
        // Updates the activity's resources in place, so strings loaded afterwards use the saved
        // language.
        activity.resources.updateConfiguration(configuration, activity.resources.displayMetrics)

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Local copy allows the smart cast; null if onViewCreated has not run or failed before
        // assigning the controller.
        val controller = irController
        if (controller != null) {
            // A pause failure goes to the controller's callback instead of propagating out of the
            // lifecycle method.
            try {
                (controller.transmitter as IrTransmitter).pause()
            } catch (e: Exception) {
                (controller.callback as BlasterCallback).onRuntimeError(e)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val controller = irController
        if (controller != null) {
            // Mirrors onPause, with errors routed the same way.
            try {
                (controller.transmitter as IrTransmitter).resume()
            } catch (e: Exception) {
                (controller.callback as BlasterCallback).onRuntimeError(e)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppHelper.getAdPrefs(activity)
        AppHelper.logAnalyticsEvent(activity, "infrared_remote")
        try {
            val callback = BlasterCallback(0)
            errorReporter = callback
            val controller = IrController()
            controller.context = activity
            controller.callback = callback
            Log.w("IR", "InfraRed v3.5.2")
            // Assigned before the IR service lookup, so if that lookup throws, onPause and
            // onResume still have a controller while consumerIrManager stays null.
            irController = controller
            // getSystemService can return null when the service is absent; the non-null cast then
            // throws and the catch below swallows it.
            consumerIrManager = activity.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val json = arguments?.getString("JSON_CODE")
        if (json != null) {
            jsonCode = json
        }

        binding?.apply {

            // RemoteButtonAction handlers receive this fragment plus a distinct integer;
            // UnitFunction handlers are shared values that receive no fragment.
            buttonPower.setClickListener(RemoteButtonAction(this@InfraredRemoteFragment,13))
            buttonKeyboard.setClickListener(UnitFunction.first)
            buttonMore.setClickListener(RemoteButtonAction(this@InfraredRemoteFragment,14))
            buttonMute.setClickListener(RemoteButtonAction(this@InfraredRemoteFragment,15))
            buttonNumPad.setClickListener(UnitFunction.second)
            buttonMicroPhone.setClickListener(UnitFunction.third)
            buttonChannelPlus.setClickListener(RemoteButtonAction(this@InfraredRemoteFragment,16))
            buttonChannelMinus.setClickListener(RemoteButtonAction(this@InfraredRemoteFragment,17))
            buttonNetflix.setClickListener(UnitFunction.fourth)
            buttonYoutube.setClickListener(UnitFunction.fifth)
            buttonVolumePlus.setClickListener(RemoteButtonAction(this@InfraredRemoteFragment,4))
            buttonVolumeMinus.setClickListener(RemoteButtonAction(this@InfraredRemoteFragment,5))

            upNav.setClickListener(RemoteButtonAction(this@InfraredRemoteFragment,6))
            downNav.setClickListener(RemoteButtonAction(this@InfraredRemoteFragment,7))
            leftNav.setClickListener(RemoteButtonAction(this@InfraredRemoteFragment,8))
            rightNav.setClickListener(RemoteButtonAction(this@InfraredRemoteFragment,9))
            okBtn.setClickListener(RemoteButtonAction(this@InfraredRemoteFragment,10))
            buttonHome.setClickListener(RemoteButtonAction(this@InfraredRemoteFragment,11))
            buttonRemoteBack.setClickListener(RemoteButtonAction(this@InfraredRemoteFragment,12))
        }


        try {
            // Collects the whole asset as text, one newline after each line read.
            val sb = StringBuilder()
            val fileName = brandToAssetFile(jsonCode)
            // The title shows the raw brand string even when no asset file matches it.
            binding?.txtToolbarTitle?.text = jsonCode
            if (fileName.isNotEmpty()){
                try {
                    val istr = activity.assets.open(fileName)
                    BufferedReader(InputStreamReader(istr)).use { reader ->
                        while (true) {
                            val str = reader.readLine() ?: break
                            sb.append(str)
                            sb.append("\n")
                        }
                    }
                } catch (e: IOException) {
                    // The read error is only printed; parsing still runs on whatever text was
                    // collected.
                    e.printStackTrace()
                }

                // The TypeToken keeps the generic type, so Gson builds a HashMap<String, String>
                // rather than a raw map.
                val type = object : TypeToken<HashMap<String, String>>() {}.type
                brandCodes =
                    Gson().fromJson(sb.toString(), type)
            }else{
                // An unmatched brand leaves brandCodes empty, so every later key press returns
                // without sending.
                Toast.makeText(activity, activity.getString(R.string.please_try_again), Toast.LENGTH_SHORT).show()
            }
        } catch (e: Exception) {
            // A parse failure such as malformed JSON is only printed, and brandCodes keeps its
            // previous contents.
            e.printStackTrace()
        }

        binding?.bacKButton?.let { backButton ->
            backButton.setOnClickListener(MaskClickListener(backButton, 3, RemoteButtonAction(this, 1)))
        }

        binding?.premiumButton?.let { premiumButton ->
            premiumButton.setOnClickListener(MaskClickListener(premiumButton, 3, RemoteButtonAction(this, 2)))
        }

        // Registered against viewLifecycleOwner so it goes away with the view; passing true makes
        // it intercept system back at once.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner , object : OnBackPressedCallback(true) {
            // System back does what the back button does.
            override fun handleOnBackPressed() {
                RemoteButtonAction(this@InfraredRemoteFragment, 1).invoke()
            }
        })
    }


    companion object {

        // Returns the shared preferences singleton, creating it on first use
        private fun getPreferences(context: Context): AppPreferences {
            // The first call creates the instance from SharedPreferences named by app_name in mode
            // 0 (private); later calls return it whatever context is passed.
            if (AppPreferences.instance == null) {
                val preferences = AppPreferences()
                preferences.prefs = context.getSharedPreferences(context.getString(R.string.app_name), 0)
                AppPreferences.instance = preferences
            }
            return AppPreferences.instance!!
        }

        // Maps a brand name to the asset file holding its IR codes
        private fun brandToAssetFile(brand: String): String = when (brand) {
            "AOC" -> "0.json"
            "ACER" -> "1.json"
            "APEX" -> "2.json"
            "BOSE" -> "3.json"
            "BUSH" -> "4.json"
            "CCE" -> "5.json"
            "CHANGHONG" -> "6.json"
            "DAEWOO" -> "7.json"
            "DYNEX" -> "8.json"
            "ELEKTA" -> "9.json"
            "EMERSON" -> "10.json"
            "FUNAI" -> "11.json"
            "HISENSE" -> "12.json"
            "HITACHI" -> "13.json"
            "HYYUNDAI" -> "14.json"
            "INSIGNIA" -> "15.json"
            "JVC" -> "16.json"
            "KENWOOD" -> "17.json"
            "KOGAN" -> "18.json"
            "LG" -> "19.json"
            "LG 2" -> "20.json"
            "LOGIK" -> "21.json"
            "MAGNAVOX" -> "22.json"
            "MITSUBISHI" -> "23.json"
            "OKI" -> "24.json"
            "PHILCO" -> "25.json"
            "POLYTRON" -> "26.json"
            "PROSCAN" -> "27.json"
            "PROTON" -> "28.json"
            "RCA" -> "29.json"
            "SAMSUNG SMART TV" -> "30.json"
            "SANSUI" -> "31.json"
            "SANYO" -> "32.json"
            "SEIKI" -> "33.json"
            "SINOTEC" -> "34.json"
            "SKYWORTH" -> "35.json"
            "SONY" -> "36.json"
            "SWISSTEC" -> "37.json"
            "SYLVANIA" -> "38.json"
            "SYMPHONIC" -> "39.json"
            "TCL" -> "40.json"
            "TELEFUNKEN" -> "41.json"
            "THOMSON" -> "42.json"
            "TOKAI" -> "43.json"
            "TURBOX" -> "44.json"
            "UPSTAR" -> "45.json"
            "VIZIO" -> "46.json"
            "VOXSON" -> "47.json"
            "WD LIVE" -> "48.json"
            "WESTINGHOUSE" -> "49.json"
            "ZENITH" -> "50.json"
            else -> ""
        }

        // Sends the comma-separated IR pattern stored for the given key
        @JvmStatic
        fun transmitKey(fragment: InfraredRemoteFragment, key: String) {
            // A non-integer entry throws NumberFormatException from toInt, which the outer catch
            // prints.
            try {
                val manager = fragment.consumerIrManager
                // Without an emitter the press is ignored with no message.
                if (manager != null && manager.hasIrEmitter()) {
                    // A key missing from the brand's file is skipped silently.
                    if (!fragment.brandCodes.containsKey(key)) return
                    val value = fragment.brandCodes[key]
                    // For example, "100,200,300" splits into three strings and fills intArray with
                    // [100, 200, 300].
                    val strings = value.toString().split(",").toTypedArray()
                    val intArray = IntArray(strings.size)
                    var i = 0
                    for (data in strings) {
                        intArray[i] = (data.toInt())
                        i++
                    }

                    // A fresh session is opened on every press and attached to the controller
                    // before the factory builds commands with it.
                    val session = fragment.irController?.openSession()
                    fragment.irController?.attachSession(session)
                    val factory = IrCodeFactory(fragment.errorReporter, session)

                    val irSignals = ArrayList<IrSignal>()

                    // Exactly one signal is added per press, so commands always holds one element.
                    irSignals.add(IrSignal(intArray))
                    val commands = irSignals.map { factory.build(it) }.toTypedArray()
                    val count = commands.count()
                    if (fragment.codeIndex > strings.size) fragment.codeIndex = 0
                    // Tracing with count 1: codeIndex 0 selects commands[0] and becomes 1, and the
                    // next line resets it to 0, so each press sends that one command.
                    val command: IrCommand = commands[fragment.codeIndex++]
                    if (fragment.codeIndex >= count) fragment.codeIndex =0

                    val controller = fragment.irController
                    // A transmit failure is reported to the controller's callback rather than
                    // reaching the outer catch.
                    if (controller != null) {
                        try {
                            (controller.transmitter as IrTransmitter).transmit(command)
                        } catch (e: Exception) {
                            (controller.callback as BlasterCallback).onRuntimeError(e)
                        }
                    }
                }
            } catch (e: Exception) {
                // Any other failure in building or sending the command is printed and the press is
                // dropped.
                e.printStackTrace()
            }
        }
    }

}
