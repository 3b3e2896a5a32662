// Stand-in for CityPicker (com.liliang4869:CityPicker, not served): a picked district, by name.
package com.liliang4869.citypicker.entity;

public class District {

    public final String name;

    public District(String name) {
        this.name = name;
    }
}
