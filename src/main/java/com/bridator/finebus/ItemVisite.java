/*
 * Mutable holder for one sightseeing entry: a label, drawable and raw audio resource ids, a
 * description, and the bus line numbers for that sight. The constructor sets every field, and each
 * field has a getter and a setter.
 */
package com.bridator.finebus;

public class ItemVisite {
    String Label;
    int Image;
    String Description;
    int Audio;
    /**
     * getBus hands out this array itself, so a caller that edits it changes the stored entry.
     */
    int[] bus;
    public String getDescription() {
        return Description;
    }
    public void setDescription(String description) {
        Description = description;
    }

    public ItemVisite(String label,int image,int Audio,int[] bus,String Desc) {
        Label = label;
        Image = image;
        Description=Desc;
        this.Audio=Audio;
        this.bus=bus;
    }

    public int getImage() {
        return Image;
    }

    public void setImage(int image) {
        Image = image;
    }

    public int[] getBus() {
        return bus;
    }

    public void setBus(int[] bus) {
        this.bus = bus;
    }

    public String getLabel() {
        return Label;
    }

    public void setLabel(String label) {
        Label = label;
    }

    public int getAudio() {
        return Audio;
    }

    public void setAudio(int audio) {
        Audio = audio;
    }
}
