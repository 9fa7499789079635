/*
 * Intro slide fragment whose entire view comes from one layout resource, with no state or logic of
 * its own.
 */
package com.bravitix.applesoftwareforandroid.Apple_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bravitix.applesoftwareforandroid.R;

public class FirstAppleFragment extends Fragment {

    /**
     * Passing container with attachToRoot false applies its layout params while leaving the
     * fragment manager to attach the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_first_activity,container,false);
    }
}
