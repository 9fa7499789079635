package com.google.android.ump;

/**
 * Stand-in for UMP's consent request parameters.
 */
public class ConsentRequestParameters {
    /**
     * UMP reads this through isTagForUnderAgeOfConsent(), which this stub lacks.
     */
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(boolean _tagForUnderAgeOfConsent) {
        tagForUnderAgeOfConsent = _tagForUnderAgeOfConsent;
    }

    public static class Builder {
        public boolean tagForUnderAgeOfConsent;

        public Builder setTagForUnderAgeOfConsent(boolean _tag) {
            tagForUnderAgeOfConsent = _tag;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(tagForUnderAgeOfConsent);
        }
    }
}
