/*
 * Second intro slide fragment; its view is simply inflated from a single layout resource.
 */
package com.bravitix.applesoftwareforandroid.Apple_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.bravitix.applesoftwareforandroid.R;

public class SecondAppleFragment  extends Fragment {

    /**
     * The container supplies layout params only; the fragment manager attaches the returned view
     * itself, hence false.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.second_screen_activity,container,false);
    }
}
