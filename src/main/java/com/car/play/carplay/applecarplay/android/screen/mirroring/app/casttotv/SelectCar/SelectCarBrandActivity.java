package com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.SelectCar;

import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;

import com.car.play.carplay.applecarplay.android.screen.mirroring.app.casttotv.R;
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

/**
 * Brand picker. It also requests one native ad each time it is created.
 */
public class SelectCarBrandActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_car_brand);

        d_2 builder = new d_2(this, AdUnitIds.NATIVE_AD_UNIT_ID);
        builder.b(new NativeAdLoadedListener(15, this));
        builder.c(new EmptyAdCallback(4));
        try {
            if (false) {
                throw (RemoteException) null;
            } else {
                builder.b.V0(new il(4, false, -1, false, 1, null, false, 0));
            }
        } catch (RemoteException e) {
            c0_2.k("Failed to specify native ad options", e);
        }

        e_2 adLoader = builder.a();
        c_2 builderR=new c_2(16);
        adLoader.a(new f_2(builderR)); // Make the request
    }
    /**
     * The tapped view's tag is the brand passed on. The tag must be set and must exactly match a
     * brand that CarModelsActivity handles, for example "Audi".
     */
    public void onCarBrandClicked(View view) {
        String brand = view.getTag().toString();
        Intent intent = new Intent(this, CarModelsActivity.class);
        intent.putExtra("selected_brand", brand);
        startActivity(intent);
    }
}
