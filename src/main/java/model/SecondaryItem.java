/*
 * Holds a title fixed at construction; null is accepted as it is.
 */
package model;

public class SecondaryItem {

    private final String title;

    public SecondaryItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
