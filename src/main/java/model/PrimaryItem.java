/*
 * Holds a title fixed at construction; null is accepted as it is.
 */
package model;

public class PrimaryItem {

    private final String title;

    public PrimaryItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
