package listeners;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.MainActivity;

/**
 * The send button: with SEND_SMS granted it sends the two fields, else it asks for the
 * permission with request code 100. The option value is not used.
 */
public final class SendSmsClickListener implements View.OnClickListener {
    public final int option;
    public final MainActivity activity;

    public SendSmsClickListener(int option, MainActivity activity) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (ContextCompat.checkSelfPermission(activity, "android.permission.SEND_SMS") == PackageManager.PERMISSION_GRANTED) {
            activity.sendSms(activity.phoneNumberField.getText().toString().trim(), activity.messageField.getText().toString().trim());
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{"android.permission.SEND_SMS"}, 100);
        }
    }
}
