// Stand-in for CityPicker (com.liliang4869:CityPicker, not served): a picked city, by name.
package com.liliang4869.citypicker.entity;

public class City {

    public final String name;

    public City(String name) {
        this.name = name;
    }
}
