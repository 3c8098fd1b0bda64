/*
 * An event carrying a URL, with equality, hash and string taken from the URL alone; url must not
 * be null, since equals and hashCode call methods on it.
 */
package unnamed;

public final class OpenUrlEvent extends Event {
    public final String url;

    public OpenUrlEvent(String url) {
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof OpenUrlEvent && this.url.equals(((OpenUrlEvent) obj).url);
    }

    @Override
    public final int hashCode() {
        return url.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenUrlEvent(url=" + url + ")";
    }
}
