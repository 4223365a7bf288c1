/*
 * Holds one stop's values, set once by the constructor and read back through getters;
 * GlobalVariable.getPlacesById finds a Place by its Id.
 */
package com.bridator.finebus;

import android.graphics.PointF;

/**
 * A bus stop: its id, the key the stop arrays of getAllBus use, its name and its pixel position
 * in the map images.
 */
public class Place {
    private int Id;
    private String Name;
    private PointF Pos1;

    public Place(int id, String name, PointF pos) {
        this.Id = id;
        this.Name = name;
        this.Pos1 = pos;
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public PointF getPos1() {
        return Pos1;
    }
}
