/*
 * Holds the shared UI state for device discovery, picking and connection, plus splash, language
 * and ad results, as LiveData fields that screens observe and post to, alongside plain references
 * to the picker and devices. The six picker, connection and search flags start wrapped in
 * OneShotEvent, so a reader that calls consume gets each value once and null afterwards.
 * isCancelled and isLoading start as plain Booleans, and the remaining LiveData fields start with
 * no value.
 */
package app.ads.config;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.device.DevicePicker;

import java.util.ArrayList;

public final class DevicePickerViewModel extends ViewModel {
   /**
    * Raw list with no element type, so every read needs a cast and nothing stops mixed element
    * types.
    */
   public ArrayList devices = new ArrayList();
   public final MutableLiveData devicesLiveData = new MutableLiveData();
   public final MutableLiveData errorEvent;
   public final MutableLiveData isCancelled;
   public final MutableLiveData isConnected;
   public final MutableLiveData isConnecting;
   public final MutableLiveData isLoading;
   public final MutableLiveData isPickerVisible;
   public final MutableLiveData isScanning;
   public final MutableLiveData isSearching;
   public final MutableLiveData languageApplied = new MutableLiveData();
   public final MutableLiveData pickedDevice;
   public final MutableLiveData pickerVisibility;
   public final MutableLiveData splashAdDone = new MutableLiveData();
   public final MutableLiveData splashError = new MutableLiveData();
   public final MutableLiveData stateEvent = new MutableLiveData();
   /** The interstitial step's result, posted by CancelOrCallbackAction kind 4. */
   public final MutableLiveData eventData = new MutableLiveData();
   /** The language screen's interstitial loading state (a plain Boolean). */
   public final MutableLiveData adLoadingState = new MutableLiveData();
   /** The TV the Wi-Fi remote talks to. */
   public ConnectableDevice connectedDevice;
   public DevicePicker picker;
   public ConnectableDevice selectedDevice;

   public DevicePickerViewModel() {
      // One boxed false shared as the starting value of every Boolean flag below.
      Boolean initialValue = false;
      this.isPickerVisible = new MutableLiveData(new OneShotEvent(initialValue));
      // Unlike its neighbours this one carries the string "hide" rather than a Boolean, so
      // observers must cast the consumed value to String.
      this.pickerVisibility = new MutableLiveData(new OneShotEvent("hide"));
      this.isConnecting = new MutableLiveData(new OneShotEvent(initialValue));
      this.isConnected = new MutableLiveData(new OneShotEvent(initialValue));
      this.isScanning = new MutableLiveData(new OneShotEvent(initialValue));
      this.isSearching = new MutableLiveData(new OneShotEvent(initialValue));
      // Stored unwrapped, so observers read the Boolean directly and must not treat it as a
      // OneShotEvent.
      this.isCancelled = new MutableLiveData(initialValue);
      this.isLoading = new MutableLiveData(initialValue);
      // No initial value, so observers are not called until something is first posted.
      this.pickedDevice = new MutableLiveData();
      this.errorEvent = new MutableLiveData();
   }
}
