/*
 * A Key that also carries an optional label and url. Equality requires the same class, compares
 * key with equals, and compares label and url in a null-tolerant way; hashCode folds key, label
 * and url in that order, with null counting as 0.
 */
package net.galvidex;

import java.util.Objects;

public final class UrlKey extends Key {
    public final String label;
    public final String url;

    public UrlKey(String key, String label, String url) {
        super(key);
        this.label = label;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || UrlKey.class != obj.getClass()) {
            return false;
        }
        UrlKey urlKey = (UrlKey) obj;
        return this.key.equals(urlKey.key) && Objects.equals(this.label, urlKey.label) && Objects.equals(this.url, urlKey.url);
    }

    @Override
    public final int hashCode() {
        String label = this.label;
        int hashCode = (kotlin.text.g_2.a(527, 31, this.key) + (label == null ? 0 : label.hashCode())) * 31;
        String url = this.url;
        return hashCode + (url == null ? 0 : url.hashCode());
    }

    @Override
    public final String toString() {
        // The label is left out, so keys that differ only in label print the same text.
        return this.key + ": url=" + this.url;
    }
}
