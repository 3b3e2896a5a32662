// Stand-in for CityPicker (com.liliang4869:CityPicker, not served): a picked province, by name.
package com.liliang4869.citypicker.entity;

public class Province {

    public final String name;

    public Province(String name) {
        this.name = name;
    }
}
