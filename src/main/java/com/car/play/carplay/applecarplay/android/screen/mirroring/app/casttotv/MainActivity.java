/*
 * Lets the user type a phone number and a message and send them as one SMS. A tap on the send
 * button goes to SendSmsClickListener. When a permission request with code 100 comes back granted,
 * the current text of both fields is trimmed and passed to sendSms, which reports success or
 * failure in a toast.
 */
package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.SmsManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import listeners.SendSmsClickListener;

public class MainActivity extends AppCompatActivity {
    private static final int PERMISSION_REQUEST_CODE = 100;

    public EditText phoneNumberField, messageField;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        phoneNumberField = findViewById(R.id.phoneNumberEditText);
        messageField = findViewById(R.id.messageEditText);

        Button sendSmsButton = findViewById(R.id.sendSmsButton);

        sendSmsButton.setOnClickListener(new SendSmsClickListener(3, this));
    }

    @Override
    public final void onRequestPermissionsResult(
            int requestCode,
            String[] permissions,
            int[] grantResults
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);




        if (requestCode == PERMISSION_REQUEST_CODE) {
            // An empty grantResults array, which the platform delivers when the request is
            // cancelled, counts as a denial; only the first entry is checked.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, send SMS
                String phoneNumber = phoneNumberField.getText().toString().trim();
                String message = messageField.getText().toString().trim();
                sendSms(phoneNumber, message);
            } else {
                Toast.makeText(this, "Permission denied to send SMS", Toast.LENGTH_SHORT).show();
            }
        }


    }

    public final void sendSms(String phoneNumber, String message) {
        try {
            SmsManager smsManager = SmsManager.getDefault();
            // With a null service centre and no sent or delivery intents, the success toast only
            // means the hand-off to SmsManager did not throw, not that the message was delivered.
            smsManager.sendTextMessage(phoneNumber, null, message, null, null);
            Toast.makeText(this, "SMS sent successfully", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            Toast.makeText(this, "SMS failed to send", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
