package com.google.android.ump;

/* Stand-in for Google UMP consent (user-messaging-platform is not served): the info update succeeds at once, ads may be requested, no form is required. */
public final class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static final class Builder {
        public Builder setTagForUnderAgeOfConsent(boolean underAge) {
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
