package com.applovin.impl.mediation;

/**
 * Stand-in for the AppLovin SDK's internal mediation service: only its string ordering, used by
 * app.trusted.web.KeyComparator (ordering 7).
 */
public final class MediationServiceImpl {
    /** Orders strings lexicographically, case-sensitive. */
    public static int c(String left, String right) {
        return left.compareTo(right);
    }
}
