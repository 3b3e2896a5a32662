// Stand-in for CityPicker (com.liliang4869:CityPicker, not served): a bottom dialog holding the region picker list.
package com.liliang4869.citypicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.liliang4869.citypicker.view.CityPickView;

public class CityPickerDialog extends Dialog {

    private final CityPickView pickView;

    public CityPickerDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        pickView = new CityPickView(context);
        setContentView(pickView);
        setOnCancelListener(dialog -> pickView.cancel());
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    /** Whether the street level is offered after the district (true: province, city, district, street). */
    public void d(boolean streetLevel) {
        pickView.setStreetLevel(streetLevel);
    }

    /** Preselects the given names; null or empty ones are left to pick. */
    public void b(String province, String city, String district, String street) {
        pickView.setChecked(province, city, district, street);
    }

    public void c(CityPickView.CityPickerListener listener) {
        pickView.setListener(listener);
    }
}
