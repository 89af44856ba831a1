package common.browser.app.adapter;

/**
 * One link of a home screen row. The type picks the row's look in ItemAdapter; the image is a URI
 * string, empty for text-only items.
 */
public class LinkItem {

    private final int type;
    private final String image;
    private final String title;
    private final String link;

    /**
     * No checks: type may be any int, and title or link may be null or empty.
     */
    public LinkItem(int type, String image, String title, String link) {
        this.type = type;
        this.image = image;
        this.title = title;
        this.link = link;
    }

    public int getType() {
        return type;
    }

    public String getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }

    public String getLink() {
        return link;
    }
}
