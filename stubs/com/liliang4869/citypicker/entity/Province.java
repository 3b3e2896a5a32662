// Stand-in for CityPicker (com.liliang4869:CityPicker, not served): a picked province, by name; c() is the name getter the app calls.
package com.liliang4869.citypicker.entity;

public class Province {

    public final String name;

    public Province(String name) {
        this.name = name;
    }

    public String c() {
        return name;
    }
}
