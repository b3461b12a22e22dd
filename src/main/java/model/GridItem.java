/*
 * Immutable pair of label text and icon resource, which GridAdapter turns into one grid cell.
 */
package model;

/**
 * One tile of the home grid: its label and the drawable resource of its icon.
 */
public class GridItem {

    public final String label;

    public final int drawableResId;

    public GridItem(String label, int drawableResId) {
        this.label = label;
        this.drawableResId = drawableResId;
    }
}
