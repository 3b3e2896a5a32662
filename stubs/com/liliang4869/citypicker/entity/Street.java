// Stand-in for CityPicker (com.liliang4869:CityPicker, not served): a picked street, by name.
package com.liliang4869.citypicker.entity;

public class Street {

    public final String name;

    public Street(String name) {
        this.name = name;
    }
}
