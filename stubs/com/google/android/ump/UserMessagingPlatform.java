package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

/* Stand-in for Google UMP consent (user-messaging-platform is not served): the info update succeeds at once, ads may be requested, no form is required. */
public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
                onSuccess.onConsentInfoUpdateSuccess();
            }

            public boolean canRequestAds() {
                return true;
            }
        };
    }

    /** No form is required here: the form is "dismissed" at once, with no error. */
    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
