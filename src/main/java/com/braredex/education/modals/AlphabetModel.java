/*
 * Holds the data for one alphabet entry: a capital and a small letter, two int image values each
 * paired with a name string, and an int sound value. The constructor sets all of them, and each
 * one can be read or replaced on its own through its getter and setter.
 */
package com.braredex.education.modals;

public class AlphabetModel {
    private int FirstImage;
    private int SecondImage;
    private String FirstName;
    private String SecondName;
    private int sound;

    public String getSmallName() {
        return SmallName;
    }

    public void setSmallName(String smallName) {
        SmallName = smallName;
    }

    public String getCapitalName() {
        return CapitalName;
    }

    public void setCapitalName(String capitalName) {
        CapitalName = capitalName;
    }

    /**
     * These two fields are declared below the accessors that use them; in Java, where a field is
     * declared in the class body does not change how methods can use it.
     */
    private String SmallName;
    private String CapitalName;


    /**
     * The capital form comes before the small one. firstName and secondName name firstImage and
     * secondImage, in that order.
     */
    public AlphabetModel(String CapitalName, String SmallName, int firstImage, int secondImage, String firstName, String secondName, int sound) {
        // Each value is stored exactly as passed, with no null or range checks, so a null name
        // stays null until its setter is called.
        this.CapitalName = CapitalName;
        this.SmallName = SmallName;
        FirstImage = firstImage;
        SecondImage = secondImage;
        FirstName = firstName;
        SecondName = secondName;
        this.sound = sound;
    }

    public int getFirstImage() {
        return FirstImage;
    }

    public void setFirstImage(int firstImage) {
        this.FirstImage = firstImage;
    }

    public int getSecondImage() {
        return SecondImage;
    }

    public void setSecondImage(int secondImage) {
        SecondImage = secondImage;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {

        this.FirstName = firstName;
    }

    public String getSecondName() {
        return SecondName;
    }

    public void setSecondName(String secondName) {
        SecondName = secondName;
    }

    public int getSound() {
        return sound;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }
}
