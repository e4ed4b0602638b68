/*
 * Holds one DevicePickerViewModel reference, set at construction and never reassigned.
 */
package app.discovery;

import app.ads.config.DevicePickerViewModel;

public final class ServiceHolder {
    
    public final DevicePickerViewModel device;
    
    public ServiceHolder(DevicePickerViewModel device) {
        this.device = device;
    }
}
