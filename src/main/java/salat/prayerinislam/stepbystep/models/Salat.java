/*
 * Bundles a name, an int image value and a list of steps, set once by the constructor; getSteps
 * returns that same list, not a copy.
 */
package salat.prayerinislam.stepbystep.models;

import java.util.ArrayList;

public class Salat {
    private String name;
    private int image;
    private ArrayList<Step> steps;

    public Salat(String name, int image, ArrayList<Step> steps) {
        this.name = name;
        this.image = image;
        this.steps = steps;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }

    public ArrayList<Step> getSteps() {
        return steps;
    }
}
