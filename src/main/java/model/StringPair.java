/*
 * Immutable pair whose final fields are set only by the constructor and are read directly by
 * callers.
 */
package model;

/**
 * A topic of a list screen: first is the title shown in the list, second the HTML body that
 * ServicesDetails shows.
 */
public class StringPair {

    public final String first;

    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
