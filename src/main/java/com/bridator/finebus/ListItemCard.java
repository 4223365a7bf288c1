package com.bridator.finebus;

/**
 * Id is the key getPlaceIndexById searches; bus holds line numbers.
 */
public class ListItemCard {
    public String Label;
    public int IdImg;
    public int Id;
    public int[] bus;

    ListItemCard(int Id,String Label, int IdImg,int[] bus){
        this.Id=Id;
        this.Label=Label;
        this.IdImg=IdImg;
        this.bus=bus;
    }
}
