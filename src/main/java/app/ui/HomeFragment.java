/*
 * Builds the home screen. It inflates the layout and binds four icon buttons. It writes the
 * current date and time into two text views once, with no later refresh. It then embeds a
 * LocationFragment in location_container and attaches a HomeClickListener to each button with
 * codes 0 to 3.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class HomeFragment extends Fragment {

    public static final int ZERO_ID;


    static {
        int id = 0;
        ZERO_ID = id;
    }

    public View rootView;
    public ImageView navigationsButton, callsButton, messagesButton, contactsButton;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        this.rootView = inflater.inflate(R.layout.fragment_home, container, false);
        this.contactsButton = rootView.findViewById(R.id.contacts);
        this.callsButton = rootView.findViewById(R.id.calls);
        this.navigationsButton = rootView.findViewById(R.id.navigations);
        this.messagesButton = rootView.findViewById(R.id.messages);

        ImageView exitButton = rootView.findViewById(R.id.exittt);

        // Both formatters read the same Calendar snapshot, so date and time come from one instant.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEEE, MMMM dd", Locale.getDefault());
        // "hh:mm a" is 12-hour time with a leading zero and an AM/PM marker, so 21:05 shows as
        // "09:05 PM"; the date pattern gives full weekday, full month name and two-digit day.
        SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm a", Locale.getDefault());
        String formattedDate = dateFormat.format(calendar.getTime());
        String formattedTime = timeFormat.format(calendar.getTime());
        TextView dateTextView = rootView.findViewById(R.id.textViewDate);
        TextView timeTextView = rootView.findViewById(R.id.textViewTime);
        dateTextView.setText(formattedDate);
        timeTextView.setText(formattedTime);

        // Embed the location fragment
        LocationFragment locationFragment = new LocationFragment();
        int locationContainerId = R.id.location_container;
        // The LocationFragment goes through the parent manager, so it becomes a sibling of this
        // fragment, not a child; commit() defers the replace until after this method returns.
        FragmentManager fragmentManager = getParentFragmentManager();

        fragmentManager.beginTransaction().replace(locationContainerId, locationFragment, null).commit();
        navigationsButton.setOnClickListener(new HomeClickListener(this, 0));
        callsButton.setOnClickListener(new HomeClickListener(this, 1));
        contactsButton.setOnClickListener(new HomeClickListener(this, 2));
        messagesButton.setOnClickListener(new HomeClickListener(this, 3));
        return rootView;
    }
}
