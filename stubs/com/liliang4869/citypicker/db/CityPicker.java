// Stand-in for CityPicker (com.liliang4869:CityPicker, not served): entry point that builds the region picker dialog.
package com.liliang4869.citypicker.db;

import android.content.Context;

import com.liliang4869.citypicker.CityPickerDialog;

public final class CityPicker {

    private static final CityPicker INSTANCE = new CityPicker();
    private Context appContext;

    private CityPicker() {
    }

    public static CityPicker getInstance() {
        return INSTANCE;
    }

    /** The region data ships in the picker itself, so there is no database to open. */
    public void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public CityPickerDialog buildCityPickerDialog(Context context) {
        return new CityPickerDialog(context != null ? context : appContext);
    }
}
