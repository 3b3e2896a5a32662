// Stand-in for CityPicker (com.liliang4869:CityPicker, not served): a picked street, by name; e() is the name getter the app calls.
package com.liliang4869.citypicker.entity;

public class Street {

    public final String name;

    public Street(String name) {
        this.name = name;
    }

    public String e() {
        return name;
    }
}
