/*
 * Plain holder for one site row: a drawable resource id, a display name and the URL opened on tap.
 */
package app.ui.handlers;

public class SiteEntry {
    public int iconResId;
    public String name, url;

    public SiteEntry(int iconResId, String name, String url) {
        this.iconResId = iconResId;
        this.name = name;
        this.url = url;
    }
}
