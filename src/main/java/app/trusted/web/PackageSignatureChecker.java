/*
 * Declares how a package's signatures are loaded through a PackageManager and how a package is
 * tested against a Fingerprint; both operations declare NameNotFoundException for failed package
 * lookups.
 */
package app.trusted.web;

import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.ArrayList;

public interface PackageSignatureChecker {
    ArrayList loadSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException;
    
    boolean matchesFingerprint(String packageName, PackageManager packageManager, Fingerprint fingerprint) throws PackageManager.NameNotFoundException, IOException;
    
}
