/*
 * A serializable bean holding one latitude and longitude pair in degrees. Both fields start at 0
 * and are read and written only through the plain accessors.
 */
package com.lanvalix.model.vo.location;

import java.io.Serializable;

/**
 * A place on earth, in degrees.
 */
public class LocationVO implements Serializable {

    private double latitude;
    private double longitude;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
