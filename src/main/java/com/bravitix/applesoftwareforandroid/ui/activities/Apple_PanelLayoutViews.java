/*
 * Shared helper that reads and toggles Wi-Fi, Bluetooth, auto-rotation and the camera flash. One
 * instance is created lazily, and every getInstance call replaces the static context used by the
 * Wi-Fi methods, so they act through whichever context was passed last. The flash methods share
 * the open Camera held in a field.
 */
package com.bravitix.applesoftwareforandroid.ui.activities;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.hardware.Camera;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

public class Apple_PanelLayoutViews {

    public static Context appContext;
    public static Apple_PanelLayoutViews instance;
    public Camera camera;

    public static Apple_PanelLayoutViews getInstance(Context context){
        appContext = context;
        if (instance == null){
            instance = new Apple_PanelLayoutViews();
        }
        return instance;
    }

    public boolean isWifiEnable() {
        WifiManager wifi = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);

        if(wifi.isWifiEnabled()){
            WifiInfo wifiInfo = wifi.getConnectionInfo();
            // Wi-Fi counts as on only if the radio is enabled and connected, since getNetworkId
            // returns -1 when no network is joined.
            return wifiInfo.getNetworkId() != -1;
        }
        else{
            return false;
        }
    }

    public boolean isBlueToothEnable(){
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        return bluetooth.isEnabled();
    }


    public void setBlueToothState(boolean enable){
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        boolean isEnabled = bluetooth.isEnabled();
        // enable() or disable() is called only when the requested state differs from the current
        // one.
        if(enable && !isEnabled) {
            bluetooth.enable();
        }
        else if(!enable && isEnabled){
            bluetooth.disable();
        }
    }

    public void changeWifiStatus(boolean isEnable){
        WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(isEnable);
    }

    public void setAutoOrientationEnabled(Context context, boolean enabled) {
        // Writes 1 or 0 to the system rotation setting through the context passed here, not the
        // stored one.
        Settings.System.putInt(context.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, enabled ? 1 : 0);
    }
    public void turnOnFlashLight(){
        camera = Camera.open();
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(android.hardware.Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);
        // Starting the preview keeps torch mode active, and the camera stays open in the field
        // until turnOffFlashLight.
        camera.startPreview();
    }
    public void turnOffFlashLight(){
        try {
            if (camera != null) {
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFlashMode(android.hardware.Camera.Parameters.FLASH_MODE_OFF);
                camera.setParameters(parameters);
                camera.stopPreview();
                camera.release();
                // Clearing the field makes a repeated call do nothing; any exception from the
                // camera is ignored.
                camera = null;
            }
        }
        catch (Exception e){

        }
    }
}
