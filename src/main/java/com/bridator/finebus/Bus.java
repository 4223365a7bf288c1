/*
 * Holds one bus line as a number, a map value and an ordered array of place Ids, and resolves the
 * first and last Ids through GlobalVariable.getPlacesById into endpoint names and positions.
 */
package com.bridator.finebus;

import android.graphics.PointF;

public class Bus {
    private int Num;
    private int Map;
    private int[] ListPlace;

    public int[] getListPlace() {
        return ListPlace;
    }

    public String getP1(){
        return GlobalVariable.getPlacesById(this.ListPlace[0]).getName();
    }

    public PointF getPos1(){
        return GlobalVariable.getPlacesById(this.ListPlace[0]).getPos1();
    }

    public String getP2(){
        // The last Id is the other terminus; with a one-element array both ends are the same
        // place, and an empty array throws.
        return GlobalVariable.getPlacesById(this.ListPlace[this.ListPlace.length-1]).getName();
    }

    public PointF getPos2(){
        return GlobalVariable.getPlacesById(this.ListPlace[this.ListPlace.length-1]).getPos1();
    }

    public int getMap() {
        return Map;
    }

    public Bus(int num, int map, int[] ListPlace) {
        this.Num = num;
        this.Map = map;
        this.ListPlace = ListPlace;
    }

    public int getNum() {
        return Num;
    }
}
