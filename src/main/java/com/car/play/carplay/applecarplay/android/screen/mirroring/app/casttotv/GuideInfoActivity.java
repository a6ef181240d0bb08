package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.il;

import androidx.appcompat.app.AppCompatActivity;

import g3.c0_2;

import ads.AdUnitIds;

import app.callbacks.EmptyAdCallback;

import nativead.NativeAdLoadedListener;

import w6.c_2;

import x2.d_2;
import x2.e_2;
import x2.f_2;

public class GuideInfoActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_guide_info);

        d_2 loaderBuilder = new d_2(this, AdUnitIds.NATIVE_AD_UNIT_ID);
        loaderBuilder.b(new NativeAdLoadedListener(13, this));
        loaderBuilder.c(new EmptyAdCallback(0));

        // If setting the options fails with RemoteException, it is only logged. The loader is
        // still built and the ad request still goes out.
        try {
            loaderBuilder.b.V0(new il(4, false, -1, false, 1, null, false, 0));
        } catch (RemoteException e) {
            c0_2.k("Failed to specify native ad options", e);
        }

        // Load the native ad
        e_2 loader = loaderBuilder.a();
        f_2 adRequest = new f_2(new c_2(16));
        loader.a(adRequest);
    }


}
