package com.google.android.ump;

/* Stand-in for Google UMP consent (user-messaging-platform is not served): the info update succeeds at once, ads may be requested, no form is required. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
