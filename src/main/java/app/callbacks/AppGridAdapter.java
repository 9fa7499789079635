/*
 * Supplies a grid with one tile per entry of a shared list of AppObject items, each showing an
 * icon and a label and handling taps and long presses. getView inflates or reuses a tile and picks
 * an icon from a fixed table of display names, falling back to the item's own drawable. It then
 * attaches a click lambda that launches the package and an AppLongClickListener that offers to
 * uninstall it. AppLongClickListener reads the apps list and context fields, and so does
 * UninstallDialogListener through it; UninstallDialogListener removes entries and asks this
 * adapter to redraw.
 */
package app.callbacks;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravitix.applesoftwareforandroid.R;
import com.bravitix.applesoftwareforandroid.model.AppObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The fields are public so the listener classes in this package can reach the list and context
 * held here.
 */
@SuppressWarnings("unused")
public final class AppGridAdapter extends BaseAdapter {
    /**
     * Held by reference and shared with the listeners, so a removal made by
     * UninstallDialogListener changes what getCount and getView see once notifyDataSetChanged
     * runs.
     */
    public final List<AppObject> apps;
    /**
     * Used to inflate tiles, build dialogs, query the package manager and start activities.
     */
    public final Context context;

    /**
     * The caller's list is stored as is, not copied, so later changes made through either
     * reference are visible to both.
     */
    public AppGridAdapter(Context context, ArrayList<AppObject> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public int getCount() {
        // An empty list yields zero tiles, and getView is then never called.
        return apps.size();
    }

    @Override
    public Object getItem(int position) {
        // The position must lie in 0..size-1, or the list throws.
        return apps.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is only the position, so after a removal every later item takes a new id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A non-null convertView is a tile from a row that scrolled away, and reusing it skips
        // inflation. For that reason every view below is reset on each call.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            // attachToRoot is false because the grid adds the returned view itself; parent is
            // passed only so the layout's own parameters are applied.
            convertView = inflater.inflate(R.layout.layout_app_item_screen, parent, false);
        }

        // Child views are looked up on every call rather than cached in a holder.
        LinearLayout layoutAppItem = convertView.findViewById(R.id.layoutAppItem);
        ImageView imageViewApp = convertView.findViewById(R.id.imageViewApp);
        Log.d("TAG", "getView: app name...." + apps.get(position).getName());
        String appName = apps.get(position).getName();
        // The first matching name wins, and the comparison covers the whole string, ignoring only
        // case, so a label with extra words or spaces falls through to the item's own drawable.
        // Every branch sets an image, which keeps a reused tile from showing the previous item's
        // icon. A null name would throw a NullPointerException here.
        if (appName.equalsIgnoreCase("Messages")) {
            imageViewApp.setImageResource(R.drawable.ic_messages);
        } else if (appName.equalsIgnoreCase("Settings")) {
            imageViewApp.setImageResource(R.drawable.ic_settings);
        } else if (appName.equalsIgnoreCase("Contacts")) {
            imageViewApp.setImageResource(R.drawable.ic_contacts);
        } else if (appName.equalsIgnoreCase("Phone")) {
            imageViewApp.setImageResource(R.drawable.ic_phone);
        } else if (appName.equalsIgnoreCase("Email")) {
            imageViewApp.setImageResource(R.drawable.ic_mail);
        } else if (appName.equalsIgnoreCase("Camera")) {
            imageViewApp.setImageResource(R.drawable.ic_camera);
        } else if (appName.equalsIgnoreCase("Chrome")) {
            imageViewApp.setImageResource(R.drawable.ic_safari);
        } else if (appName.equalsIgnoreCase("Music")) {
            imageViewApp.setImageResource(R.drawable.ic_music);
        } else if (appName.equalsIgnoreCase("Maps")) {
            imageViewApp.setImageResource(R.drawable.ic_maps);
        } else if (appName.equalsIgnoreCase("Gallery")) {
            imageViewApp.setImageResource(R.drawable.ic_photos);
        } else if (appName.equalsIgnoreCase("Video")) {
            imageViewApp.setImageResource(R.drawable.ic_videos);
        } else if (appName.equalsIgnoreCase("Clock")) {
            imageViewApp.setImageResource(R.drawable.ic_clock);
        } else if (appName.equalsIgnoreCase("Calculator")) {
            imageViewApp.setImageResource(R.drawable.ic_app_calculator);
        } else if (appName.equalsIgnoreCase("Radio")) {
            imageViewApp.setImageResource(R.drawable.system_fmradio);
        } else if (appName.equalsIgnoreCase("Play Store")) {
            imageViewApp.setImageResource(R.drawable.google_playstore);
        } else if (appName.equalsIgnoreCase("Voice Recorder")) {
            imageViewApp.setImageResource(R.drawable.system_soundrecorder);
        } else if (appName.equalsIgnoreCase("My Files")) {
            imageViewApp.setImageResource(R.drawable.system_filemanager);
        } else if (appName.equalsIgnoreCase("File Manager")) {
            imageViewApp.setImageResource(R.drawable.system_filemanager);
        } else if (appName.equalsIgnoreCase("Calendar")) {
            imageViewApp.setImageResource(R.drawable.system_calendar);
        } else if (appName.equalsIgnoreCase("Samsung Notes")) {
            imageViewApp.setImageResource(R.drawable.system_notes);
        } else if (appName.equalsIgnoreCase("Notes")) {
            imageViewApp.setImageResource(R.drawable.system_notes);
        } else if (appName.equalsIgnoreCase("Compass")) {
            imageViewApp.setImageResource(R.drawable.system_compass);
        } else if (appName.equalsIgnoreCase("News")) {
            imageViewApp.setImageResource(R.drawable.system_news);
        } else if (appName.equalsIgnoreCase("TikTok")) {
            imageViewApp.setImageResource(R.drawable.tiktok);
        } else if (appName.equalsIgnoreCase("WhatsApp")) {
            imageViewApp.setImageResource(R.drawable.whatsapp);
        } else if (appName.equalsIgnoreCase("olx pakistan")) {
            imageViewApp.setImageResource(R.drawable.olx);
        } else if (appName.equalsIgnoreCase("netflix")) {
            imageViewApp.setImageResource(R.drawable.netflix);
        } else if (appName.equalsIgnoreCase("facebook")) {
            imageViewApp.setImageResource(R.drawable.facebook);
        } else if (appName.equalsIgnoreCase("weather")) {
            imageViewApp.setImageResource(R.drawable.weather);
        } else if (appName.equalsIgnoreCase("alibaba")) {
            imageViewApp.setImageResource(R.drawable.alibaba);
        } else if (appName.equalsIgnoreCase("aliexpress")) {
            imageViewApp.setImageResource(R.drawable.aliexpress);
        } else if (appName.equalsIgnoreCase("amazon prime video")) {
            imageViewApp.setImageResource(R.drawable.amazon);
        } else if (appName.equalsIgnoreCase("amazon shopping")) {
            imageViewApp.setImageResource(R.drawable.amazonshopping);
        } else if (appName.equalsIgnoreCase("google")) {
            imageViewApp.setImageResource(R.drawable.chrome);
        } else if (appName.equalsIgnoreCase("beauty plus")) {
            imageViewApp.setImageResource(R.drawable.beautyplus);
        } else if (appName.equalsIgnoreCase("Cricbuzz")) {
            imageViewApp.setImageResource(R.drawable.cricbuzz);
        } else if (appName.equalsIgnoreCase("messenger")) {
            imageViewApp.setImageResource(R.drawable.messanger);
        } else if (appName.equalsIgnoreCase("foodpanda")) {
            imageViewApp.setImageResource(R.drawable.foodpanda);
        } else if (appName.equalsIgnoreCase("youtube")) {
            imageViewApp.setImageResource(R.drawable.youtube);
        } else if (appName.equalsIgnoreCase("youtube kids")) {
            imageViewApp.setImageResource(R.drawable.youtube_kids);
        } else if (appName.equalsIgnoreCase("youtube studio")) {
            imageViewApp.setImageResource(R.drawable.youtube_creator);
        } else if (appName.equalsIgnoreCase("youtube music")) {
            imageViewApp.setImageResource(R.drawable.youtube_music);
        } else if (appName.equalsIgnoreCase("gmail")) {
            imageViewApp.setImageResource(R.drawable.gm);
        } else if (appName.equalsIgnoreCase("imo")) {
            imageViewApp.setImageResource(R.drawable.imo);
        } else if (appName.equalsIgnoreCase("instagram")) {
            imageViewApp.setImageResource(R.drawable.instagram);
        } else if (appName.equalsIgnoreCase("snackvideo")) {
            imageViewApp.setImageResource(R.drawable.snack);
        } else if (appName.equalsIgnoreCase("shareit")) {
            imageViewApp.setImageResource(R.drawable.shareit);
        } else if (appName.equalsIgnoreCase("linkedin")) {
            imageViewApp.setImageResource(R.drawable.linkedin);
        } else if (appName.equalsIgnoreCase("mcdonald's")) {
            imageViewApp.setImageResource(R.drawable.mcdonalds);
        } else if (appName.equalsIgnoreCase("mx player")) {
            imageViewApp.setImageResource(R.drawable.mxplayer);
        } else if (appName.equalsIgnoreCase("opera mini")) {
            imageViewApp.setImageResource(R.drawable.opera_mini);
        } else if (appName.equalsIgnoreCase("paypal")) {
            imageViewApp.setImageResource(R.drawable.paypal);
        } else if (appName.equalsIgnoreCase("skype")) {
            imageViewApp.setImageResource(R.drawable.skype);
        } else if (appName.equalsIgnoreCase("snapchat")) {
            imageViewApp.setImageResource(R.drawable.snapchat);
        } else if (appName.equalsIgnoreCase("sonyliv")) {
            imageViewApp.setImageResource(R.drawable.sonyliv);
        } else if (appName.equalsIgnoreCase("spotify")) {
            imageViewApp.setImageResource(R.drawable.spotify);
        } else if (appName.equalsIgnoreCase("twitter")) {
            imageViewApp.setImageResource(R.drawable.twitter);
        } else if (appName.equalsIgnoreCase("uber")) {
            imageViewApp.setImageResource(R.drawable.ubercab);
        } else if (appName.equalsIgnoreCase("uber eats")) {
            imageViewApp.setImageResource(R.drawable.ubercab_eats);
        } else if (appName.equalsIgnoreCase("uc browser")) {
            imageViewApp.setImageResource(R.drawable.ucmobile);
        } else if (appName.equalsIgnoreCase("udemy")) {
            imageViewApp.setImageResource(R.drawable.udemy);
        } else if (appName.equalsIgnoreCase("paytm")) {
            imageViewApp.setImageResource(R.drawable.paytm);
        } else if (appName.equalsIgnoreCase("vlc")) {
            imageViewApp.setImageResource(R.drawable.vlc);
        } else if (appName.equalsIgnoreCase("indrive")) {
            imageViewApp.setImageResource(R.drawable.indriver);
        } else if (appName.equalsIgnoreCase("zoom")) {
            imageViewApp.setImageResource(R.drawable.zoom);
        } else if (appName.equalsIgnoreCase("likee")) {
            imageViewApp.setImageResource(R.drawable.like);
        } else {
            // Any name not in the table uses the drawable the AppObject carries.
            imageViewApp.setImageDrawable(apps.get(position).getImage());
        }

        TextView textViewAppName = convertView.findViewById(R.id.tv_app_label);
        // The label is always the item's own name, even when the icon came from the table.
        textViewAppName.setText(apps.get(position).getName());

        // A new listener is made at each bind and captures that bind's position. After
        // notifyDataSetChanged the grid rebinds its tiles, so the captured positions are
        // refreshed.
        layoutAppItem.setOnLongClickListener(new AppLongClickListener(this, position));

        // The app is looked up at click time by the captured position, so it reflects the list as
        // it stands then. A package with no launch entry (or one uninstalled since) starts nothing.
        layoutAppItem.setOnClickListener(v -> {
            AppObject app = apps.get(position);
            Intent intent =
                    context.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            if (intent != null) {
                // Reached only when the package manager returned a launch intent.
                context.startActivity(intent);
            }
        });

        // The same view, whether inflated or reused, goes back to the grid.
        return convertView;
    }
}
